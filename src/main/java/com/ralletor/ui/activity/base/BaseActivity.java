package com.ralletor.ui.activity.base;

import android.os.Bundle;

/**
 * Keeps the screen in front, which Manager starts screens from and the background tasks use.
 */
public abstract class BaseActivity extends BaseAppCompatActivity {

    private static BaseActivity instance;

    public static BaseActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        instance = this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        instance = this;
    }

    protected boolean isApplyKitKatTranslucency() {
        return false;
    }
}
