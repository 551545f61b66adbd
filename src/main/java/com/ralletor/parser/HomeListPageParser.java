/*
 * Converts a raw response string into a HomeListDataBean, returning null for a null or empty
 * string.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.HomeListDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class HomeListPageParser extends SportParser<HomeListDataBean, String> {

	@Override
	public HomeListDataBean parse(String data) throws Exception {

		HomeListDataBean bean;
		// The raw text is logged in both branches; any exception from JsonUtils.fromJson passes
		// straight to the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, HomeListDataBean.class);
		}
		return bean;
	}


}
