/*
 * Converts a raw response string into an OrderListDataBean, returning null for a null or empty
 * string.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.OrderListDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class OrderListPageParser extends SportParser<OrderListDataBean, String> {

	@Override
	public OrderListDataBean parse(String data) throws Exception {

		OrderListDataBean bean;
		// Both branches log the raw text; any exception from JsonUtils.fromJson passes straight to
		// the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, OrderListDataBean.class);
		}
		return bean;
	}


}
