/*
 * Shows one category's goods either as a vertical list or as a two-column grid, chosen by the
 * static flag ClassificationActivity.isList. Both views hold the same data, because each
 * successful request appends its result to both adapters; visibility alone decides which one the
 * user sees. A request starts when the views are set up and again on every pull-to-refresh in
 * either container. The static instance lets other code reach the current fragment to call
 * notifyModelChange after the mode flag changes, or updateSort to reorder both adapters.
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

public class ClassificationGoodsFragment extends BaseFragment {

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    @InjectView(R.id.swipe_container_grid)
    SwipeRefreshLayout swipe_container_grid;
    @InjectView(R.id.list)
    RecyclerView list_class;
    @InjectView(R.id.grid)
    RecyclerView grid_class;
    ClassificatioinGoodsAdapter listAdapter;
    ClassGridGoodsAdapter gridAdapter;

    /**
     * Set in initViewsAndEvents to the most recently set-up fragment; it is null before that and
     * is not cleared anywhere in this file.
     */
    private static ClassificationGoodsFragment instance;

    public static ClassificationGoodsFragment getInstance() {
        return instance;
    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(getActivity(), R.id.list);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);

        instance = this;

        // The same four-view switch appears in onFirstUserVisible, onUserVisible and
        // notifyModelChange. List mode shows list_class with swipe_container, grid mode shows
        // grid_class with swipe_container_grid, and the hidden pair is set INVISIBLE rather than
        // GONE.
        if (ClassificationActivity.isList) {
            list_class.setVisibility(View.VISIBLE);
            grid_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.VISIBLE);
            swipe_container_grid.setVisibility(View.INVISIBLE);
        } else {
            grid_class.setVisibility(View.VISIBLE);
            list_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.INVISIBLE);
            swipe_container_grid.setVisibility(View.VISIBLE);
        }


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为纵向布局

        list_class.setLayoutManager(linearLayoutManager);
        list_class.setItemAnimator(new FadeInUpAnimator());
        // Both adapters start empty and later receive identical items, so switching modes never
        // needs a new request.
        listAdapter = new ClassificatioinGoodsAdapter(getActivity(), new ArrayList<>());
        list_class.setAdapter(listAdapter);

        grid_class.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2));
        grid_class.setItemAnimator(new FadeInUpAnimator());
        gridAdapter = new ClassGridGoodsAdapter(getActivity(), new ArrayList<>());
        grid_class.setAdapter(gridAdapter);


        // The two containers start the same request, so pulling either one reloads data into both
        // adapters.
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

        // Initial load. Neither container is refreshing when it finishes, so the toast and delayed
        // spinner stop below are skipped.
        new RequestGoodsListData(BaseActivity.getInstance()).start();

    }

    /**
     * Returns the adapter position of the layout manager's first attached child, or 0 when no
     * child is attached, for example before any data has arrived.
     */
    private int getFirstVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        View c = null;
        if (layoutManager.getChildCount() != 0)
            c = layoutManager.getChildAt(0);
        int position;
        if (c == null) {
            position = 0;
        } else {
            position = layoutManager.getPosition(c);
        }
        return position;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_classification_goods;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onFirstUserVisible() {
        if (ClassificationActivity.isList) {
            list_class.setVisibility(View.VISIBLE);
            grid_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.VISIBLE);
            swipe_container_grid.setVisibility(View.INVISIBLE);
        } else {
            grid_class.setVisibility(View.VISIBLE);
            list_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.INVISIBLE);
            swipe_container_grid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onUserVisible() {
        if (ClassificationActivity.isList) {
            list_class.setVisibility(View.VISIBLE);
            grid_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.VISIBLE);
            swipe_container_grid.setVisibility(View.INVISIBLE);
        } else {
            grid_class.setVisibility(View.VISIBLE);
            list_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.INVISIBLE);
            swipe_container_grid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Reads ClassificationActivity.isList, so it must be called after that flag has been updated.
     */
    public void notifyModelChange() {
        if (ClassificationActivity.isList) {
            list_class.setVisibility(View.VISIBLE);
            grid_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.VISIBLE);
            swipe_container_grid.setVisibility(View.INVISIBLE);
            // Keeps the user's place across the switch. If the grid's first attached child is item
            // 6, the list smooth-scrolls to item 6.
            list_class.smoothScrollToPosition(getFirstVisiblePosition(grid_class.getLayoutManager()));
        } else {
            grid_class.setVisibility(View.VISIBLE);
            list_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.INVISIBLE);
            swipe_container_grid.setVisibility(View.VISIBLE);
            // Mirror of the list case: the grid scrolls to the first item the list was showing.
            grid_class.smoothScrollToPosition(getFirstVisiblePosition(list_class.getLayoutManager()));
        }

    }

    /**
     * 切换排序
     */
    public void updateSort(boolean sort){
        // Both adapters are sorted so the hidden view already matches the order shown in the
        // visible one.
        listAdapter.sortList(sort);
        gridAdapter.sortList(sort);
    }

    /**
     * Fetches goods for ClassificationActivity.category_id, read when the task runs rather than
     * when it is created, with the fixed argument "1".
     */
    private class RequestGoodsListData extends HttpAsyncTask<GoodsListDataBean> {

        public RequestGoodsListData(Context context) {
            super(context);
        }

        @Override
        public DataHull<GoodsListDataBean> doInBackground() {
            GoodsListPageParser parser = new GoodsListPageParser();
            DataHull<GoodsListDataBean> dataHull = HttpApi.requestGoodsListData(parser, ClassificationActivity.category_id, "1");

            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, GoodsListDataBean res) {
            // Failure path: stops both spinners at once, whether or not a refresh was in progress.
            if (res == null || res.getCode() != 1) {
                swipe_container.setRefreshing(false);
                swipe_container_grid.setRefreshing(false);
            }
            // Success path: appends the same items to both adapters.
            if (null != res && res.getCode() == 1) {
                listAdapter.addAll(res.getData());
                gridAdapter.addAll(res.getData());
                // Each container is checked on its own. One that is visible and refreshing gets a
                // "刷新完成" toast and has its spinner stopped 500 ms later on the main thread. A
                // hidden or idle container is left as it is.
                if (swipe_container.getVisibility() == View.VISIBLE && swipe_container.isRefreshing()) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            CommonUtils.showToast("刷新完成");
                            swipe_container.setRefreshing(false);
                        }
                    }, 500);
                }
                if (swipe_container_grid.getVisibility() == View.VISIBLE && swipe_container_grid.isRefreshing()) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            CommonUtils.showToast("刷新完成");
                            swipe_container_grid.setRefreshing(false);
                        }
                    }, 500);
                }
            }
        }

        /**
         * After the base task handles the missing network, both spinners are stopped so a
         * pull-to-refresh does not keep spinning.
         */
        @Override
        public void netNull() {
            super.netNull();
            swipe_container.setRefreshing(false);
            swipe_container_grid.setRefreshing(false);
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            // As with no network, the base task handles the error first, then both refresh
            // indicators are cleared.
            super.netErr(updateId, errMsg);
            swipe_container.setRefreshing(false);
            swipe_container_grid.setRefreshing(false);
        }
    }

}
