/*
 * Phone number edit screen: supplies the layout, the "mobile_phone" result key, the empty tip and
 * the phone modify call, all run by EditFieldActivity's save button.
 */
package com.ralletor.ui.activity;

import com.ralletor.R;
import com.ralletor.utils.http.UserInfoModifyApiUtils;

/**
 * 修改手机号
 */
public class MobilePhoneActivity extends EditFieldActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mobile_phone;
    }

    @Override
    protected String getResultKey() {
        return "mobile_phone";
    }

    @Override
    protected String getEmptyTip() {
        return "请输入手机号";
    }

    @Override
    protected void save(String value, String userId) {
        UserInfoModifyApiUtils.UserPhoneModifyApi(value, userId);
    }
}
