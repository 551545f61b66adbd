/*
 * Common setup for simple screens: runs Adaption on main_layout and makes btn_back act like the
 * system back key. Subclasses that override initViewsAndEvents must call super, and their layouts
 * need both ids.
 */
package com.ralletor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralletor.R;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.utils.Adaption;

/**
 * A page of a title bar, whose back button closes it, and fixed content.
 */
public abstract class PlainPageActivity extends BaseActivity {

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption((RelativeLayout) ButterKnife.findById(this, R.id.main_layout));
        ButterKnife.findById(this, R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed rather than finish, so overrides such as the WebView
                // history handling still apply.
                onBackPressed();
            }
        });
    }
}
