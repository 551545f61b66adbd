/*
 * Posts profile changes as forms. Most fields go through post, which sends user_id plus one named
 * value and uses the profileEdited callback, so success both toasts the server's msg and sets the
 * static MineFragment.update flag. The head image upload uses that callback too. The password
 * change uses a plain FormPostCallBack that only toasts, and it takes its user id from
 * PreferencesManager rather than from the caller.
 */
package com.ralletor.utils.http;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ralletor.api.URLs;
import com.ralletor.ui.fragment.MineFragment;
import com.ralletor.utils.PreferencesManager;

import java.io.File;

/**
 * 个人信息修改接口
 */
public class UserInfoModifyApiUtils {

    /**
     * Sends one field: key is the form name and value its new content, e.g. post(URLs.EDIT_SEX,
     * id, "sex", "1") sends user_id=id and sex=1.
     */
    private static void post(String url, String user_id, String key, String value) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("user_id", user_id);
        params.addBodyParameter(key, value);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, url, params, profileEdited());
    }

    /** On success the Mine tab reloads its header the next time it shows. */
    private static FormPostCallBack profileEdited() {
        // Built anew for each request; its onDone runs only after FormPostCallBack has shown the
        // toast.
        return new FormPostCallBack() {
            @Override
            protected void onDone() {
                MineFragment.update = true;
            }
        };
    }

    /**
     * Changes the stored user's password; the server checks the old one.
     */
    public static void UserEditPwdApi(String old_pwd, String new_pwd) {
        RequestParams params = new RequestParams();
        // The user id comes from the stored login, so this call depends on one having been stored.
        params.addBodyParameter("user_id", PreferencesManager.getInstance().getUserIdApi());
        params.addBodyParameter("old_pwd", old_pwd);
        params.addBodyParameter("new_pwd", new_pwd);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, URLs.USER_EDITPWD, params, new FormPostCallBack());
    }

    /**
     * Uploads the head image as multipart.
     */
    public static void UserLogoUploadApi(File file, String user_id) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("user_id", user_id);
        // Passing a File rather than a String makes this a file part of the body.
        params.addBodyParameter("head_img", file);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, URLs.EDIT_USERHEAD, params, profileEdited());
    }

    /** sex: "1" male, "2" female */
    public static void UserSexModifyApi(String sex, String user_id) {
        post(URLs.EDIT_SEX, user_id, "sex", sex);
    }

    public static void UserAreaModifyApi(String area, String user_id) {
        post(URLs.EDIT_AREA, user_id, "area", area);
    }

    public static void UserNicknameModifyApi(String nickname, String user_id) {
        post(URLs.EDIT_NICKNAME, user_id, "nickname", nickname);
    }

    public static void UserPhoneModifyApi(String phone, String user_id) {
        post(URLs.EDIT_PHONE, user_id, "phone", phone);
    }

    public static void UserEmailModifyApi(String email, String user_id) {
        post(URLs.EDIT_EMAIL, user_id, "email", email);
    }

    public static void UserBirthdayModifyApi(String birthday, String user_id) {
        post(URLs.EDIT_BIRTHDAY, user_id, "birthday", birthday);
    }
}
