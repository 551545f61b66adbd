/*
 * Turns a raw response string into a SearchPageData, returning null when the string is null or
 * empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.SearchPageData;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

/**
 * 关键字查询
 *
 */
public class ChannelNamePageParser extends SportParser<SearchPageData, String> {

	@Override
	public SearchPageData parse(String data) throws Exception {
		SearchPageData result;
		// The raw text is logged under a different tag from the other parsers; exceptions from
		// JsonUtils.fromJson reach the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dangbeihttp", data);
			result = null;
		} else {
			LogUtil.i("dangbeihttp", data);
			result = JsonUtils.fromJson(data, SearchPageData.class);
			// String concatenation prints a null result as the text null rather than throwing.
			LogUtil.i("dhb", "result ==" + result);
		}
		return result;
	}
}
