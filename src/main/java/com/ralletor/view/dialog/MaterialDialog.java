/*
 * A ContentDialog with two buttons added left then right, each forwarding its click to a listener
 * held in a field. Clicks never dismiss the dialog, so a listener that should close it must call
 * dismiss itself.
 */
package com.ralletor.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ralletor.view.dialog.base.listener.OnBtnLeftClickL;
import com.ralletor.view.dialog.base.listener.OnBtnRightClickL;

/**
 * A confirm dialog with a left and a right button ("取消" and "确定" unless set).
 */
public class MaterialDialog extends ContentDialog {

    private final TextView btn_left;
    private final TextView btn_right;
    private OnBtnLeftClickL onBtnLeftClickL;
    private OnBtnRightClickL onBtnRightClickL;

    public MaterialDialog(Context context) {
        super(context);
        btn_left = addButton("取消");
        btn_right = addButton("确定");
        // The listener fields are read at click time, so they can be set after construction; while
        // one is null its button does nothing.
        btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnLeftClickL != null) {
                    onBtnLeftClickL.onBtnLeftClick();
                }
            }
        });
        btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBtnRightClickL != null) {
                    onBtnRightClickL.onBtnRightClick();
                }
            }
        });
    }

    public MaterialDialog content(String content) {
        setContent(content);
        return this;
    }

    /**
     * Replaces both labels at once and returns this for chaining with content.
     */
    public MaterialDialog btnText(String left, String right) {
        btn_left.setText(left);
        btn_right.setText(right);
        return this;
    }

    public void setOnBtnLeftClickL(OnBtnLeftClickL onBtnLeftClickL) {
        this.onBtnLeftClickL = onBtnLeftClickL;
    }

    public void setOnBtnRightClickL(OnBtnRightClickL onBtnRightClickL) {
        this.onBtnRightClickL = onBtnRightClickL;
    }
}
