/*
 * Stand-in for the WeChat SDK (a sign-in and share service, not rebuilt here).
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

    /** Registers the app with WeChat; false when WeChat is not there. */
    boolean registerApp(String appId);
}
