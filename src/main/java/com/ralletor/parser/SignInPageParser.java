/*
 * Parses the sign-in reply text into a SignInDataBean, logging it under "dhb" whether or not it is
 * empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.SignInDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class SignInPageParser extends SportParser<SignInDataBean, String> {

	@Override
	public SignInDataBean parse(String data) throws Exception {

        SignInDataBean bean;
		// Empty input short-circuits to null instead of being parsed.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, SignInDataBean.class);
		}
		return bean;
	}


}
