/*
 * Stand-in for Umeng's share SDK (a share service, not rebuilt here): no share platform can be
 * reached, so every share is reported to the listener as not done.
 */
package com.umeng.socialize;

import android.app.Activity;

public class ShareAction {

    private String platform = "WEIXIN";
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onError(platform, new IllegalStateException(platform + " is not installed"));
        }
    }
}
