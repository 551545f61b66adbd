/*
 * Shows the goods for ClassificationActivity.category_id in two interchangeable views, a vertical
 * list and a two-column grid, each in its own pull-to-refresh container. The static
 * ClassificationActivity.isList decides which view and container pair is visible.
 * initViewsAndEvents builds both adapters and starts a RequestGoodsListData, whose result is added
 * to both adapters, so switching views needs no new request. notifyModelChange applies a changed
 * isList and carries the scroll position across, and updateSort re-sorts both adapters.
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

/**
 * 三级分类下的商品
 */
public class ThreeClassificationGoodsFragment extends BaseFragment{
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
    private static ThreeClassificationGoodsFragment instance;

    public static ThreeClassificationGoodsFragment getInstance() {
        return instance;
    }

    public ThreeClassificationGoodsFragment() {
    }

    /**
     * The same isList switch runs here, in onUserVisible and in initViewsAndEvents. A mode changed
     * while the fragment was hidden is therefore applied when it is shown again. Each branch shows
     * one view with its container and hides the other pair.
     */
    @Override
    protected void onFirstUserVisible() {

        if (ClassificationActivity.isList){
            list_class.setVisibility(View.VISIBLE);
            grid_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.VISIBLE);
            swipe_container_grid.setVisibility(View.INVISIBLE);
        }
        else {
            grid_class.setVisibility(View.VISIBLE);
            list_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.INVISIBLE);
            swipe_container_grid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onUserVisible() {

        if (ClassificationActivity.isList){
            list_class.setVisibility(View.VISIBLE);
            grid_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.VISIBLE);
            swipe_container_grid.setVisibility(View.INVISIBLE);
        }
        else {
            grid_class.setVisibility(View.VISIBLE);
            list_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.INVISIBLE);
            swipe_container_grid.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        // The loading target is the list view, looked up by id in the whole activity, even when
        // the grid is the one showing.
        return ButterKnife.findById(getActivity(), R.id.list);
    }

    @Override
    protected void initViewsAndEvents() {
        //meature屏幕适配
        Adaption.adaption(main_layout);
        instance = this;
        if (ClassificationActivity.isList){
            list_class.setVisibility(View.VISIBLE);
            grid_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.VISIBLE);
            swipe_container_grid.setVisibility(View.INVISIBLE);
        }
        else {
            grid_class.setVisibility(View.VISIBLE);
            list_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.INVISIBLE);
            swipe_container_grid.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_class.setLayoutManager(linearLayoutManager);
        list_class.setItemAnimator(new FadeInUpAnimator());
        // Both adapters start empty and are filled only through addAll in onPostExecute.
        listAdapter = new ClassificatioinGoodsAdapter(getActivity(), new ArrayList<>());
        list_class.setAdapter(listAdapter);

        // The grid uses two columns, so positions 0 and 1 share the first row.
        grid_class.setLayoutManager(new FullyGridLayoutManager(getActivity(), 2));
        grid_class.setItemAnimator(new FadeInUpAnimator());
        gridAdapter = new ClassGridGoodsAdapter(getActivity(), new ArrayList<>());
        grid_class.setAdapter(gridAdapter);

        // Both containers trigger the same request, so a refresh from either view fills both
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


        new RequestGoodsListData(BaseActivity.getInstance()).start();
    }

    /** 获取第一个可见Item的位置 */
    private int getFirstVisiblePosition(RecyclerView.LayoutManager layoutManager){
        int firstItemPosition;
        if (layoutManager.getChildCount() != 0) {
            firstItemPosition = layoutManager.getPosition(layoutManager.getChildAt(0));
        } else {
            firstItemPosition = 0;
        }
        return firstItemPosition;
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


    /**
     * Applies the same sort flag to both adapters, so both views keep the same order when the user
     * switches between them.
     */
    public void updateSort(boolean sort){
        listAdapter.sortList(sort);
        gridAdapter.sortList(sort);
    }


    /**
     * Hiding uses INVISIBLE rather than GONE, so the view just hidden stays laid out and its first
     * child still gives the position to scroll the newly shown view to. For example, leaving the
     * list scrolled to item 9 makes the grid scroll to item 9.
     */
    public void notifyModelChange(){
        if (ClassificationActivity.isList){
            list_class.setVisibility(View.VISIBLE);
            grid_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.VISIBLE);
            swipe_container_grid.setVisibility(View.INVISIBLE);
            list_class.smoothScrollToPosition(getFirstVisiblePosition(grid_class.getLayoutManager()));
        }
        else {
            grid_class.setVisibility(View.VISIBLE);
            list_class.setVisibility(View.INVISIBLE);
            swipe_container.setVisibility(View.INVISIBLE);
            swipe_container_grid.setVisibility(View.VISIBLE);
            grid_class.smoothScrollToPosition(getFirstVisiblePosition(list_class.getLayoutManager()));
        }
    }

    /**
     * Requests the goods for the current category and fills both views. Every failure path stops
     * both refresh indicators.
     */
    private class RequestGoodsListData extends HttpAsyncTask<GoodsListDataBean> {

        public RequestGoodsListData(Context context) {
            super(context);
        }

        @Override
        public DataHull<GoodsListDataBean> doInBackground() {
            /** 解析类 */
            GoodsListPageParser parser = new GoodsListPageParser();
            /** 请求网络 */
            DataHull<GoodsListDataBean> dataHull = HttpApi.requestGoodsListData(parser, ClassificationActivity.category_id, "3");
            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, GoodsListDataBean result) {
            // A null result or a code other than 1 stops both indicators immediately, since either
            // view may have started the refresh.
            if (result == null || result.getCode() != 1) {
                swipe_container.setRefreshing(false);
                swipe_container_grid.setRefreshing(false);
            }

            if (null != result && result.getCode() == 1) {
                // The same result list is given to both adapters, which keeps the list and the
                // grid in step.
                listAdapter.addAll(result.getData());
                gridAdapter.addAll(result.getData());
                // Each container is checked on its own. A visible one that is refreshing stays on
                // 500 ms longer and then stops with a completion toast.
                if (swipe_container.getVisibility() == View.VISIBLE && swipe_container.isRefreshing()){
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast("刷新完成");
                            swipe_container.setRefreshing(false);
                        }
                    }, 500);

                }
                if (swipe_container_grid.getVisibility() == View.VISIBLE && swipe_container_grid.isRefreshing()){
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            CommonUtils.showToast("刷新完成");
                            swipe_container_grid.setRefreshing(false);
                        }
                    }, 500);

                }
            }

        }

        /**
         * Both network failure callbacks stop both indicators after the base handling runs.
         */
        @Override
        public void netNull() {
            super.netNull();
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
