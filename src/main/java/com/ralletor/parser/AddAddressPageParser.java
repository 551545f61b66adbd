/*
 * Turns a raw response string into an AddAddressDataBean, returning null when the string is null
 * or empty.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.AddAddressDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class AddAddressPageParser extends SportParser<AddAddressDataBean, String> {

	@Override
	public AddAddressDataBean parse(String data) throws Exception {

		AddAddressDataBean bean;
		// Both branches log the raw text first; nothing is caught here, so errors from
		// JsonUtils.fromJson reach the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, AddAddressDataBean.class);
		}
		return bean;
	}

}
