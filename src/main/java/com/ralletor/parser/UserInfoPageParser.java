/*
 * Reads the user info reply into a UserInfoDataBean through JsonUtils, after logging the raw text
 * under "dhb".
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.UserInfoDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class UserInfoPageParser extends SportParser<UserInfoDataBean, String> {

	@Override
	public UserInfoDataBean parse(String data) throws Exception {

        UserInfoDataBean bean;
		// Null or empty text yields a null bean, and nothing is parsed.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, UserInfoDataBean.class);
		}
		return bean;
	}


}
