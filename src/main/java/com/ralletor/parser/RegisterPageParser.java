/*
 * Converts a raw response string into a RegisterDataBean, returning null for a null or empty
 * string.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.RegisterDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class RegisterPageParser extends SportParser<RegisterDataBean, String> {

	@Override
	public RegisterDataBean parse(String data) throws Exception {

		RegisterDataBean bean;
		// Logging happens before either outcome; exceptions from JsonUtils.fromJson are not caught
		// and reach the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, RegisterDataBean.class);
		}
		return bean;
	}

}
