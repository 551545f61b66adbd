/*
 * Turns a raw response string into a PostOrderDataBean, returning null when the string is null or
 * empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.PostOrderDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class PostOrderPageParser extends SportParser<PostOrderDataBean, String> {

	@Override
	public PostOrderDataBean parse(String data) throws Exception {

		PostOrderDataBean bean;
		// The raw text is logged in both branches; parse catches nothing, so JSON errors propagate
		// to the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, PostOrderDataBean.class);
		}
		return bean;
	}


}
