/*
 * No-argument callback whose onBtnLeftClick carries the left-button click action.
 */
package com.ralletor.view.dialog.base.listener;

public interface OnBtnLeftClickL {
    public void onBtnLeftClick();
}
