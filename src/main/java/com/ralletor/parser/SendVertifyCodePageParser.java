/*
 * Works like FindPwdPageParser for the verification code reply: empty input gives null, otherwise
 * JsonUtils builds a SendVertifyCodeDataBean, and the raw text is logged in both branches.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.SendVertifyCodeDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class SendVertifyCodePageParser extends SportParser<SendVertifyCodeDataBean, String> {

	@Override
	public SendVertifyCodeDataBean parse(String data) throws Exception {

        SendVertifyCodeDataBean bean;
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, SendVertifyCodeDataBean.class);
		}
		return bean;
	}


}
