/*
 * Drives the account screens end to end against the test server: login checks and success,
 * registration and password reset with server-issued SMS codes, password change, logout, daily
 * sign-in points, and the mine-tab and settings links. Most tests start from the mine tab of a
 * fresh app. The logged-in state is read from PreferencesManager and from the server's users map,
 * not only from the screen.
 */
package com.ralletor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.ralletor.R;
import com.ralletor.ShopTestBase;
import com.ralletor.ui.activity.AboutUsActivity;
import com.ralletor.ui.activity.CommonWebviewActivity;
import com.ralletor.ui.activity.FindPwdActivity;
import com.ralletor.ui.activity.LoginActivity;
import com.ralletor.ui.activity.MainActivity;
import com.ralletor.ui.activity.ModifyPswActivity;
import com.ralletor.ui.activity.MsgCenterActivity;
import com.ralletor.ui.activity.RegisterActivity;
import com.ralletor.ui.activity.SettingActivity;
import com.ralletor.ui.activity.ShuoMingActivity;
import com.ralletor.utils.PreferencesManager;

import org.junit.Test;

public class AccountJobsTest extends ShopTestBase {

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Index 3 is the mine tab, going by the header and rows used below. Waiting for requests lets
     * the header text load before any assertion reads it.
     */
    private MainActivity mineTab() {
        MainActivity main = startApp();
        main.notifySelect(3);
        waitForRequests();
        return main;
    }

    /**
     * With nobody logged in, the order row leads to LoginActivity, so tests use it as the way into
     * the login screen.
     */
    private LoginActivity openLogin(MainActivity main) {
        click(main.findViewById(R.id.rl_my_order));
        return next(main, LoginActivity.class);
    }

    @Test
    public void loginChecksFieldsShowsTheServersRefusalThenStoresTheUser() {
        MainActivity main = mineTab();
        assertEquals("未登录", text(main.findViewById(R.id.tv_user_name)));
        LoginActivity login = openLogin(main);
        // Only the username is filled, so login must be refused locally with the required-fields
        // toast.
        type(login, R.id.et_username, "13800000000");
        click(login.findViewById(R.id.btn_login));
        assertEquals("请输入必要信息", lastToast());
        type(login, R.id.et_pwd, "654321");
        // The eye toggle makes the password readable, checked on the exact input type flags of
        // visible-password text.
        click(login.findViewById(R.id.img_eye));
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) login.findViewById(R.id.et_pwd)).getInputType());
        // 654321 is not the demo password, so the server refuses it and the screen stays open for
        // another try.
        click(login.findViewById(R.id.btn_login));
        assertEquals("用户名或密码错误", lastToast());
        assertFalse(login.isFinishing());

        // 123456 is accepted: the screen finishes, the stored user id becomes the demo user's id
        // 1, and after returning the mine header shows the name and 100 points.
        type(login, R.id.et_pwd, "123456");
        click(login.findViewById(R.id.btn_login));
        assertTrue(login.isFinishing());
        assertEquals("1", PreferencesManager.getInstance().getUserIdApi());
        main = backToMain();
        assertEquals("演示用户\n积分：100", text(main.findViewById(R.id.tv_user_name)));
    }

    @Test
    public void registerWithTheSmsCodeLogsInAndClosesLogin() {
        LoginActivity login = openLogin(mineTab());
        click(login.findViewById(R.id.tv_go_register));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone, "13700000001");
        // Requesting a code starts a countdown, and the button text turns into a number above 100.
        click(register.findViewById(R.id.btn_get_code));
        assertEquals("验证码已发送", lastToast());
        assertTrue(Integer.parseInt(text(register.findViewById(R.id.btn_get_code))) > 100);
        // The server keeps codes keyed by phone plus |1 here and |2 in the reset test, so the two
        // flows hold separate codes for the same number.
        type(register, R.id.et_code, server.smsCodes.get("13700000001|1"));
        type(register, R.id.et_pwd, "secret1");
        type(register, R.id.et_confirm_pwd, "secret1");
        click(register.findViewById(R.id.btn_register));
        assertTrue(register.isFinishing());
        String id = PreferencesManager.getInstance().getUserIdApi();
        // The new user id is read back from preferences and must match a server user with the
        // registered phone, so registering also logs in.
        assertEquals("13700000001", server.users.get(id).phone);
        backTo(login);
        assertTrue(login.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = openLogin(mineTab());
        click(login.findViewById(R.id.tv_find_pwd));
        FindPwdActivity find = next(login, FindPwdActivity.class);
        type(find, R.id.et_phone, "13800000000");
        click(find.findViewById(R.id.btn_get_code));
        // A wrong code is refused with the wrong-code toast. The real code is then taken from the
        // server under the reset key.
        type(find, R.id.et_code, "000000");
        type(find, R.id.et_pwd, "newpass");
        type(find, R.id.et_confirm_pwd, "newpass");
        click(find.findViewById(R.id.btn_confirm));
        assertEquals("验证码错误", lastToast());
        type(find, R.id.et_code, server.smsCodes.get("13800000000|2"));
        click(find.findViewById(R.id.btn_confirm));
        assertTrue(find.isFinishing());

        type(login, R.id.et_username, "13800000000");
        type(login, R.id.et_pwd, "newpass");
        click(login.findViewById(R.id.btn_login));
        assertEquals("1", PreferencesManager.getInstance().getUserIdApi());
    }

    private SettingActivity openSettings() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.btn_set));
        return next(main, SettingActivity.class);
    }

    @Test
    public void changePasswordNeedsTheOldOne() {
        // A wrong old password leaves the server password at 123456. Only the matching old
        // password saves abcdef.
        loginDemoUser();
        SettingActivity setting = openSettings();
        click(setting.findViewById(R.id.rl_modify_psw));
        ModifyPswActivity modify = next(setting, ModifyPswActivity.class);
        type(modify, R.id.et_old_psw, "wrong");
        type(modify, R.id.et_new_psw_one, "abcdef");
        type(modify, R.id.et_new_psw_two, "abcdef");
        click(modify.findViewById(R.id.mbt_save));
        assertEquals("123456", server.users.get("1").password);
        type(modify, R.id.et_old_psw, "123456");
        click(modify.findViewById(R.id.mbt_save));
        assertEquals("密码修改成功", lastToast());
        assertEquals("abcdef", server.users.get("1").password);
    }

    @Test
    public void logoutClearsTheUserAfterConfirming() {
        loginDemoUser();
        SettingActivity setting = openSettings();
        assertEquals("退出登录", text(setting.findViewById(R.id.btn_confirm_set)));
        click(setting.findViewById(R.id.btn_confirm_set));
        // Button 1 of the confirm dialog accepts the logout. Afterwards the stored id is empty and
        // the same button reads as a login button.
        pressDialogButton(1);
        assertEquals("", PreferencesManager.getInstance().getUserIdApi());
        assertEquals("登录", text(setting.findViewById(R.id.btn_confirm_set)));
    }

    @Test
    public void mineHeaderShowsPointsAndSignInCountsOncePerDay() {
        loginDemoUser();
        MainActivity main = mineTab();
        assertEquals("演示用户\n积分：100", text(main.findViewById(R.id.tv_user_name)));
        // Signing in adds 10 points (100 to 110). A second tap on the same day is refused, and the
        // server total stays 110.
        click(main.findViewById(R.id.rl_day_mark));
        assertEquals("签到成功，积分+10", lastToast());
        assertEquals("演示用户\n积分：110", text(main.findViewById(R.id.tv_user_name)));
        click(main.findViewById(R.id.rl_day_mark));
        assertEquals("今天已经签到过了", lastToast());
        assertEquals(110, server.users.get("1").integral);
    }

    @Test
    public void minePagesAndSettingsServiceIntents() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.rl_msg_center));
        next(main, MsgCenterActivity.class);
        click(main.findViewById(R.id.rl_game));
        assertTrue(next(main, CommonWebviewActivity.class).getIntent().getStringExtra("url").contains("paopao"));

        click(main.findViewById(R.id.btn_set));
        SettingActivity setting = next(main, SettingActivity.class);
        click(setting.findViewById(R.id.rl_shuoming));
        next(setting, ShuoMingActivity.class);
        click(setting.findViewById(R.id.rl_about));
        assertTrue(text(next(setting, AboutUsActivity.class).findViewById(R.id.tv_version)).startsWith("版本 1.0"));
        // Customer service and email leave the app through ACTION_CALL and mailto intents, read in
        // order from the shadow's queue of started activities.
        click(setting.findViewById(R.id.rl_kefu));
        Intent call = shadowOf(setting).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0000-00000000", call.getDataString());
        click(setting.findViewById(R.id.rl_email));
        assertEquals("mailto:service@mail.example", shadowOf(setting).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareIsReportedNotDoneAndTheAppGoesOn() {
        MainActivity main = mineTab();
        click(main.findViewById(R.id.rl_share_app));
        assertEquals("分享失败", lastToast());
        click(main.findViewById(R.id.rl_msg_center));
        next(main, MsgCenterActivity.class);
    }
}
