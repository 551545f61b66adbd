/*
 * Turns a raw response string into a LoginDataBean, returning null when the string is null or
 * empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.LoginDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class LoginPageParser extends SportParser<LoginDataBean, String> {

	@Override
	public LoginDataBean parse(String data) throws Exception {

        LoginDataBean bean;
		// Logging happens in both branches; parse catches nothing, so JSON errors propagate to the
		// caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, LoginDataBean.class);
		}
		return bean;
	}


}
