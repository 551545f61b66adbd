/*
 * Turns the raw password recovery response into a FindPwdDataBean through JsonUtils, logging the
 * raw text under the dhb tag in both branches.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.FindPwdDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class FindPwdPageParser extends SportParser<FindPwdDataBean, String> {

	@Override
	public FindPwdDataBean parse(String data) throws Exception {

		FindPwdDataBean bean;
		// Null or empty input is not parsed. The method returns null, which callers need to
		// handle.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			// Exceptions are not caught here; parse declares throws Exception, so they pass to the
			// caller.
			bean = JsonUtils.fromJson(data, FindPwdDataBean.class);
		}
		return bean;
	}

}
