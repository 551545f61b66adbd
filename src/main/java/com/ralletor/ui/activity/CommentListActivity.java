/*
 * Shows the comments for one product. getBundleExtras keeps the goods_id extra. initViewsAndEvents
 * then sets up a vertical RecyclerView with an empty CommentListAdapter and, when an id is
 * present, starts RequestCommentData. That task fetches and parses the comments in doInBackground
 * and appends them to the adapter only when the server reports success.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.ralletor.R;
import com.ralletor.adpters.CommentListAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.CommentListDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.CommentListPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.EventCenter;
import com.ralletor.view.FullyLinearLayoutManager;

import java.util.ArrayList;

public class CommentListActivity extends BaseActivity implements View.OnClickListener {


	@InjectView(R.id.main_layout)
    RelativeLayout main_layout;
@InjectView(R.id.btn_back)
	ImageButton btn_back;
	@InjectView(R.id.list_footprint)
	RecyclerView list_footprint;

	/**
	 * Read once from the extras; it is used both to decide whether to load at all and as the
	 * request parameter.
	 */
	private String goods_id;

	CommentListAdapter adapter;

	@Override
	protected boolean isApplyKitKatTranslucency() {
		return false;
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
	protected void getBundleExtras(Bundle extras) {
		goods_id = extras.getString("goods_id");
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.activity_comment_list;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {

	}

	@Override
	protected View getLoadingTargetView() {
		// Looks up the loading target by the id scrollView through BaseActivity.getInstance()
		// rather than through this activity.
		return ButterKnife.findById(BaseActivity.getInstance(),
				R.id.scrollView);
	}

	@Override
	protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
		btn_back.setOnClickListener(this);

		FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(
				this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

		list_footprint.setLayoutManager(linearLayoutManager);
		list_footprint.setItemAnimator(new FadeInUpAnimator());

		// The adapter starts with an empty list and must exist before the request starts, since
		// onPostExecute appends to it.
		adapter = new CommentListAdapter(this, new ArrayList<>());

		list_footprint.setAdapter(adapter);

		// When goods_id is null or empty, no request is made and the list stays empty.
		if (!TextUtils.isEmpty(goods_id)) {

			new RequestCommentData(BaseActivity.getInstance()).start();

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
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back:
				this.finish();
				break;

			default:
				break;
		}
	}

	/**
	 * Request task that reads this activity's goods_id when it runs and its adapter when it
	 * finishes.
	 */
	private class RequestCommentData extends
			HttpAsyncTask<CommentListDataBean> {

		public RequestCommentData(Context context) {
			super(context);
		}

		@Override
		public DataHull<CommentListDataBean> doInBackground() {

			// A fresh parser is passed with goods_id to HttpApi, which returns the result wrapped
			// in a DataHull.
			CommentListPageParser parser = new CommentListPageParser();
			DataHull<CommentListDataBean> dataHull = HttpApi
					.requestGoodsCommentData(parser, goods_id);
			return dataHull;
		}

		@Override
		public void onPostExecute(int updateId, CommentListDataBean result) {
			// Only a non-null result with code 1 is appended. A null result or any other code
			// leaves the list unchanged and shows nothing.
			if (result != null) {
				if (result.getCode()==1) {
					adapter.addAll(result.getData());
				}
			}
		}

		/**
		 * Both network callbacks only defer to HttpAsyncTask's default handling.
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
