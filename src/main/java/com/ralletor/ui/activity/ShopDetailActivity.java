/*
 * Shows one shop's name, rating, introduction and logo, and a two-column grid of its goods, for
 * the shop id read in getBundleExtras. initViewsAndEvents sets up the grid with an empty adapter
 * and starts RequestShopDetailData, and pull-to-refresh starts the same request again. The request
 * fetches and parses in doInBackground and fills the header views and the adapter in
 * onPostExecute. Its failure paths (a bad result, netNull, netErr) each stop the refresh spinner.
 * shop_id is shared by the adapter and every request.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.squareup.picasso.Picasso;
import com.ralletor.R;
import com.ralletor.adpters.ShopGoodsAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.ShopDetailDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.ShopDetailPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.view.FullyGridLayoutManager;

import java.util.ArrayList;

/**
 * 店铺详情
 *
 */
public class ShopDetailActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;



    @InjectView(R.id.list_shop_goods)
    RecyclerView list_shop_goods;
    ShopGoodsAdapter adapter;
    /**
     * Replaced in getBundleExtras, and becomes null if the bundle has no "shop_id" entry. The
     * adapter receives it when it is built, so it must be set before initViewsAndEvents runs.
     */
    private String shop_id = "";


    @InjectView(R.id.img_shop)
    ImageView img_shop;
    @InjectView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @InjectView(R.id.tv_praise_num)
    TextView tv_praise_num;
    @InjectView(R.id.tv_shop_detail)
    TextView tv_shop_detail;

    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;


    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        shop_id = extras.getString("shop_id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_detail;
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


        // Grid of two spans, so goods show two per row.
        FullyGridLayoutManager mLayoutManager = new FullyGridLayoutManager(this, 2);
        list_shop_goods.setLayoutManager(mLayoutManager);
        list_shop_goods.setItemAnimator(new FadeInUpAnimator());
        // The adapter starts empty; goods arrive only through addAll in onPostExecute.
        adapter = new ShopGoodsAdapter(this, new ArrayList<>(), shop_id);
        list_shop_goods.setAdapter(adapter);

        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each pull builds a new task. The spinner it shows is turned off by
                // onPostExecute, netNull or netErr.
                new RequestShopDetailData(BaseActivity.getInstance()).start();
            }
        });

        new RequestShopDetailData(this).start();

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


    private class RequestShopDetailData extends HttpAsyncTask<ShopDetailDataBean> {


        public RequestShopDetailData(Context context) {
            super(context);
        }

        @Override
        public DataHull<ShopDetailDataBean> doInBackground() {
            ShopDetailPageParser parser = new ShopDetailPageParser();
            DataHull<ShopDetailDataBean> result = HttpApi.requestShopDetailData(parser, shop_id);
            return result;
        }

        @Override
        public void onPostExecute(int updateId, ShopDetailDataBean result) {
            // These two conditions are exact opposites. A missing result or any code other than 1
            // stops the spinner at once, and code 1 fills the screen below.
            if (result == null || result.getCode() != 1)
                swipe_container.setRefreshing(false);
            if (result != null && result.getCode() == 1) {

                // Only the first entry of getData() is shown, so a successful result must hold at
                // least one entry or get(0) throws.
                tv_shop_name.setText(result.getData().get(0).getShop_name());
                tv_praise_num.setText("好评率 " + result.getData().get(0).getHaoping());
                tv_shop_detail.setText(result.getData().get(0).getIntroduct());

                // Any exception from loading the logo is swallowed, so a bad logo does not stop
                // the goods list from being filled.
                try {
                    Picasso.with(BaseActivity.getInstance()).load(result.getData().get(0).getLogo()).into(img_shop);
                } catch (Exception ignored) {

                }
                adapter.addAll(result.getData().get(0).getGoods_list());

                // Only when a pull started the load: after 500 ms a toast is shown and the spinner
                // is stopped. On the first load the spinner is not showing, so no toast appears.
                if (swipe_container.isRefreshing()) {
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

        @Override
        public void netNull() {
            // The base handling runs first, then the spinner is cleared so a failed pull does not
            // leave it spinning.
            super.netNull();
            swipe_container.setRefreshing(false);
        }

        @Override
        public void netErr(int updateId, String msg) {
            super.netErr(updateId, msg);
            swipe_container.setRefreshing(false);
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
