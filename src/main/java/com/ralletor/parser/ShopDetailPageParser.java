/*
 * Turns the raw shop detail reply into a ShopDetailDataBean, logging the text under the "dhb" tag
 * before parsing, whether or not it is empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.ShopDetailDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class ShopDetailPageParser extends SportParser<ShopDetailDataBean, String> {

	@Override
	public ShopDetailDataBean parse(String data) throws Exception {

        ShopDetailDataBean bean;
		// Null or empty text gives a null bean and never reaches Gson.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, ShopDetailDataBean.class);
		}
		return bean;
	}


}
