/*
 * Gives the library tab strip an app-level type, which is the type BaseActivity.bindPages accepts;
 * each constructor passes its arguments straight to the library.
 */
package com.ralletor.smartlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tab strip over a pager (ogaclejapan's).
 */
public class SmartTabLayout extends com.ogaclejapan.smarttablayout.SmartTabLayout {

    public SmartTabLayout(Context context) {
        super(context);
    }

    public SmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
