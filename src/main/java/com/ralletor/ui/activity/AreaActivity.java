/*
 * Screen for changing the user's area. Tapping the area row opens the same wheel picker used for
 * delivery addresses, and onActivityResult shows the picked names in tv_area. Save sends the
 * displayed text and the stored user id through UserInfoModifyApiUtils. It then returns the same
 * text to the caller as the "area" extra with RESULT_OK and closes. Back closes without setting a
 * result.
 */
package com.ralletor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.http.UserInfoModifyApiUtils;

public class AreaActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.tv_area)
    TextView tv_area;
    @InjectView(R.id.mbt_save)
    MaterialButton mbt_save;
    @InjectView(R.id.rl_area)
    RelativeLayout rl_area;
    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;

    /**
     * Filled from the last successful picker result; only the three names reach the screen.
     */
    private String provinceid;
    private String cityid;
    private String regionid;
    private String sProvince;
    private String sCity;
    private String sRegion;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_area;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        // Finds R.id.scrollView on the activity that BaseActivity.getInstance() returns.
        return ButterKnife.findById(BaseActivity.getInstance(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        btn_back.setOnClickListener(this);
        mbt_save.setOnClickListener(this);
        rl_area.setOnClickListener(this);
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
            case R.id.rl_area:
                // The picker's choice comes back through onActivityResult below.
                Manager.toWheelViewAddressActivity(true, this);
                break;
            case R.id.mbt_save:
                // Saves whatever tv_area shows at that moment, even if no pick has been made yet.
                UserInfoModifyApiUtils.UserAreaModifyApi(tv_area.getText().toString(), PreferencesManager.getInstance().getUserIdApi());
                Intent intent = new Intent();
                intent.putExtra("area", tv_area.getText().toString());
                // The result is set before finish() so the caller receives the "area" extra in its
                // own onActivityResult.
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The wheel picker's request code skips super and other codes reach it, but the extras
        // are read either way.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Manager.DELIVER_ADDRESS_REQUEST_CODE:
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
            // Expects a RESULT_OK Intent with extras; a missing name shows as "null" in the joined
            // text.
            sProvince = data.getExtras().getString("provincename");
            sCity = data.getExtras().getString("cityname");
            sRegion = data.getExtras().getString("regionname");
            provinceid = data.getExtras().getString("provinceid");
            cityid = data.getExtras().getString("cityid");
            regionid = data.getExtras().getString("regionid");
            // Names are joined with no separator, e.g. "A" + "B" + "C" gives "ABC".
            tv_area.setText(sProvince + sCity + sRegion);
        }
    }
}
