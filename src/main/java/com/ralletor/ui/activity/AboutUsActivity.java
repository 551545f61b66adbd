/*
 * Shows the about page and writes "版本 " plus the installed version name into tv_version, after the
 * title bar setup.
 */
package com.ralletor.ui.activity;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

/**
 * 关于我们
 */
public class AboutUsActivity extends PlainPageActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // getPackageInfo may throw; on any failure the label keeps whatever text the layout gave
        // it.
        try {
            ((TextView) ButterKnife.findById(this, R.id.tv_version)).setText("版本 "
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
        }
    }
}
