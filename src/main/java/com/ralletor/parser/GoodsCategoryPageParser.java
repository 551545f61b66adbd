/*
 * Turns a raw response string into a GoodsCategotyDataBean, keeping that class name as it stands,
 * and returns null when the string is null or empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.GoodsCategotyDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

/**
 * 商品分类
 *
 */
public class GoodsCategoryPageParser extends SportParser<GoodsCategotyDataBean, String> {

	@Override
	public GoodsCategotyDataBean parse(String data) throws Exception {

		GoodsCategotyDataBean bean;
		// Both branches log the raw text; parse catches nothing, so JSON errors propagate to the
		// caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, GoodsCategotyDataBean.class);
		}
		return bean;
	}


}
