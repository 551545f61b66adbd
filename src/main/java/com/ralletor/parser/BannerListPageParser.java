/*
 * Turns a raw response string into a BannerListDataBean, returning null when the string is null or
 * empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.BannerListDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class BannerListPageParser extends SportParser<BannerListDataBean, String> {

	@Override
	public BannerListDataBean parse(String data) throws Exception {

        BannerListDataBean bean;
		// Both branches log the raw text; exceptions from JsonUtils.fromJson are not caught here
		// and reach the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, BannerListDataBean.class);
		}
		return bean;
	}


}
