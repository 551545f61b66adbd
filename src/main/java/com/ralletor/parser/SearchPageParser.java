/*
 * Turns a raw response string into a SearchResultDataBean, a different type from the
 * SearchPageData built by ChannelNamePageParser, or null when empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.SearchResultDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

/**
 * 关键字查询
 *
 */
public class SearchPageParser extends SportParser<SearchResultDataBean, String> {

	@Override
	public SearchResultDataBean parse(String data) throws Exception {

        SearchResultDataBean bean;
		// Both branches log the raw text first; nothing is caught, so errors from
		// JsonUtils.fromJson reach the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, SearchResultDataBean.class);
		}
		return bean;
	}


}
