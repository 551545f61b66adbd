/*
 * Builds a bottom-anchored dialog in code: a title row, a ListView of the given strings and a
 * cancel row, stacked in a white vertical LinearLayout. An item click only forwards to the
 * OnOperItemClickL set at that moment, while the cancel row dismisses the dialog. isTitleShow
 * hides the title and returns the dialog for chaining.
 */
package com.ralletor.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralletor.view.dialog.base.listener.OnOperItemClickL;

/**
 * A bottom sheet listing the items, with a title (shown unless turned off) and a cancel row; an
 * item click does not dismiss it.
 */
public class ActionSheetDialog extends Dialog {

    private final TextView tv_title;
    /**
     * Read at click time, so it may be set before or after the dialog is shown; while it is null,
     * item clicks do nothing.
     */
    private OnOperItemClickL onOperItemClickL;

    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        tv_title = new TextView(context);
        tv_title.setText("请选择");
        tv_title.setGravity(Gravity.CENTER);
        // Paddings here are raw pixels, not dp.
        tv_title.setPadding(0, 20, 0, 20);
        root.addView(tv_title);
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (onOperItemClickL != null) {
                    // position is the index into items, e.g. 1 for the second string.
                    onOperItemClickL.onOperItemClick(parent, view, position, id);
                }
            }
        });
        root.addView(list);
        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, 30, 0, 30);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(cancel);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // The content is full width and as tall as its rows; this pins the window to the screen's
        // bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        // GONE rather than INVISIBLE, so the list moves up into the title's space.
        tv_title.setVisibility(isTitleShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }
}
