/*
 * Fixed-content page: this class only names its layout, and PlainPageActivity wires the title bar.
 */
package com.ralletor.ui.activity;

import com.ralletor.R;

/**
 * 物流详情
 */
public class LogisticsDetailActivity extends PlainPageActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_logistics_detail;
    }
}
