/*
 * Share-result screen extending WXCallbackActivity; onResp turns the response error code into a
 * long toast reporting success, cancellation or failure, while onReq ignores incoming requests.
 */
package com.ralletor.wxapi;

import android.widget.Toast;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

import im.yixin.sdk.api.BaseReq;
import im.yixin.sdk.api.BaseResp;

/**
 * 分享结果的回调
 */
public class WXEntryActivity extends WXCallbackActivity {

	private IWXAPI api;

	public void onReq(BaseReq req) {

	}

	public void onResp(BaseResp resp) {

		System.out.println("&&&&&&&&&&&&&");
		System.out.println("resp=" + resp.errCode);
		// Only 0 counts as success and -2 as cancelled; -4 and every other code fall through to
		// the same failure toast.
		switch (resp.errCode) {
		case 0:
			Toast.makeText(this, "分享成功", Toast.LENGTH_LONG).show();
			break;
		case -2:
			Toast.makeText(this, "分享被取消", Toast.LENGTH_LONG).show();
			break;
		case -4:
			Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show();
			break;
		default:
			Toast.makeText(this, "分享失败", Toast.LENGTH_LONG).show();
			break;
		}

	}

}
