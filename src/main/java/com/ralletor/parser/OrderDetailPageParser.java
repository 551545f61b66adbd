/*
 * Turns a raw response string into an OrderDetailDataBean, returning null when the string is null
 * or empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.OrderDetailDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class OrderDetailPageParser extends SportParser<OrderDetailDataBean, String> {

	@Override
	public OrderDetailDataBean parse(String data) throws Exception {

		OrderDetailDataBean bean;
		// The raw text is logged either way; nothing is caught, so errors from JsonUtils.fromJson
		// reach the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, OrderDetailDataBean.class);
		}
		return bean;
	}

}
