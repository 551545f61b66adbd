/*
 * Shows one category's goods either as a vertical list or as a two-column grid, and the static
 * flag ClassificationActivity.isList chooses which. Each RecyclerView has its own adapter, and
 * both are fed the same request result, so switching modes needs no new request. At any time only
 * one RecyclerView and its SwipeRefreshLayout are visible. The inner HttpAsyncTask runs when the
 * fragment is set up and on every pull-to-refresh, and each of its callbacks stops the refresh
 * spinners. The newest instance is kept in a static field, which getInstance returns, so
 * updateSort and notifyModelChange can be reached from outside.
 */
package com.ralletor.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.ralletor.R;
import com.ralletor.adpters.ClassGridGoodsAdapter;
import com.ralletor.adpters.ClassificatioinGoodsAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.GoodsListDataBean;
import com.ralletor.parser.GoodsListPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.ClassificationActivity;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.view.FullyGridLayoutManager;

import java.util.ArrayList;

public class TwoClassificationGoodsFragment extends BaseFragment{
	@InjectView(R.id.main_layout)
	RelativeLayout main_layout;
	@InjectView(R.id.list)
	RecyclerView list_class;
	@InjectView(R.id.grid)
	RecyclerView grid_class;
	@InjectView(R.id.swipe_container)
	SwipeRefreshLayout swipe_container;
	@InjectView(R.id.swipe_container_grid)
	SwipeRefreshLayout swipe_container_grid;
	ClassificatioinGoodsAdapter listAdapter;
	ClassGridGoodsAdapter gridAdapter;
	/**
	 * Null until initViewsAndEvents runs; each fragment set up later replaces it.
	 */
	private static TwoClassificationGoodsFragment instance;
	public static TwoClassificationGoodsFragment getInstance() {
		return instance;
	}
	@Override
	protected View getLoadingTargetView() {
		// Looked up in the activity's view tree, not in the fragment's own view.
		return ButterKnife.findById(getActivity(), R.id.list);
	}
	@Override
	protected void initViewsAndEvents() {
		// Rescales main_layout and its RelativeLayout descendants to the screen before the lists
		// are configured.
		Adaption.adaption(main_layout);
		instance=this;
		// INVISIBLE rather than GONE keeps the hidden pair laid out. The same four-way toggle is
		// repeated in onFirstUserVisible, onUserVisible and notifyModelChange, so any change to it
		// must be made in all four places.
		if(ClassificationActivity.isList) {
			list_class.setVisibility(View.VISIBLE);
			grid_class.setVisibility(View.INVISIBLE);
			swipe_container.setVisibility(View.VISIBLE);
			swipe_container_grid.setVisibility(View.INVISIBLE);		
		}else {
			grid_class.setVisibility(View.VISIBLE);
			list_class.setVisibility(View.INVISIBLE);
			swipe_container.setVisibility(View.INVISIBLE);
			swipe_container_grid.setVisibility(View.VISIBLE);
		}
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		list_class.setLayoutManager(linearLayoutManager);
		list_class.setItemAnimator(new FadeInUpAnimator());
		// Both adapters start empty and receive their items in onPostExecute.
		listAdapter=new ClassificatioinGoodsAdapter(getActivity(),new ArrayList<>());
		list_class.setAdapter(listAdapter);	
		grid_class.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2));
		grid_class.setItemAnimator(new FadeInUpAnimator());
		gridAdapter=new ClassGridGoodsAdapter(getActivity(),new ArrayList<>());
		grid_class.setAdapter(gridAdapter);
		// Each refresh builds a new task with BaseActivity's static instance as its context, not
		// the fragment's activity.
		swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				new RequestGoodsListData(BaseActivity.getInstance()).start();

			}
		});
		swipe_container_grid.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				new RequestGoodsListData(BaseActivity.getInstance()).start();
			}
		});
		// First load; no refresh is in progress yet, so the completion toast in onPostExecute is
		// skipped for it.
		new RequestGoodsListData(BaseActivity.getInstance()).start();

	}
	/**
	 * Returns the adapter position of the first laid-out child, or 0 when the layout manager has
	 * no children, for example before any data arrives.
	 */
	private int getFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
		int position=0;
		if(layoutManager.getChildCount()!=0) {
			position=layoutManager.getPosition(layoutManager.getChildAt(0));
		}
		return position;
	}

	@Override
	protected int getContentViewLayoutID() {
		return R.layout.fragment_classification_goods;
	}
	@Override
	protected boolean isBindEventBusHere() {
		return false;
	}

	@Override
	protected void onEventComming(EventCenter eventCenter) {}
	@Override
	protected void onFirstUserVisible() {
		if(ClassificationActivity.isList) {
			list_class.setVisibility(View.VISIBLE);
			grid_class.setVisibility(View.INVISIBLE);
			swipe_container.setVisibility(View.VISIBLE);
			swipe_container_grid.setVisibility(View.INVISIBLE);		
		}else {
			grid_class.setVisibility(View.VISIBLE);
			list_class.setVisibility(View.INVISIBLE);
			swipe_container.setVisibility(View.INVISIBLE);
			swipe_container_grid.setVisibility(View.VISIBLE);
		}

	}

	@Override
	protected void onUserVisible() {
		if(ClassificationActivity.isList) {
			list_class.setVisibility(View.VISIBLE);
			grid_class.setVisibility(View.INVISIBLE);
			swipe_container.setVisibility(View.VISIBLE);
			swipe_container_grid.setVisibility(View.INVISIBLE);		
		}else {
			grid_class.setVisibility(View.VISIBLE);
			list_class.setVisibility(View.INVISIBLE);
			swipe_container.setVisibility(View.INVISIBLE);
			swipe_container_grid.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onUserInvisible() {}
	/**
	 * Both adapters get the same flag, so list and grid keep the same order when the mode is
	 * switched.
	 */
	public void updateSort(boolean sort) {
		listAdapter.sortList(sort);
		gridAdapter.sortList(sort);
	}
	/**
	 * 切换布局
	 */
	public void notifyModelChange() {
		if(ClassificationActivity.isList) {
			list_class.setVisibility(View.VISIBLE);
			grid_class.setVisibility(View.INVISIBLE);
			swipe_container.setVisibility(View.VISIBLE);
			swipe_container_grid.setVisibility(View.INVISIBLE);
			// The position is read from the view that was shown until now, so isList must already
			// be changed before this is called. For example, if the grid's first child is at
			// position 6, the list scrolls to 6.
			list_class.smoothScrollToPosition(getFirstVisiblePosition(grid_class.getLayoutManager()));
		}else {
			grid_class.setVisibility(View.VISIBLE);
			list_class.setVisibility(View.INVISIBLE);
			swipe_container.setVisibility(View.INVISIBLE);
			swipe_container_grid.setVisibility(View.VISIBLE);
			grid_class.smoothScrollToPosition(getFirstVisiblePosition(list_class.getLayoutManager()));
		}
	}
	/**
	 * 获取商品列表数据
	 */
	private class RequestGoodsListData extends HttpAsyncTask<GoodsListDataBean> {
		public RequestGoodsListData(Context context) {
			super(context);
		}
		@Override
		public DataHull<GoodsListDataBean> doInBackground() {
			GoodsListPageParser goodsListPageParser=new GoodsListPageParser();
			// ClassificationActivity.category_id is read when the request runs, so a refresh uses
			// whatever category is current at that time.
			DataHull<GoodsListDataBean> dataHull=HttpApi.requestGoodsListData(goodsListPageParser,ClassificationActivity.category_id,"2");
			return dataHull;
		}
		@Override
		public void onPostExecute(int updateId, GoodsListDataBean result) {
			// On a null result or any code other than 1, both spinners stop at once and neither
			// adapter is touched.
			if (result == null || result.getCode() != 1) {
				swipe_container.setRefreshing(false);
				swipe_container_grid.setRefreshing(false);
			}
			if(result!=null&&result.getCode()==1) {
				// The same data list goes to both adapters.
				listAdapter.addAll(result.getData());
				gridAdapter.addAll(result.getData());
				// The toast appears only for a container that is both visible and still
				// refreshing, which means after a user pull. The spinner stops 500 ms later, on a
				// Handler created on this thread.
				if(swipe_container.getVisibility()==View.VISIBLE&&swipe_container.isRefreshing()) {
					new Handler().postDelayed(new Runnable() {
						public void run() {
							CommonUtils.showToast("刷新完成");
							swipe_container.setRefreshing(false);
						}
					}, 500);
				}
				if(swipe_container_grid.getVisibility()==View.VISIBLE&&swipe_container_grid.isRefreshing()) {
					new Handler().postDelayed(new Runnable() {
						public void run() {
							CommonUtils.showToast("刷新完成");
							swipe_container_grid.setRefreshing(false);
						}
					}, 500);
				}
			}
			return;
		}
		@Override
		public void netNull() {
			super.netNull();
			// Without this, a refresh attempted with no network would leave the spinner running;
			// the same holds for netErr below.
			swipe_container.setRefreshing(false);
			swipe_container_grid.setRefreshing(false);
		}

		@Override
		public void netErr(int updateId, String errMsg) {
			super.netErr(updateId, errMsg);
			swipe_container.setRefreshing(false);
			swipe_container_grid.setRefreshing(false);
		}

	}
}
