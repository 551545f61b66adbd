/*
 * Opens a WeChat share through Umeng's ShareAction builder, and toasts the share's success,
 * failure or cancellation.
 */
package com.ralletor.utils;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;

/**
 * 分享应用（友盟分享到微信）
 */
public class UmengUtils {

	public static void UmengShare(Activity activity) {
		// The text uses labelRes, the label's resource id, so it follows the localized app name.
		new ShareAction(activity)
				.setPlatform("WEIXIN")
				.withText("好货尽在" + activity.getString(activity.getApplicationInfo().labelRes))
				.withTargetUrl("http://www.shop.example/")
				.setCallback(new UMShareListener() {
					@Override
					public void onResult(String platform) {
						CommonUtils.showToast("分享成功");
					}

					@Override
					public void onError(String platform, Throwable t) {
						CommonUtils.showToast("分享失败");
					}

					@Override
					public void onCancel(String platform) {
						CommonUtils.showToast("分享被取消");
					}
				})
				.share();
	}
}
