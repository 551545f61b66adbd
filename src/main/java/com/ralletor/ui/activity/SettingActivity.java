/*
 * Presents the settings menu and routes each handled row to a screen, a phone call, an email draft
 * or a logout. Login state is read from PreferencesManager: an empty user id means logged out.
 * That state decides the bottom button's label, and whether password change or the button goes to
 * the login screen. Logging out clears that id after a confirm dialog.
 */
package com.ralletor.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rey.material.widget.ImageButton;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.ui.fragment.ShopCartFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.view.dialog.MaterialDialog;
import com.ralletor.view.dialog.base.listener.OnBtnLeftClickL;
import com.ralletor.view.dialog.base.listener.OnBtnRightClickL;

public class SettingActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.rl_kefu)
    RelativeLayout rl_kefu;
    @InjectView(R.id.rl_modify_psw)
    RelativeLayout rl_modify_psw;
    @InjectView(R.id.rl_clear_cash)
    RelativeLayout rl_clear_cash;
    @InjectView(R.id.rl_shuoming)
    RelativeLayout rl_shuoming;
    @InjectView(R.id.rl_about)
    RelativeLayout rl_about;
    @InjectView(R.id.rl_tuihuan)
    RelativeLayout rl_tuihuan;
    @InjectView(R.id.rl_email)
    RelativeLayout rl_email;
    @InjectView(R.id.btn_confirm_set)
    Button btn_confirm_set;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(BaseActivity.getInstance(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        btn_back.setOnClickListener(this);
        rl_kefu.setOnClickListener(this);
        rl_modify_psw.setOnClickListener(this);
        rl_clear_cash.setOnClickListener(this);
        rl_shuoming.setOnClickListener(this);
        rl_about.setOnClickListener(this);
        rl_tuihuan.setOnClickListener(this);
        btn_confirm_set.setOnClickListener(this);
        rl_email.setOnClickListener(this);
    }

    /**
     * Recomputed on every resume, so returning from the login screen shows the label that matches
     * the stored user id.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
            btn_confirm_set.setText("登录");
        } else {
            btn_confirm_set.setText("退出登录");
        }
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
                // finish closes this screen directly rather than going through onBackPressed.
                finish();
                break;
            case R.id.rl_kefu:
                // ACTION_CALL places the call straight away instead of opening the dialer, which
                // Android allows only when the app holds the call-phone permission.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0000-00000000"));
                startActivity(intent);
                break;
            case R.id.rl_modify_psw:
                // Changing the password needs a logged-in user; with no stored id the login screen
                // opens instead.
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    Manager.toLoginActivity(true);
                } else {
                    Manager.toModifyPswActivity(true);
                }
                break;
            case R.id.rl_shuoming:
                Manager.toShuoMingActivity(true);
                break;
            case R.id.rl_about:
                Manager.toAboutUsActivity(true);
                break;
            case R.id.rl_email:
                // ACTION_SENDTO with a mailto URI limits handlers to email apps and pre-fills the
                // recipient.
                Intent data = new Intent(Intent.ACTION_SENDTO);
                data.setData(Uri.parse("mailto:service@mail.example"));
                startActivity(data);
                break;
            case R.id.btn_confirm_set:
                // When logged out this button opens the login screen; when logged in it asks for
                // confirmation before logging out.
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    Manager.toLoginActivity(true);
                } else {
                    // A new dialog per tap, held final so the button listeners can dismiss it.
                    final MaterialDialog dialog = new MaterialDialog(this);
                    dialog.content("确认退出么")
                            .btnText("取消", "确定")
                            .show();
                    // Listeners are attached after show(); taps can only arrive later on the UI
                    // thread, so none are missed.
                    dialog.setOnBtnLeftClickL(new OnBtnLeftClickL() {
                        @Override
                        public void onBtnLeftClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.setOnBtnRightClickL(new OnBtnRightClickL() {
                        @Override
                        public void onBtnRightClick() {
                            // Logging out is just storing an empty user id; every isEmpty check in
                            // this class then treats the user as logged out.
                            PreferencesManager.getInstance().setUserIdApi("");
                            // The flag is static, so it is visible to ShopCartFragment without any
                            // reference to it.
                            ShopCartFragment.update = true;
                            // A dialog does not pause the activity, so onResume will not refresh
                            // the label; it is set here instead.
                            btn_confirm_set.setText("登录");
                            dialog.dismiss();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


}
