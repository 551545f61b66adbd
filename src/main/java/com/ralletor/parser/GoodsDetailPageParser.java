/*
 * Converts a raw response string into a GoodsDetailDataBean, returning null when the string is
 * null or empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.GoodsDetailDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

/**
 * 商品详情
 *
 */
public class GoodsDetailPageParser extends SportParser<GoodsDetailDataBean, String> {

	@Override
	public GoodsDetailDataBean parse(String data) throws Exception {

        GoodsDetailDataBean bean;
		// The raw text is logged before either outcome; exceptions from JsonUtils.fromJson are not
		// caught and reach the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, GoodsDetailDataBean.class);
		}
		return bean;
	}


}
