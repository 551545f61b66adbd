/*
 * Email edit screen: supplies its layout, the "email" result key, the empty-field tip and the
 * email modify call to EditFieldActivity's save flow.
 */
package com.ralletor.ui.activity;

import com.ralletor.R;
import com.ralletor.utils.http.UserInfoModifyApiUtils;

/**
 * 修改邮箱
 */
public class EmailActivity extends EditFieldActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_email;
    }

    @Override
    protected String getResultKey() {
        return "email";
    }

    @Override
    protected String getEmptyTip() {
        return "请输入邮箱";
    }

    @Override
    protected void save(String value, String userId) {
        UserInfoModifyApiUtils.UserEmailModifyApi(value, userId);
    }
}
