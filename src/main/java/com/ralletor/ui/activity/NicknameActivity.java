/*
 * Nickname edit screen: supplies the layout, the "nickname" result key, the empty tip and the
 * nickname modify call that EditFieldActivity's save button uses.
 */
package com.ralletor.ui.activity;

import com.ralletor.R;
import com.ralletor.utils.http.UserInfoModifyApiUtils;

/**
 * 修改昵称
 */
public class NicknameActivity extends EditFieldActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_nickname;
    }

    @Override
    protected String getResultKey() {
        return "nickname";
    }

    @Override
    protected String getEmptyTip() {
        return "请输入昵称";
    }

    @Override
    protected void save(String value, String userId) {
        UserInfoModifyApiUtils.UserNicknameModifyApi(value, userId);
    }
}
