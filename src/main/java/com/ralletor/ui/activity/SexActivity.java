/*
 * Lets the user choose a sex and saves it. Tapping a row records the choice in isBoy and shows
 * only that row's check image. Save sends the choice with the stored user id through
 * UserInfoModifyApiUtils, returns it to the caller as the isboy extra and closes the screen. Back
 * closes without setting a result.
 */
package com.ralletor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.http.UserInfoModifyApiUtils;

public class SexActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.rl_select_boy)
    RelativeLayout rl_select_boy;
    @InjectView(R.id.rl_select_girl)
    RelativeLayout rl_select_girl;
    @InjectView(R.id.img_select_boy)
    ImageView img_select_boy;
    @InjectView(R.id.img_select_girl)
    ImageView img_select_girl;
    @InjectView(R.id.mbt_save)
    MaterialButton mbt_save;


    /**
     * Defaults to true, so saving without tapping either row submits the first option, code "1".
     */
    private boolean isBoy = true;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sex;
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
        mbt_save.setOnClickListener(this);
        rl_select_boy.setOnClickListener(this);
        rl_select_girl.setOnClickListener(this);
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
                // Back finishes without setResult, so the caller sees the default canceled result.
                finish();
                break;
            case R.id.rl_select_boy:
                // Only the flag changes here; nothing is sent until save is tapped.
                isBoy = true;
                // The two check images are kept mutually exclusive: one VISIBLE, the other
                // INVISIBLE.
                img_select_boy.setVisibility(View.VISIBLE);
                img_select_girl.setVisibility(View.INVISIBLE);
                break;
            case R.id.rl_select_girl:
                isBoy = false;
                img_select_boy.setVisibility(View.INVISIBLE);
                img_select_girl.setVisibility(View.VISIBLE);
                break;
            case R.id.mbt_save:
                // The caller receives a boolean extra named isboy with RESULT_OK, for example
                // false after choosing the second row.
                Intent intent = new Intent();
                if (isBoy) {
                    intent.putExtra("isboy", true);
                    // The API code is "1" for the first row and "2" for the second; the stored
                    // user id is passed unchanged, with no empty check.
                    UserInfoModifyApiUtils.UserSexModifyApi("1", PreferencesManager.getInstance().getUserIdApi());
                } else {
                    UserInfoModifyApiUtils.UserSexModifyApi("2", PreferencesManager.getInstance().getUserIdApi());
                    intent.putExtra("isboy", false);
                }
                // setResult has to come before finish, or the result would not reach the calling
                // activity.
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
