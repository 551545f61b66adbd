/*
 * Login screen that reads a user name and password, sends them to the server off the UI thread
 * and, on success, stores the returned user id and closes itself. initViewsAndEvents wires four
 * views to the shared onClick and wires the eye icon to a toggle that switches the password field
 * between masked and plain text. Pressing login starts a RequestLoginData task. Its onPostExecute
 * either saves the id and sets the update flags of MineFragment and ShopCartFragment, or shows the
 * server's message. The static close flag lets other code make the screen finish the next time it
 * resumes.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.LoginDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.LoginPageParser;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.ui.fragment.MineFragment;
import com.ralletor.ui.fragment.ShopCartFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.btn_login)
    Button btn_login;
    @InjectView(R.id.et_username)
    EditText et_username;
    @InjectView(R.id.et_pwd)
    EditText et_pwd;
    @InjectView(R.id.tv_find_pwd)
    TextView tv_find_pwd;
    @InjectView(R.id.tv_go_register)
    TextView tv_go_register;
    @InjectView(R.id.img_eye)
    ImageView img_eye;

    /**
     * Static, so it can be set without a reference to the activity; it stays set until an instance
     * resumes.
     */
    public static boolean close = false;

    /**
     * True while the password is shown as plain text; it starts false, so the first tap on the eye
     * reveals the password.
     */
    private boolean is_eye_open = false;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(getInstance(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);


        // Back, find-password, register and login all go to onClick, which dispatches on the view
        // id.
        btn_back.setOnClickListener(this);
        tv_find_pwd.setOnClickListener(this);
        tv_go_register.setOnClickListener(this);
        btn_login.setOnClickListener(this);

        img_eye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips is_eye_open and swaps both the icon and the input type. Putting
                // the password variation back in this branch is what masks the characters again.
                if (is_eye_open) {
                    img_eye.setImageResource(R.drawable.eye_open);
                    is_eye_open = false;

                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT
                            | InputType.TYPE_TEXT_VARIATION_PASSWORD);


                } else {
                    img_eye.setImageResource(R.drawable.eye_close);
                    is_eye_open = true;

                    et_pwd.setInputType(InputType.TYPE_CLASS_TEXT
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
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_login:
                // Only emptiness is checked, so a value made of spaces passes. If either field is
                // empty, a toast is shown and no request is sent.
                if (TextUtils.isEmpty(et_pwd.getText().toString()) ||
                        TextUtils.isEmpty(et_username.getText().toString())) {
                    CommonUtils.showToast("请输入必要信息");
                    return;
                }
                // Starts the network request; its result arrives in RequestLoginData.onPostExecute
                // on completion.
                new RequestLoginData(getInstance()).start();
                break;
            case R.id.tv_find_pwd:
                Manager.toFindPwdActivity(true);
                break;
            case R.id.tv_go_register:
                Manager.toRegisterActivity(true);
                break;
            default:
                break;
        }
    }

    /**
     * 设置 close 为 true 关闭页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before finish so that a later LoginActivity does not close itself as
        // soon as it resumes.
        if (close) {
            close = false;
            finish();
        }
    }

    /**
     * 获取数据
     */
    private class RequestLoginData extends HttpAsyncTask<LoginDataBean> {

        public RequestLoginData(Context context) {
            super(context);
        }

        @Override
        public DataHull<LoginDataBean> doInBackground() {
            LoginPageParser parser = new LoginPageParser();
            // The parser turns the response into the LoginDataBean held by the returned DataHull;
            // the user name and password are sent exactly as typed.
            DataHull<LoginDataBean> dt = HttpApi.requestLoginPwdData(parser, et_username.getText().toString(), et_pwd.getText().toString());

            return dt;
        }

        @Override
        public void onPostExecute(int updateId, LoginDataBean result) {
            if (result != null) {
                // The code is compared as a string, so only exactly "1" counts as success. The
                // user id is taken from the first element of the data list.
                if (result.getCode().equals("1")) {
                    PreferencesManager.getInstance().setUserIdApi(result.getData().get(0).getUser_id());
                    // Both fragments' static update flags are set before finishing; nothing on
                    // this screen clears them.
                    MineFragment.update = true;
                    ShopCartFragment.update = true;
                    LoginActivity.this.finish();
                } else {
                    // A non-success code shows the server's message; a null result falls through
                    // with no message at all.
                    CommonUtils.showToast(result.getMsg());
                }
            }


        }

        @Override
        public void netNull() {
            // The network-absent and error callbacks only defer to the HttpAsyncTask base
            // behavior.
            super.netNull();
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
        }
    }

}
