/*
 * Stand-in for Umeng's share SDK (a share service, not rebuilt here).
 */
package com.umeng.socialize;

public interface UMShareListener {

    void onResult(String platform);

    void onError(String platform, Throwable t);

    void onCancel(String platform);
}
