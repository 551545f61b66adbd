/*
 * Shows the user's delivery addresses in a vertical RecyclerView and opens the add-address screen
 * from either add button. initViewsAndEvents wires the views, builds an empty adapter and starts
 * one RequestAddressData load. That task fetches the list in the background through HttpApi with
 * the user id stored in PreferencesManager, and adds it to the adapter only when the response code
 * is 1. The static update flag asks for a reload: onResume empties the adapter, reloads and clears
 * the flag.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.adpters.DeliverAddressAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.AddressDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.AddressPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.view.FullyLinearLayoutManager;

import java.util.ArrayList;

public class DeliveryAddressActivity extends BaseActivity implements View.OnClickListener {
	
	@InjectView(R.id.main_layout)
	RelativeLayout main_layout;
	@InjectView(R.id.btn_back)
	ImageButton btn_back;
	@InjectView(R.id.btn_add)
	ImageButton btn_add;
	@InjectView(R.id.list_address)
	RecyclerView list_address;
	@InjectView(R.id.btn_add_address)
	Button btn_add_address;
	private boolean isConfirmOrder = false;
	/**
	 * Public and static so code outside this activity can set it without a reference to it;
	 * onResume reloads only while it is true and then puts it back to false.
	 */
	public static boolean update = false;

	DeliverAddressAdapter adapter;

	/**
	 * Assigned in initViewsAndEvents and never cleared here, so getInstance returns the most
	 * recently initialised activity, or null before any has run initViewsAndEvents.
	 */
	private static DeliveryAddressActivity instance;
	
	public static DeliveryAddressActivity getInstance() {
		return instance;
	}
	
	
	@Override
	protected boolean isApplyKitKatTranslucency() {
		return false;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		// A missing key gives false, the same as the field's default.
		isConfirmOrder = extras.getBoolean("isConfirmOrder");
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_delivery_address;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPostExecute only calls addAll and never clears, so the adapter is emptied here before
		// the new request starts.
		if(update){
			adapter.removeAll();
			new RequestAddressData(BaseActivity.getInstance()).start();
			// Reset after the reload starts, so later resumes skip the reload until the flag is
			// set again.
			update = false;
		}
	}

	@Override
	protected View getLoadingTargetView() {
		// The view is looked up in whatever activity BaseActivity.getInstance returns, not
		// necessarily this one.
		return ButterKnife.findById(BaseActivity.getInstance(), R.id.scrollView);
	}

	@Override
	protected void initViewsAndEvents() {
		// Set before anything else so getInstance already returns this activity while the views
		// are wired.
		instance = this;
		Adaption.adaption(main_layout);
		btn_back.setOnClickListener(this);
		btn_add.setOnClickListener(this);
		btn_add_address.setOnClickListener(this);
		FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		list_address.setLayoutManager(linearLayoutManager);
		list_address.setItemAnimator(new FadeInUpAnimator());
		// The list starts empty and is filled by RequestAddressData. isConfirmOrder is whatever
		// getBundleExtras read; if that has not run, it is still false.
		adapter = new DeliverAddressAdapter(this, new ArrayList<>(), isConfirmOrder);
		list_address.setAdapter(adapter);
		// The task's context is the activity from BaseActivity.getInstance rather than this.
		new RequestAddressData(BaseActivity.getInstance()).start();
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
		case R.id.btn_add:
			// Both add buttons open the same screen with the same argument.
			Manager.toAddDeliverAddressActivity(true);
			break;
		case R.id.btn_add_address:
			Manager.toAddDeliverAddressActivity(true);
			break;
		}
	}
	
	
	/**
	 * Loads the user's addresses off the main thread and adds them to the outer activity's
	 * adapter, so the adapter must exist before start is called.
	 */
	private class RequestAddressData extends HttpAsyncTask<AddressDataBean> {

		public RequestAddressData(Context context) {
			super(context);
		}

		@Override
		public DataHull<AddressDataBean> doInBackground() {
			AddressPageParser p = new AddressPageParser();
			DataHull<AddressDataBean> dataHull = HttpApi.requestAddressData(p, PreferencesManager.getInstance().getUserIdApi());
			return dataHull;
		}

		@Override
		public void onPostExecute(int updateId, AddressDataBean result) {
			// A null result, or a code other than 1, leaves the list unchanged and shows nothing.
			if (result != null) {
				if(result.getCode() == 1){
					adapter.addAll(result.getData());
				}

			}

		}

		/**
		 * No-network and error cases are left entirely to the HttpAsyncTask base class.
		 */
		@Override
		public void netNull() {
			super.netNull();
		}

		@Override
		public void netErr(int updateId, String err) {
			super.netErr(updateId, err);
		}

	}

	
}
