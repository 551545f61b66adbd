/*
 * Edits one saved delivery address. The address id and its current area, name, detail address and
 * phone arrive as extras and pre-fill the form. Confirm requires all four fields to be non-empty,
 * then sends them with the id to AddressApiUtils.EditAddressApi; the toolbar button sends only the
 * id to deleteAddressApi. Tapping the area row opens the wheel address picker, and
 * onActivityResult stores the returned province, city and region names and ids and writes the
 * joined names into the area field.
 */
package com.ralletor.ui.activity;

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

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.http.AddressApiUtils;

public class EditDeliverAddressActivity extends BaseActivity implements View.OnClickListener {
	
	@InjectView(R.id.main_layout)
	RelativeLayout main_layout;
	@InjectView(R.id.btn_back)
	ImageButton btn_back;
	@InjectView(R.id.btn_tool_edit)
	MaterialButton btn_tool_edit;
	@InjectView(R.id.rl_area)
	RelativeLayout rl_area;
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

	/**
	 * Province, city and region names from the wheel picker, filled in onActivityResult.
	 */
	private String sProvince, sCity, sRegion;
	/**
	 * Picker ids that match the names above, set at the same time.
	 */
	private String provinceid, cityid, regionid;
	
	/**
	 * Identifies the address for both the edit and the delete call; it is null if the extra was
	 * missing.
	 */
	private  String address_id;
	private String area;
	private String name;
	private String address;
	private String phone;

	@Override
	protected boolean isApplyKitKatTranslucency() {
		return false;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		// Bundle.getString gives null for any key that is absent.
		address_id = extras.getString("address_id");
		area = extras.getString("area");
		name = extras.getString("name");
		address = extras.getString("address");
		phone = extras.getString("phone");
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_edit_deliver_address;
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
		// A null value shows as empty text, so Confirm's check then rejects the form until the
		// field is filled.
		tv_area.setText(area);
		et_consignee.setText(name);
		et_detail_address.setText(address);
		et_phone.setText(phone);
		Adaption.adaption(main_layout);
		btn_back.setOnClickListener(this);
		rl_area.setOnClickListener(this);
		btn_confirm.setOnClickListener(this);
		btn_tool_edit.setOnClickListener(this);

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
		case R.id.btn_confirm:
			// TextUtils.isEmpty passes text that is only spaces, so a phone of " " gets through
			// this check.
			if (TextUtils.isEmpty(tv_area.getText().toString())
					|| TextUtils.isEmpty(et_detail_address.getText().toString())
					|| TextUtils.isEmpty(et_phone.getText().toString())
					|| TextUtils.isEmpty(et_consignee.getText().toString())) {
				showToast("请输入完整信息");
				return;
			}
			// Arguments go in the order id, area, detail address, phone, consignee. Nothing in
			// this method closes the screen afterwards.
			AddressApiUtils.EditAddressApi(address_id,tv_area.getText().toString(),et_detail_address.getText().toString(),et_phone.getText().toString(),et_consignee.getText().toString());
			break;
		case R.id.rl_area:
			// The picker's choice comes back through onActivityResult below.
			Manager.toWheelViewAddressActivity(true,this);
			break;
		case R.id.btn_tool_edit:
			// The delete request is sent straight away with no confirmation step, and the screen
			// stays open.
			AddressApiUtils.deleteAddressApi(address_id);

			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled pick returns early and leaves the fields and ids unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// The wheel picker's request code skips super. Every other code goes to super first,
			// and both paths then read the picker extras.
			case Manager.DELIVER_ADDRESS_REQUEST_CODE:
				break;
			default:
				super.onActivityResult(requestCode, resultCode, data);
				break;
			}
			// Each value is read under the key the picker put in its result; a missing key gives
			// null.
			sProvince = data.getExtras().getString("provincename");
			sCity = data.getExtras().getString("cityname");
			sRegion = data.getExtras().getString("regionname");

			provinceid = data.getExtras().getString("provinceid");
			cityid = data.getExtras().getString("cityid");

			regionid = data.getExtras().getString("regionid");

			// The names are joined with no separator: "A", "B" and "C" become "ABC". Only this
			// text, not the ids, reaches EditAddressApi on Confirm.
			tv_area.setText(sProvince+sCity+sRegion);

		}
	}
	
	
}
