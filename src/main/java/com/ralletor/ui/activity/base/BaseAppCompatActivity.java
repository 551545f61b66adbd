/*
 * Fixes the creation order for every screen: extras, a translucent status bar on KitKat and later,
 * layout and view injection, then initViewsAndEvents. Subclasses supply the layout id and the
 * setup method. They override the other hooks as needed; otherwise those hooks return fixed
 * defaults or do nothing.
 */
package com.ralletor.ui.activity.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.ralletor.netstatus.NetUtils;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;

/**
 * Base of every screen: takes the extras, sets the layout, injects the views and hands over to
 * initViewsAndEvents.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    /**
     * overridePendingTransition mode
     */
    public enum TransitionMode {
        LEFT, RIGHT, TOP, BOTTOM, SCALE, FADE
    }

    /**
     * Set to this at the start of onCreate, before any hook runs.
     */
    protected Context mContext = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        Bundle extras = getIntent().getExtras();
        // getExtras gives null when the intent has none, so getBundleExtras only ever sees a real
        // bundle.
        if (null != extras) {
            getBundleExtras(extras);
        }
        // Translucency defaults to true; the version check keeps the flag off releases before
        // KitKat.
        if (isApplyStatusBarTranslucency() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // A layout id of 0 skips setContentView and injection, but initViewsAndEvents still runs.
        if (getContentViewLayoutID() != 0) {
            setContentView(getContentViewLayoutID());
            ButterKnife.inject(this);
        }
        initViewsAndEvents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the injected view references once the activity is torn down.
        ButterKnife.reset(this);
    }

    protected void showToast(String msg) {
        CommonUtils.showToast(msg);
    }

    /** The extras of the starting intent, when it has any; before the layout is set. */
    protected void getBundleExtras(Bundle extras) {
    }

    protected abstract int getContentViewLayoutID();

    protected void onEventComming(EventCenter eventCenter) {
    }

    protected View getLoadingTargetView() {
        return null;
    }

    protected abstract void initViewsAndEvents();

    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    protected void onNetworkDisConnected() {
    }

    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    protected boolean isBindEventBusHere() {
        return false;
    }

    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
