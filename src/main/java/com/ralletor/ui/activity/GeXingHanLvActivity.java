/*
 * A fixed page that only names its layout; PlainPageActivity wires the back button.
 */
package com.ralletor.ui.activity;

import com.ralletor.R;

/**
 * 品牌个性汉驴小铺
 */
public class GeXingHanLvActivity extends PlainPageActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ge_xing_han_lv;
    }
}
