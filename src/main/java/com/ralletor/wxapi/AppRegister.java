/*
 * Broadcast receiver that registers this app with WeChat each time it receives a broadcast.
 */
package com.ralletor.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver
{
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		// A fresh API object is built from the receiving context per broadcast and held only in
		// this local.
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		
		// 将该app注册到微信
		api.registerApp("YOUR_WECHAT_APP_ID");
	}
}
