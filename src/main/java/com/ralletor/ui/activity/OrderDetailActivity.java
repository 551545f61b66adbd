/*
 * Shows one order. The order id comes from the launch extras, a background task fetches the order
 * detail, and the first data entry of a code-1 answer fills the receiver, address, price, shop,
 * date, seller phone, note and goods list. The task writes shop_id, which the shop row's click
 * then reads. Swipe-to-refresh starts the same task again and uses the refresh indicator to decide
 * whether a completion toast is shown.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.ImageButton;
import com.ralletor.Manager;
import com.ralletor.R;
import com.ralletor.adpters.OrderDetailGoodsAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.OrderDetailDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.OrderDetailPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.view.FullyLinearLayoutManager;

import java.util.ArrayList;

public class OrderDetailActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.list_order_goods)
    RecyclerView list_order_goods;
    @InjectView(R.id.tv_goods_price)
    TextView tv_goods_price;
    @InjectView(R.id.tv_person_name)
    TextView tv_person_name;
    @InjectView(R.id.tv_phone)
    TextView tv_phone;
    @InjectView(R.id.tv_detail_address)
    TextView tv_detail_address;
    @InjectView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @InjectView(R.id.rl_shop)
    RelativeLayout rl_shop;
    @InjectView(R.id.tv_date)
    TextView tv_date;
    @InjectView(R.id.tv_sell_phone)
    TextView tv_sell_phone;
    @InjectView(R.id.rl_sell_phone)
    RelativeLayout rl_sell_phone;
    @InjectView(R.id.tv_remarks)
    TextView tv_remarks;
    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    /**
     * Starts with an empty list and only gains goods through addAll after a code-1 answer.
     */
    OrderDetailGoodsAdapter adapter;

    /**
     * Replaced in getBundleExtras by the extra's value, which is null when the "order_id" key is
     * absent, and sent unchanged to the request.
     */
    String order_id = "";
    /**
     * Stays null until a code-1 answer arrives, so tapping the shop row does nothing before the
     * first successful load.
     */
    private String shop_id;

    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getString returns null for a missing key, so order_id can become null here.
        order_id = extras.getString("order_id");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        // The loading target is looked up by the scrollView id, which has no injected field.
        return ButterKnife.findById(getInstance(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        btn_back.setOnClickListener(this);
        // Only these three views get this activity as their listener; onClick tells them apart by
        // id.
        rl_shop.setOnClickListener(this);
        rl_sell_phone.setOnClickListener(this);

        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        linearLayoutManager.setOrientation(FullyLinearLayoutManager.VERTICAL);
        list_order_goods.setLayoutManager(linearLayoutManager);
        list_order_goods.setItemAnimator(new FadeInUpAnimator());
        // The goods type is the nested GoodsEntity of the detail bean, matching what the task
        // later passes to addAll.
        adapter = new OrderDetailGoodsAdapter (this, new ArrayList<OrderDetailDataBean.DataEntity.GoodsEntity>());
        list_order_goods.setAdapter(adapter);
        // A refresh starts a fresh request. The indicator is switched off 500 ms after a code-1
        // answer, and at once after any other outcome.
        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new RequestOrderDetailData(getInstance()).start();
            }
        });
        // The first load runs without the refresh indicator, so a successful answer to it shows no
        // completion toast.
        new RequestOrderDetailData(this).start();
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
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_shop:
                // TextUtils.isEmpty is true for both null and "", so no navigation happens before
                // shop_id is loaded or when the server sent an empty id.
                if(!TextUtils.isEmpty(shop_id)){
                    Manager.toShopDetailActivity(true, shop_id);
                }

                break;
            case R.id.rl_sell_phone:
                // The number is read back from the displayed text, which is empty until a code-1
                // answer sets it from getTel.
                if (!TextUtils.isEmpty(tv_sell_phone.getText().toString())) {
                    //调用系统拨打电话功能
                    Intent intent = new Intent(
                            Intent.ACTION_CALL,
                            Uri.parse("tel:" + tv_sell_phone.getText().toString()));
                    startActivity(intent);
                } else {
                    // Shown when no seller phone has been loaded, which includes every tap before
                    // the first successful load.
                    CommonUtils.showToast("暂无联系方式");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs the detail request. doInBackground builds the parser and calls HttpApi, and the outcome
     * then reaches onPostExecute, netNull or netErr. Each of those three paths stops the refresh
     * indicator in its own way.
     */
    private class RequestOrderDetailData extends HttpAsyncTask<OrderDetailDataBean> {
        public RequestOrderDetailData(Context context) {
            super(context);
        }

        @Override
        public DataHull<OrderDetailDataBean> doInBackground() {
            OrderDetailPageParser parser = new OrderDetailPageParser();
            // order_id is read from the activity field when the task runs, so a refresh reuses the
            // id taken from the extras.
            DataHull<OrderDetailDataBean> dataHull = HttpApi.requestOrderDetailData(parser, order_id);

            return dataHull;
        }

        @Override
        public void onPostExecute(int updateID, OrderDetailDataBean result) {
            // Only code 1 is handled. A null result or any other code leaves the views as they are
            // and stops the refresh indicator.
            if (result == null || result.getCode() != 1)
                swipe_container.setRefreshing(false);
            if (result != null) {
                switch (result.getCode()) {
                    case 1:
                        // A code-1 answer is expected to carry at least one data entry, because
                        // every value below is read from the entry at index 0.
                        tv_person_name.setText("收货人：" + result.getData().get(0).getAccept_name());
                        tv_phone.setText(result.getData().get(0).getAccept_phone());
                        tv_detail_address.setText("收货地址：" + result.getData().get(0).getAddress());
                        tv_goods_price.setText(result.getData().get(0).getTotal());
                        tv_shop_name.setText(result.getData().get(0).getShop_name());
                        tv_date.setText(result.getData().get(0).getSendtime());
                        tv_sell_phone.setText(result.getData().get(0).getTel());
                        tv_remarks.setText(result.getData().get(0).getNote());
                        // Saved so that a later tap on the shop row can open that shop's detail
                        // page.
                        shop_id=result.getData().get(0).getShop_id();
                        // Goods are passed to the adapter's addAll, the only place this screen
                        // feeds the list.
                        adapter.addAll(result.getData().get(0).getGoods());
                        // The indicator is on only when a swipe started this request. For example,
                        // after a swipe the toast appears and the spinner stops 500 ms later,
                        // while the load from initViewsAndEvents skips both.
                        if(swipe_container.isRefreshing()) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    CommonUtils.showToast("刷新完成");
                                    swipe_container.setRefreshing(false);
                                }
                            }, 500);
                        }
                        break;
                }
            }
        }

        @Override
        public void netNull() {
            // The base handling runs first, and then the spinner is stopped so a failed swipe does
            // not leave it spinning.
            super.netNull();
            swipe_container.setRefreshing(false);
        }

        @Override
        public void netErr(int updateID, String errMsg) {
            // As in netNull, the base class handles the error message before the indicator is
            // switched off.
            super.netErr(updateID, errMsg);
            swipe_container.setRefreshing(false);
        }
    }
}
