/*
 * Message page defined only by its layout, inside PlainPageActivity's title bar.
 */
package com.ralletor.ui.activity;

import com.ralletor.R;

/**
 * 消息中心
 */
public class MsgCenterActivity extends PlainPageActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_msg_center;
    }
}
