/*
 * Maps the raw shop list reply onto a ShopListDataBean by Gson field names, logging the text under
 * "dhb" first.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.ShopListDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class ShopListPageParser extends SportParser<ShopListDataBean, String> {

	@Override
	public ShopListDataBean parse(String data) throws Exception {

        ShopListDataBean bean;
		// An empty or null reply returns null, so callers must check the bean before use.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, ShopListDataBean.class);
		}
		return bean;
	}


}
