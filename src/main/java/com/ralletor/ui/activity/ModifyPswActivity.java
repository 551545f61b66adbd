/*
 * Password-change screen that validates an old password and a new password typed twice, then hands
 * both to UserInfoModifyApiUtils. The matching injector binds the views into the fields, and
 * initViewsAndEvents wires the back and save buttons to onClick. onClick runs the checks in order
 * and stops at the first failure with a toast.
 */
package com.ralletor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.R;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.http.UserInfoModifyApiUtils;

public class ModifyPswActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;

    @InjectView(R.id.et_old_psw)
    EditText et_old_psw;
    @InjectView(R.id.et_new_psw_one)
    EditText et_new_psw_one;
    @InjectView(R.id.et_new_psw_two)
    EditText et_new_psw_two;
    @InjectView(R.id.mbt_save)
    MaterialButton mbt_save;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_psw;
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

        // Both buttons share onClick, which dispatches on the view id.
        btn_back.setOnClickListener(this);
        mbt_save.setOnClickListener(this);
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
            case R.id.mbt_save:
                // The checks run in a fixed order (old, new, confirmation, then equality), so only
                // the first problem is reported. Each check is an exact comparison with the empty
                // string, so a field holding only spaces counts as filled.
                if (et_old_psw.getText().toString().equals("")) {
                    CommonUtils.showToast("请输入旧密码");
                    return;
                }
                if (et_new_psw_one.getText().toString().equals("")) {
                    CommonUtils.showToast("请输入新密码");
                    return;
                }
                if (et_new_psw_two.getText().toString().equals("")) {
                    CommonUtils.showToast("请确认密码");
                    return;
                }
                // Compares the two new entries exactly, including case and spaces; for example
                // "abc" and "abc " differ and block the save.
                if (!et_new_psw_one.getText().toString().equals(et_new_psw_two.getText().toString())) {
                    CommonUtils.showToast("新密码不一致");
                    return;
                }
                // Only the old password and the first new entry are sent; the second entry serves
                // only the check above. The screen stays open after this call.
                UserInfoModifyApiUtils.UserEditPwdApi(et_old_psw.getText().toString(), et_new_psw_one.getText().toString());
                break;
            default:
                break;
        }
    }
}
