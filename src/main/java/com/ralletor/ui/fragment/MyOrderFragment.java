/*
 * Shows the user's orders for the status string "-1" in a vertical RecyclerView under a
 * pull-to-refresh layout. Every load goes through RequestOrderListData, which fetches the list for
 * the stored user id and hands the entries to the fragment's MyOrderAdapter. A load is started on
 * setup, on each later visible pass, on a pull gesture and from updateData. The swipe spinner is
 * stopped in every outcome: at once on failure, no network or error, and 500 ms later on success
 * when it was showing. The last instance set up is kept in a static field for callers outside the
 * class.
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

public class MyOrderFragment extends BaseFragment {

    @InjectView(R.id.list)
    RecyclerView list_class;
    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    MyOrderAdapter adapter;
    /**
     * Set in initViewsAndEvents and never cleared here. getInstance therefore returns null before
     * the first setup, and after that the most recently set-up fragment.
     */
    private static MyOrderFragment instance;

    public static MyOrderFragment getInstance(){
        return  instance;
    }

    /**
     * Starts the same "-1" load as a pull but does not show the spinner itself.
     */
    public  void updateData(){
        new RequestOrderListData(BaseActivity.getInstance(), "-1").start();
    }

    /**
     * Left empty; the first load is started from initViewsAndEvents instead.
     */
    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {
        // Reloads the list every time the tab becomes visible again.
        new RequestOrderListData(BaseActivity.getInstance(),"-1").start();
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        // Loading target is found in the activity by R.id.list.
        return ButterKnife.findById(getActivity(),R.id.list);
    }


    @Override
    protected void initViewsAndEvents() {
        instance=this;
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_class.setLayoutManager(linearLayoutManager);
        list_class.setItemAnimator(new FadeInUpAnimator());
        // The adapter starts with an empty list; entries arrive only through addAll in
        // onPostExecute.
        adapter = new MyOrderAdapter(getActivity(), new ArrayList<OrderListDataBean.DataEntity>());
        list_class.setAdapter(adapter);
        swipe_container.setOnRefreshListener( new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new RequestOrderListData(BaseActivity.getInstance(),"-1").start();
            }
        });
        // The initial load starts right after the refresh listener is attached.
        new RequestOrderListData(BaseActivity.getInstance(),"-1").start();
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

    private class  RequestOrderListData extends HttpAsyncTask<OrderListDataBean> {
        /**
         * Passed unchanged to HttpApi.requestOrderListData; every load in this fragment uses "-1".
         */
        private String status;

        public RequestOrderListData(Context context,String status) {

            super(context);
            this.status=status;
        }

        @Override
        public DataHull<OrderListDataBean> doInBackground() {
            OrderListPageParser parser =new OrderListPageParser();
            DataHull<OrderListDataBean> dataHull =  HttpApi.requestOrderListData(parser,PreferencesManager.getInstance().getUserIdApi(),status);

            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, OrderListDataBean result) {
            // A null result or any code other than 1 stops the spinner at once, with no toast.
            if (result == null || result.getCode() != 1)
                swipe_container.setRefreshing(false);
            if (result!=null){
                if (result.getCode()==1){
                    // Entries go to addAll on every successful load, whatever started it.
                    adapter.addAll(result.getData());
                    // On code 1 the refresh spinner is stopped after a 500 ms delay with a toast.
                    if (swipe_container.isRefreshing()) {
                        new Handler().postDelayed(new Runnable() {
                                                      @Override
                                                      public	void run() {
                                                          CommonUtils.showToast("刷新完成");
                                                          swipe_container.setRefreshing(false);
                                                      }
                                                  },500);
                    }
                }
            }
        }

        @Override
        public void netNull() {
            super.netNull();
            // With no network, the spinner is stopped after the base handling runs.
            swipe_container.setRefreshing(false);
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
            // On a request error, the spinner is likewise stopped after the base handling.
            swipe_container.setRefreshing(false);
        }
    }
}
