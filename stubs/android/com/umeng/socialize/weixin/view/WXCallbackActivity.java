/*
 * Stand-in for Umeng's WeChat callback screen (a share service, not rebuilt here): a plain
 * activity that closes at once, since no share ever reaches WeChat.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
