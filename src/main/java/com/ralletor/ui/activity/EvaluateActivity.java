/*
 * Lets the user write a review for one order and post it. The order id comes from the extras.
 * initViewsAndEvents fills a horizontal RecyclerView with three fixed rating choices whose ids are
 * "1", "2" and "3". The save button posts the user id, order id, text and the adapter's selected
 * id to URLs.GOODS_ADD_COMMENT through xUtils HttpUtils. On success a toast is shown and the
 * screen closes; on failure the error message is shown and the text stays for another try.
 */
package com.ralletor.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.R;
import com.ralletor.adpters.EvaluateModelChooseAdapter;
import com.ralletor.api.URLs;
import com.ralletor.entity.EvaluateEntity;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;

import java.util.ArrayList;

public class EvaluateActivity extends BaseActivity implements View.OnClickListener {
	
	@InjectView(R.id.main_layout)
	RelativeLayout main_layout;
	@InjectView(R.id.btn_back)
	ImageButton btn_back;
	@InjectView(R.id.mbt_save)
	MaterialButton mbt_save;
	@InjectView(R.id.et_evaluate)
	EditText et_evaluate;
	@InjectView(R.id.list_model_choose)
	RecyclerView list_model_choose;
	/**
	 * Starts as an empty string, but getBundleExtras replaces it with null if the extra is absent.
	 */
	String order_id   = "";
	EvaluateModelChooseAdapter adapter;
	@Override
	protected boolean isApplyKitKatTranslucency() {
		return false;
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		// Sent unchanged as the order_id body parameter of the review post.
		order_id  = extras.getString("order_id");
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_evaluate;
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
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		// Horizontal, so the three rating choices sit side by side.
		linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		list_model_choose.setLayoutManager(linearLayoutManager);
		list_model_choose.setItemAnimator(new FadeInUpAnimator());
		ArrayList<EvaluateEntity> data = new ArrayList<EvaluateEntity>();
		// The first argument is the id posted as level. Changing these ids changes what the server
		// receives.
		data.add(new EvaluateEntity("1", "好评"));
		data.add(new EvaluateEntity("2", "中评"));
		data.add(new EvaluateEntity("3", "差评"));
		// Which choice is selected, and which is selected by default, is tracked inside this
		// adapter.
		adapter = new EvaluateModelChooseAdapter(this,data);
		list_model_choose.setAdapter(adapter);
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
			// Empty text shows a toast and sends nothing. Text that is only spaces passes and is
			// posted.
			if(TextUtils.isEmpty(et_evaluate.getText().toString()))
				CommonUtils.showToast("请输入评论内容");
			else
				addCommentApi(et_evaluate.getText().toString());
			break;
		}
	}
	
	
	/**
	 * Builds a POST body from the stored user id, order_id, the comment and the selected rating,
	 * then sends it with a new HttpUtils. Each tap of save sends its own request, since nothing
	 * here disables the button while one is pending.
	 */
	private void addCommentApi(String comment) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("user_id", PreferencesManager.getInstance().getUserIdApi());
		params.addBodyParameter("order_id", order_id);
		params.addBodyParameter("content", comment);
		// Whatever id the adapter reports as selected is sent as level, for example "2" when the
		// second choice is picked.
		params.addBodyParameter("level", adapter.getSelectId());
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST, URLs.GOODS_ADD_COMMENT, params, new RequestCallBack<String>() {

			@Override
			public void onStart() {
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The response body is only logged, not parsed, so any response that xUtils treats
				// as successful shows the success toast and closes the screen.
				Log.i("dhb", responseInfo.result);
				CommonUtils.showToast("评论成功");
				EvaluateActivity.this.finish();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// The activity stays open with the typed comment, so the user can tap save again.
				CommonUtils.showToast(msg);
			}
		});
	}
	
}
