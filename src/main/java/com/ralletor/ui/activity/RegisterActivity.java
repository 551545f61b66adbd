/*
 * Handles sign-up: the user enters a phone number, asks for a verification code, types a password
 * twice and submits. onClick checks the fields before starting either background request.
 * RequestSendVertifyCodeData starts a 120-second CodeCountDown that keeps the code button
 * unclickable. RequestRegisterData stores the returned user id, sets static flags on MineFragment,
 * LoginActivity and ShopCartFragment, and closes this screen. Two eye icons toggle whether each
 * password field shows its text, and each icon is tracked by its own flag.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.ralletor.R;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.RegisterDataBean;
import com.ralletor.entity.SendVertifyCodeDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.RegisterPageParser;
import com.ralletor.parser.SendVertifyCodePageParser;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.ui.fragment.MineFragment;
import com.ralletor.ui.fragment.ShopCartFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.et_phone)
    EditText et_phone;
    @InjectView(R.id.et_code)
    EditText et_code;
    @InjectView(R.id.et_pwd)
    EditText et_pwd;
    @InjectView(R.id.et_confirm_pwd)
    EditText et_confirm_pwd;
    @InjectView(R.id.btn_get_code)
    Button btn_get_code;
    @InjectView(R.id.btn_register)
    Button btn_register;
    @InjectView(R.id.img_eye_one)
    ImageView img_eye_one;
    @InjectView(R.id.img_eye_two)
    ImageView img_eye_two;

    /**
     * True while et_pwd shows its text in clear. It starts false, so the first tap switches the
     * field to the visible-password type.
     */
    private boolean is_eye_open_one = false;
    /**
     * The same flag for et_confirm_pwd, kept apart so that the two fields can be shown or hidden
     * independently.
     */
    private boolean is_eye_open_two = false;


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected void getBundleExtras(Bundle paramBundle) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComming(EventCenter paramEventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(
                BaseActivity.getInstance(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        btn_back.setOnClickListener(this);
        btn_get_code.setOnClickListener(this);
        btn_register.setOnClickListener(this);
        // From the starting false, a tap reveals the password and shows eye_close. The next tap
        // hides it and shows eye_open.
        img_eye_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_eye_open_one) {
                    img_eye_one.setImageResource(R.drawable.eye_open);
                    is_eye_open_one = false;
                    // The flag, the icon and the input type must flip together, or they fall out
                    // of step.
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    img_eye_one.setImageResource(R.drawable.eye_close);
                    is_eye_open_one = true;
                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
        // The same toggle as above, driven by is_eye_open_two and acting only on et_confirm_pwd.
        img_eye_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_eye_open_two) {
                    img_eye_two.setImageResource(R.drawable.eye_open);
                    is_eye_open_two = false;
                    et_confirm_pwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                } else {
                    img_eye_two.setImageResource(R.drawable.eye_close);
                    is_eye_open_two = true;
                    et_confirm_pwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_get_code:
                // Only emptiness is checked here, so any non-empty text is sent to the server as
                // the phone number.
                if (TextUtils.isEmpty(et_phone.getText().toString())) {
                    CommonUtils.showToast("请输入手机号码");
                } else {
                    new RequestSendVertifyCodeData(BaseActivity.getInstance()).start();
                }
                break;
            case R.id.btn_register:
                // All four fields must be non-empty before the passwords are compared. The code
                // itself is checked only by the server.
                if (TextUtils.isEmpty(et_phone.getText().toString()) ||
                        TextUtils.isEmpty(et_code.getText().toString()) ||
                        TextUtils.isEmpty(et_confirm_pwd.getText().toString()) ||
                        TextUtils.isEmpty(et_pwd.getText().toString())) {

                    CommonUtils.showToast("请输入必要信息");

                } else {
                    // The comparison is exact text, so "abc1" and "abc1 " differ and no request is
                    // sent.
                    if (!TextUtils.equals(et_confirm_pwd.getText().toString(), et_pwd.getText().toString())) {
                        CommonUtils.showToast("俩次密码不一致");
                    } else {
                        new RequestRegisterData(BaseActivity.getInstance()).start();
                    }
                }
                break;
        }
    }

    /**
     * Runs the countdown label on btn_get_code: onTick shows the seconds left and disables the
     * button, and onFinish restores the label and enables it again.
     */
    public class CodeCountDown extends CountDownTimer {
        public CodeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Exceptions are swallowed, so a tick or finish that arrives after the screen is gone
            // does nothing.
            try {
                btn_get_code.setText("验证码");
                btn_get_code.setClickable(true);
            } catch (Exception e) {

            }

        }

        @Override
        public void onTick(long millisUntilFinished) {
            try {
                // Whole seconds are truncated, so 65400 ms left shows 65.
                btn_get_code.setText(String.valueOf(millisUntilFinished / 1000));
                // Setting this on every tick keeps the button disabled until onFinish.
                btn_get_code.setClickable(false);
            } catch (NullPointerException e) {
            }
        }
    }

    /**
     * 获取验证码的数据
     */
    private class RequestSendVertifyCodeData extends
            HttpAsyncTask<SendVertifyCodeDataBean> {
        public RequestSendVertifyCodeData(Context context) {
            super(context);
        }

        @Override
        public DataHull<SendVertifyCodeDataBean> doInBackground() {
            SendVertifyCodePageParser hullHttpParser = new SendVertifyCodePageParser();
            // The phone number is read when doInBackground runs. The literal "1" is passed
            // unchanged to requestSendVertifyCodeData.
            DataHull<SendVertifyCodeDataBean> dh = HttpApi.requestSendVertifyCodeData(hullHttpParser, et_phone.getText().toString(), "1");
            return dh;
        }

        @Override
        public void onPostExecute(int updateId, SendVertifyCodeDataBean result) {
            // A null result does nothing. Otherwise the server message is shown whether or not the
            // request succeeded.
            if (result != null) {
                // The code is compared as the string "1", whereas the profile screen compares its
                // code as an int.
                if (result.getCode().equals("1")) {
                    // 120 * 1000 ms with a 1000 ms interval gives roughly one tick per second for
                    // two minutes.
                    CodeCountDown countDown = new CodeCountDown(120 * 1000, 1000);
                    countDown.start();
                }
                CommonUtils.showToast(result.getMsg());

            }
        }

        @Override
        public void netNull() {
            super.netNull();
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
        }
    }

    /**
     *
     * 获取注册界面数据
     *
     */
    private class RequestRegisterData extends
            HttpAsyncTask<RegisterDataBean> {
        public RequestRegisterData(Context context) {
            super(context);
        }

        @Override
        public DataHull<RegisterDataBean> doInBackground() {
            RegisterPageParser hullHttpParser = new RegisterPageParser();
            // Sends the phone, the code and the first password. The confirm field is used only for
            // the check in onClick.
            DataHull<RegisterDataBean> dh = HttpApi.requestRegisterData(hullHttpParser, et_phone.getText().toString(), et_code.getText().toString(), et_pwd.getText().toString());
            return dh;
        }

        @Override
        public void onPostExecute(int updateId, RegisterDataBean result) {
            if (result != null) {
                // Any code other than "1" keeps the screen open and shows the server message. A
                // null result shows nothing at all.
                if (result.getCode().equals("1")){
                    // Only the first record's user id is stored. This, and the three flags, are
                    // set before the activity finishes.
                    PreferencesManager.getInstance().setUserIdApi(result.getData().get(0).getUser_id());
                    MineFragment.update = true;
                    LoginActivity.close = true;
                    ShopCartFragment.update = true;
                    // This closes the activity itself, not the task.
                    RegisterActivity.this.finish();
                }else {
                    CommonUtils.showToast(result.getMsg());
                }
            }
        }

        /**
         * netNull and netErr only defer to HttpAsyncTask, so on a network failure no countdown
         * starts and nothing on this screen changes.
         */
        @Override
        public void netNull() {
            super.netNull();
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
        }
    }
}
