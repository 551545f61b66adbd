/*
 * Turns a raw response string into a GoodsListDataBean, returning null when the string is null or
 * empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.GoodsListDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class GoodsListPageParser extends SportParser<GoodsListDataBean, String> {

	@Override
	public GoodsListDataBean parse(String data) throws Exception {

		GoodsListDataBean bean;
		// Both branches log the raw text first; nothing is caught, so errors from
		// JsonUtils.fromJson reach the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, GoodsListDataBean.class);
		}
		return bean;
	}


}
