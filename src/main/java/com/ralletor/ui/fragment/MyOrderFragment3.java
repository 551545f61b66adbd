/*
 * Shows the order list for status "1" in a vertical RecyclerView inside a SwipeRefreshLayout.
 * initViewsAndEvents sets up the list and an empty MyOrderAdapter, adds a pull-to-refresh listener
 * and starts the first RequestOrderListData. onUserVisible, updateData and each pull start another
 * task. Each task fetches through HttpApi with the stored user id; onPostExecute passes successful
 * data to the adapter, and every failure path stops the refresh indicator.
 */
package com.ralletor.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.ralletor.R;
import com.ralletor.adpters.MyOrderAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.OrderListDataBean;
import com.ralletor.parser.OrderListPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseFragment;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;

import java.util.ArrayList;

public class MyOrderFragment3 extends BaseFragment {
    /**
     * Assigned only in initViewsAndEvents, so getInstance returns null until the views are first
     * set up and afterwards returns the fragment set up most recently.
     */
    private static MyOrderFragment3 instance;
    public static MyOrderFragment3 getInstance() {
        return instance;
    }

    /**
     * 更新订单列表数据
     */
    public void updateData() {
        // Sends the same request as a pull; the adapter only gets data if the response code is 1.
        new RequestOrderListData(BaseActivity.getInstance(), "1").start();
    }

    @InjectView(R.id.list)
    RecyclerView list_class;
    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    MyOrderAdapter adapter;
    @Override
    protected View getLoadingTargetView() {
        // Looks the list up by id in the host activity's view tree, not in this fragment's own
        // view.
        return ButterKnife.findById(getActivity(), R.id.list);
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        new RequestOrderListData(BaseActivity.getInstance(), "1").start();
    }

    @Override
    protected void onUserInvisible() {

    }


    @Override
    protected void initViewsAndEvents() {
        instance = this;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_class.setLayoutManager(linearLayoutManager);
        list_class.setItemAnimator(new FadeInUpAnimator());
        // The adapter starts empty; rows appear only when a task's onPostExecute passes data to
        // it.
        adapter = new MyOrderAdapter(getActivity(), new ArrayList<>());
        list_class.setAdapter(adapter);

        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner this pull shows is turned off by onPostExecute, netNull or netErr,
                // depending on how the task ends.
                new RequestOrderListData(BaseActivity.getInstance(), "1").start();
            }

        });

        //启动订单列表获取任务
        new RequestOrderListData(BaseActivity.getInstance(), "1").start();
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_my_order;
    }


    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 订单列表数据获取任务
     */
    private class RequestOrderListData extends HttpAsyncTask<OrderListDataBean> {
        private String status;
        public RequestOrderListData(Context context, String status){
            super(context);
            this.status=status;
        }

        @Override
        public DataHull<OrderListDataBean> doInBackground() {
            OrderListPageParser parser = new OrderListPageParser();
            // A new parser is made for each task, and the user id is read from PreferencesManager
            // when the fetch runs, not when the task is built.
            DataHull<OrderListDataBean> dataHull = HttpApi.requestOrderListData(parser, PreferencesManager.getInstance().getUserIdApi(), status);
            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, OrderListDataBean result) {
            // A null result, or a code other than 1, leaves the list as it is and stops the refresh
            // indicator.
            if (result == null || result.getCode() != 1)
                swipe_container.setRefreshing(false);
            if(result!=null){
                if(result.getCode()==1){
                    // Nothing here clears the adapter first, so addAll receives the new data on
                    // top of whatever the adapter already holds.
                    adapter.addAll(result.getData());
                    // Only a refresh that is still showing gets the toast. For example, after a
                    // pull the spinner is on, so 500 ms later the toast appears and the spinner
                    // stops; if the spinner is off, the data is added silently.
                    if (swipe_container.isRefreshing()){
                        // new Handler() binds to the calling thread's Looper, so the delayed
                        // Runnable runs on the same thread as onPostExecute.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast("刷新完成");
                                swipe_container.setRefreshing(false);
                            }
                        }, 500);

                    }
                }
            }
        }

        @Override
        public void netNull() {
            super.netNull();
            swipe_container.setRefreshing(false);
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
            // The base class handles errMsg first, then the spinner is turned off so it does not
            // keep spinning after a failed request.
            swipe_container.setRefreshing(false);
        }
    }

}
