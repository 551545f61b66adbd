/*
 * Stand-in for the WeChat SDK (a sign-in and share service, not rebuilt here): WeChat is never
 * installed, so registering fails.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return false;
            }
        };
    }
}
