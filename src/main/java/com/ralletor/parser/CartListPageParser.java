/*
 * Converts a raw response string into a CartListDataBean, returning null for a null or empty
 * string.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.CartListDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class CartListPageParser extends SportParser<CartListDataBean, String> {

	@Override
	public CartListDataBean parse(String data) throws Exception {
		CartListDataBean bean;
		// The raw text is logged either way; parse catches nothing, so JSON errors reach the
		// caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, CartListDataBean.class);
		}
		return bean;
	}


}
