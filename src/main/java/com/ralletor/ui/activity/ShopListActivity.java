/*
 * Shows a vertical list of shops that is loaded once when the screen is set up. initViewsAndEvents
 * binds an empty ShopListAdapter to list_footprint and starts RequestShopListData. That task
 * fetches and parses the list in doInBackground and hands the entries to the adapter in
 * onPostExecute. There is no refresh, and its error callbacks only defer to the base task. The
 * back button finishes the activity.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.ralletor.R;
import com.ralletor.adpters.ShopListAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.ShopListDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.ShopListPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.EventCenter;
import com.ralletor.view.FullyLinearLayoutManager;

import java.util.ArrayList;

/**
 * 商家列表
 *
 */
public class ShopListActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;

    @InjectView(R.id.list_footprint)
    RecyclerView list_footprint;
    ShopListAdapter adapter;


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_list;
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


        // Vertical linear layout, one shop per row.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_footprint.setLayoutManager(layoutManager);
        list_footprint.setItemAnimator(new FadeInUpAnimator());
        // Starts empty; rows are added only after a successful request.
        adapter = new ShopListAdapter(this, new ArrayList<>());
        list_footprint.setAdapter(adapter);

        // The single load for this screen. It is built with BaseActivity.getInstance() as its
        // context rather than this.
        new RequestShopListData(BaseActivity.getInstance()).start();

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


    private class RequestShopListData extends HttpAsyncTask<ShopListDataBean> {


        public RequestShopListData(Context context) {
            super(context);
        }

        @Override
        public DataHull<ShopListDataBean> doInBackground() {
            // A fresh parser each run turns the response into a ShopListDataBean wrapped in a
            // DataHull.
            ShopListPageParser parser = new ShopListPageParser();
            DataHull<ShopListDataBean> result = HttpApi.requestShopListData(parser);
            return result;
        }

        @Override
        public void onPostExecute(int updateId, ShopListDataBean result) {
            // A null result or any code other than 1 leaves the list empty, with no message from
            // this method.
            if (result != null && result.getCode() == 1) {

                adapter.addAll(result.getData());

            }
        }

        /**
         * Both overrides only call super, so network loss and request errors behave exactly as in
         * HttpAsyncTask.
         */
        @Override
        public void netNull() {
            super.netNull();
        }

        @Override
        public void netErr(int updateId, String msg) {
            super.netErr(updateId, msg);
        }
    }


    @Override
    public void onClick(View view) {
        // Only the back button is handled; it closes this screen.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
