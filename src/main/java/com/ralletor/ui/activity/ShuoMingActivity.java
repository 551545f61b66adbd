/*
 * Fixed page given only by its layout, shown under PlainPageActivity's title bar.
 */
package com.ralletor.ui.activity;

import com.ralletor.R;

/**
 * 使用说明
 */
public class ShuoMingActivity extends PlainPageActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shuo_ming;
    }
}
