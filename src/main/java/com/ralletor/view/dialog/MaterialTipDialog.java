/*
 * A ContentDialog with a single button whose click goes to the OnBtnClickL held in a field; the
 * click does not dismiss the dialog, and content and btnText return this for chaining.
 */
package com.ralletor.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralletor.view.dialog.base.listener.OnBtnClickL;

/**
 * A tip dialog with one button.
 */
public class MaterialTipDialog extends ContentDialog {

    private final TextView btn;
    private OnBtnClickL onBtnClickL;

    public MaterialTipDialog(Context context) {
        super(context);
        btn = addButton("确定");
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time; with no listener set, the button does nothing.
                if (onBtnClickL != null) {
                    onBtnClickL.onBtnClick();
                }
            }
        });
    }

    public MaterialTipDialog content(String content) {
        setContent(content);
        return this;
    }

    public MaterialTipDialog btnText(String text) {
        btn.setText(text);
        return this;
    }

    public void setOnBtnClickL(OnBtnClickL onBtnClickL) {
        this.onBtnClickL = onBtnClickL;
    }
}
