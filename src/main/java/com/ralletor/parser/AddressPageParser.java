/*
 * Converts a raw response string into an AddressDataBean, giving null for a null or empty string.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.AddressDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class AddressPageParser extends SportParser<AddressDataBean, String> {

	@Override
	public AddressDataBean parse(String data) throws Exception {

		AddressDataBean bean;
		// Logging happens before the branch result; parse catches nothing, so JSON errors
		// propagate to the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, AddressDataBean.class);
		}
		return bean;
	}

}
