/*
 * No-argument callback whose onBtnRightClick carries the right-button click action.
 */
package com.ralletor.view.dialog.base.listener;

public interface OnBtnRightClickL {
    public void onBtnRightClick();
}
