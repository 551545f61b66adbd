/*
 * Form for adding a delivery address. Tapping the area row opens the wheel picker through Manager,
 * and the picked names and ids come back through onActivityResult into tv_area and the id fields.
 * Confirm checks that all four inputs are filled and that the area is no longer the placeholder
 * text. It then starts RequestAddAddressData, which posts the four texts through HttpApi. On code
 * "1" the activity shows the server message, raises DeliveryAddressActivity.update and closes.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.ralletor.entity.AddAddressDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.AddAddressPageParser;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;

public class AddDeliverAddressActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.tv_area)
    TextView tv_area;
    @InjectView(R.id.et_detail_address)
    EditText et_detail_address;
    @InjectView(R.id.et_phone)
    EditText et_phone;
    @InjectView(R.id.et_consignee)
    EditText et_consignee;
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;
    @InjectView(R.id.rl_area)
    RelativeLayout rl_area;

    /**
     * These six values come from the last successful picker result and stay null until a pick
     * returns RESULT_OK.
     */
    private String provinceid;
    private String cityid;
    private String regionid;
    private String sProvince;
    private String sCity;
    private String sRegion;
    /**
     * Holds the region id when the picker returned one, and otherwise the city id.
     */
    private String address_id;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_deliver_address;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        // Finds R.id.scrollView on the activity that BaseActivity.getInstance() returns, not
        // through this.
        return ButterKnife.findById(BaseActivity.getInstance(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        btn_back.setOnClickListener(this);
        rl_area.setOnClickListener(this);
        btn_confirm.setOnClickListener(this);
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
                // Opens the wheel picker; its choice arrives later in onActivityResult.
                Manager.toWheelViewAddressActivity(true, this);
                break;
            case R.id.btn_confirm:
                // Any blank field, or an area still showing the literal placeholder string, stops
                // submission with a toast. For example, typed phone and address with no area
                // picked still shows the toast.
                if (TextUtils.isEmpty(tv_area.getText().toString()) || tv_area.getText().toString().equals("身份/城市/地区") || TextUtils.isEmpty(et_detail_address.getText().toString()) || TextUtils.isEmpty(et_phone.getText().toString())
                        || TextUtils.isEmpty(et_consignee.getText().toString())) {
                    showToast("请输入完整信息");
                } else {
                    // The task is built with BaseActivity.getInstance() as its context.
                    new RequestAddAddressData(BaseActivity.getInstance()).start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the earlier area untouched.
        if (resultCode == RESULT_OK) {
            // The wheel picker's request code skips the super call and all other codes reach it.
            // The extras below are read in both cases.
            switch (requestCode) {
                case Manager.DELIVER_ADDRESS_REQUEST_CODE:
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }
            // Expects any RESULT_OK result to carry an Intent with extras. A missing key reads as
            // null, and string concatenation then shows it as "null".
            sProvince = data.getExtras().getString("provincename");
            sCity = data.getExtras().getString("cityname");
            sRegion = data.getExtras().getString("regionname");
            provinceid = data.getExtras().getString("provinceid");
            cityid = data.getExtras().getString("cityid");
            regionid = data.getExtras().getString("regionid");

            // Names are joined with no separator, so "A", "B", "C" display as "ABC". This display
            // text is what gets submitted.
            tv_area.setText(sProvince + sCity + sRegion);
            // Example: regionid "" with cityid "12" sets address_id to "12".
            if (!CommonUtils.isEmpty(regionid)) {
                address_id = regionid;
            } else {
                address_id = cityid;
            }
        }
    }

    /**
     * Background request that submits the form. It reads the four view texts when doInBackground
     * runs, not when the task is built.
     */
    private class RequestAddAddressData extends HttpAsyncTask<AddAddressDataBean> {

        public RequestAddAddressData(Context context) {
            super(context);
        }

        @Override
        public DataHull<AddAddressDataBean> doInBackground() {
            AddAddressPageParser parser = new AddAddressPageParser();
            // Sends the area's display text, not the picked ids, together with the detail address,
            // phone and consignee.
            DataHull<AddAddressDataBean> dataHull = HttpApi.requestAddAddressData(parser, tv_area.getText().toString(), et_detail_address.getText()
                    .toString(), et_phone.getText().toString(), et_consignee.getText().toString());
            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, AddAddressDataBean result) {
            // A null result, or any code other than the string "1", shows nothing and leaves the
            // form open for another try.
            if (result != null) {
                if (result.getCode().equals("1")) {
                    showToast(result.getMsg());
                    // Sets the static flag before finish() so it is already set when this screen
                    // closes.
                    DeliveryAddressActivity.update = true;
                    finish();
                }
            }
        }

        /**
         * Only delegates to HttpAsyncTask's own handling of no network.
         */
        @Override
        public void netNull() {
            super.netNull();
        }

        /**
         * Only delegates to HttpAsyncTask's own handling of a failed request.
         */
        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
        }
    }
}
