/*
 * No-argument callback; implementers put the button-click action in onBtnClick.
 */
package com.ralletor.view.dialog.base.listener;

public interface OnBtnClickL {
    public void onBtnClick();
}
