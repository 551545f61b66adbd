/*
 * Converts a raw response string into an EditAddressDataBean, returning null for a null or empty
 * string.
 */
package com.ralletor.parser;

import android.text.TextUtils;

import com.dangbei.www.httpapi.parse.SportParser;
import com.ralletor.entity.EditAddressDataBean;
import com.ralletor.utils.JsonUtils;
import com.ralletor.utils.LogUtil;

public class EditAddressPageParser extends SportParser<EditAddressDataBean, String> {

	@Override
	public EditAddressDataBean parse(String data) throws Exception {

		EditAddressDataBean bean;
		// The raw text is logged in both branches; any exception from JsonUtils.fromJson passes to
		// the caller.
		if (TextUtils.isEmpty(data)) {
			LogUtil.i("dhb", data);
			bean = null;
		} else {
			LogUtil.i("dhb", data);
			bean = JsonUtils.fromJson(data, EditAddressDataBean.class);
		}
		return bean;
	}

}
