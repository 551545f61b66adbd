/*
 * Turns a raw response string into an AddToCartDataBean, or null when the string is null or empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.AddToCartDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class AddToCartPageParser extends SportParser<AddToCartDataBean, String> {

	@Override
	public AddToCartDataBean parse(String data) throws Exception {
		AddToCartDataBean bean;
		// The raw text is logged in both branches; any exception from JsonUtils.fromJson passes
		// straight to the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, AddToCartDataBean.class);
		}
		return bean;
	}


}
