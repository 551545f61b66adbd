/*
 * Converts a raw response string into a MyFootprintDataBean, returning null for a null or empty
 * string.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.MyFootprintDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class MyFootprintPageParser extends SportParser<MyFootprintDataBean, String> {

	@Override
	public MyFootprintDataBean parse(String data) throws Exception {
		MyFootprintDataBean bean;
		// Both branches log the raw text first; exceptions from JsonUtils.fromJson are not caught
		// and reach the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, MyFootprintDataBean.class);
		}
		return bean;
	}


}
