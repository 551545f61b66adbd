/*
 * Turns a raw response string into a CommentListDataBean, returning null when the string is null
 * or empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.CommentListDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class CommentListPageParser extends SportParser<CommentListDataBean, String> {

	@Override
	public CommentListDataBean parse(String data) throws Exception {
		CommentListDataBean bean;
		// Both branches log the raw text first; nothing is caught, so errors from
		// JsonUtils.fromJson reach the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, CommentListDataBean.class);
		}
		return bean;
	}


}
