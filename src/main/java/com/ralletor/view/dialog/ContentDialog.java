/*
 * Base of the app's text dialogs: builds in code a padded white column of a fixed title, a content
 * text and a right-aligned row that subclasses fill with addButton. The button row is the last
 * child of the column, the layout that the tests' pressDialogButton walks to find a button.
 */
package com.ralletor.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog of a title, a text and a row of buttons; a button click does not dismiss it.
 */
abstract class ContentDialog extends Dialog {

    private final TextView tv_content;
    private final LinearLayout buttons;

    ContentDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(40, 30, 40, 20);
        TextView title = new TextView(context);
        title.setText("温馨提示");
        title.setTextColor(Color.BLACK);
        title.setTextSize(18);
        root.addView(title);
        tv_content = new TextView(context);
        tv_content.setTextColor(Color.DKGRAY);
        tv_content.setPadding(0, 20, 0, 20);
        root.addView(tv_content);
        buttons = new LinearLayout(context);
        // Gravity END pushes the buttons to the end of the row, and they keep the order of the
        // addButton calls, so the first one added is leftmost.
        buttons.setGravity(Gravity.END);
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void setContent(String content) {
        tv_content.setText(content);
    }

    TextView addButton(String text) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextColor(Color.rgb(0xE5, 0x39, 0x35));
        button.setPadding(30, 20, 30, 20);
        buttons.addView(button);
        return button;
    }
}
