/*
 * Shows the shopping cart in two modes, settle and edit, each with its own bottom bar and
 * select-all button. initViewsAndEvents sets up the list and mode bar and, when a user id is
 * stored, starts a RequestCartListData; a successful result refills mDataSet and recomputes the
 * selected price. The adapter is given mDataSet and mHandler, and a what=1 message on mHandler
 * writes the total into tv_he_ji, which the settle button later parses. The static curModel and
 * update are shared by every instance: curModel restores the mode and update makes onUserVisible
 * clear and reload the cart.
 */
package com.ralletor.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.widget.MaterialButton;
import com.ralletor.Manager;
import com.ralletor.MyApplication;
import com.ralletor.R;
import com.ralletor.adpters.ShopCartAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.CartListDataBean;
import com.ralletor.parser.CartListPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车界面
 */

public class ShopCartFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Mode constants stored in curModel. The switches in initViewsAndEvents and onClick handle
     * only these two values.
     */
    public static final int SHOPCART_SETTLE = 1;
    public static final int SHOPCART_EDIT = 2;
    /**
     * Static, so the last chosen mode outlives the fragment and initViewsAndEvents restores it on
     * the next creation.
     */
    public static int curModel = SHOPCART_SETTLE;
    /**
     * Read only in onUserVisible, which resets it to false after acting on it, so one set causes
     * one reload or clear.
     */
    public static boolean update = false;
    @InjectView(R.id.list_goods)
    RecyclerView list_goods;
    @InjectView(R.id.btn_tool_edit)
    MaterialButton btn_tool_edit;
    @InjectView(R.id.rl_bottom_settle)
    RelativeLayout rl_bottom_settle;
    @InjectView(R.id.rl_bottom_edit)
    RelativeLayout rl_bottom_edit;
    @InjectView(R.id.btn_all_select_settle)
    Button btn_all_select_settle;
    @InjectView(R.id.btn_all_select_edit)
    Button btn_all_select_edit;
    @InjectView(R.id.btn_settle)
    Button btn_settle;
    @InjectView(R.id.btn_delete)
    Button btn_delete;
    @InjectView(R.id.tv_you_hui)
    TextView tv_you_hui;
    @InjectView(R.id.tv_he_ji)
    TextView tv_he_ji;
    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;

    /**
     * The two select-all states are kept apart because settle selection (setSelect) and edit
     * selection (setSelect_edit) are separate flags on every shop entry and goods item.
     */
    private boolean settleAllSelect = false;
    private  boolean editAllSelect = false;
    /**
     * Handed to the adapter in initViewsAndEvents. After that the fragment only changes it in
     * place with clear and addAll, never reassigning the field.
     */
    public List<CartListDataBean.DataEntity> mDataSet = new ArrayList<>();
    ShopCartAdapter adapter;
    /**
     * Set in initViewsAndEvents, so getInstance returns null until the first fragment has built
     * its views, and afterwards the most recently initialised one.
     */
    private static ShopCartFragment instance;

    public static ShopCartFragment getInstance() {
        return instance;
    }

    public ShopCartFragment() {
    }

    @Override
    protected void onFirstUserVisible() {
        // The first showing runs the same check as later ones, so it does nothing unless update is
        // set.
        onUserVisible();
    }

    /**
     * Does nothing unless update is set. With a user id it resets both select-all buttons and their
     * flags, empties the list and requests the cart again. Without one it empties the list,
     * recomputes the price and hides the refresh container.
     */
    @Override
    protected void onUserVisible() {
        if (ShopCartFragment.update){
            if (!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())){
                btn_all_select_settle.setSelected(false);
                btn_all_select_edit.setSelected(false);
                settleAllSelect = false;
                editAllSelect = false;
                mDataSet.clear();
                adapter.notifyDataSetChanged();
                swipe_container.setVisibility(View.VISIBLE);
                // Installs the same pull-to-refresh reload that initViewsAndEvents sets up.
                swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        new RequestCartListData(getActivity(), true).start();
                    }
                });
                new RequestCartListData(getActivity(), true).start();
            }
            else {
                mDataSet.clear();
                adapter.notifyDataSetChanged();
                adapter.updateSelectPrice();
                swipe_container.setVisibility(View.INVISIBLE);
            }
            // Cleared after either branch, so the reload or clear happens once per setting of the
            // flag.
            ShopCartFragment.update = false;
        }
    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected View getLoadingTargetView() {
        // Looks up scrollView in the whole activity rather than in this fragment's own view.
        return ButterKnife.findById(getActivity(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        //meature屏幕适配
        Adaption.adaption(main_layout);
        instance = this;
        // Applies the saved mode to the toolbar text and the two bottom bars. Any value other than
        // the two constants leaves them as the layout declares them.
        switch (curModel){
            case SHOPCART_SETTLE:
                btn_tool_edit.setText("编辑");
                rl_bottom_settle.setVisibility(View.VISIBLE);
                rl_bottom_edit.setVisibility(View.INVISIBLE);
                break;
            case SHOPCART_EDIT:
                btn_tool_edit.setText("完成");
                rl_bottom_settle.setVisibility(View.INVISIBLE);
                rl_bottom_edit.setVisibility(View.VISIBLE);
                break;
        }
        btn_tool_edit.setOnClickListener(this);
        btn_all_select_edit.setOnClickListener(this);
        btn_all_select_settle.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_settle.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_goods.setLayoutManager(linearLayoutManager);
        list_goods.setItemAnimator(new FadeInUpAnimator());
        // The adapter receives the shared list and mHandler, through which price updates reach
        // tv_he_ji.
        adapter = new ShopCartAdapter(getActivity(), mDataSet, mHandler);
        list_goods.setAdapter(adapter);

        // Without a stored user id, no request is made and the swipe container is made invisible,
        // so the cart list is not shown.
        if (!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())){

            swipe_container.setVisibility(View.VISIBLE);
            swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    new RequestCartListData(getActivity(), true).start();
                }
            });
            new RequestCartListData(getActivity(), true).start();
        }
        else {
            swipe_container.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_shopcart;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Swaps curModel between the two modes, updates the label and bar visibility to match,
            // then rebinds every row so the list redraws for the new mode.
            case R.id.btn_tool_edit:
                switch (curModel){
                    case SHOPCART_SETTLE:
                        curModel = SHOPCART_EDIT;
                        btn_tool_edit.setText("完成");
                        rl_bottom_settle.setVisibility(View.INVISIBLE);
                        rl_bottom_edit.setVisibility(View.VISIBLE);
                        break;
                    case SHOPCART_EDIT:
                        curModel = SHOPCART_SETTLE;
                        btn_tool_edit.setText("编辑");
                        rl_bottom_settle.setVisibility(View.VISIBLE);
                        rl_bottom_edit.setVisibility(View.INVISIBLE);
                        break;
                }
                adapter.notifyDataSetChanged();
                break;
            // Toggles settle selection for the whole cart, setting each shop entry and each of its
            // goods. For example, two shops holding 3 and 1 goods take 2 + 4 setSelect calls.
            // updateSelectPrice then recomputes the total before the rows are redrawn.
            case R.id.btn_all_select_settle:
                if (settleAllSelect){
                    settleAllSelect = false;
                    btn_all_select_settle.setSelected(false);
                    for (int i = 0; i < mDataSet.size(); i++){
                        mDataSet.get(i).setSelect(false);
                        for (int j = 0; j < mDataSet.get(i).getGoods().size(); j++){
                            mDataSet.get(i).getGoods().get(j).setSelect(false);
                        }
                    }
                    adapter.updateSelectPrice();
                    adapter.notifyDataSetChanged();
                }
                else {
                    settleAllSelect = true;
                    btn_all_select_settle.setSelected(true);
                    for (int i = 0; i < mDataSet.size(); i++){
                        mDataSet.get(i).setSelect(true);
                        for (int j = 0; j < mDataSet.get(i).getGoods().size(); j++){
                            mDataSet.get(i).getGoods().get(j).setSelect(true);
                        }
                    }
                    adapter.updateSelectPrice();
                    adapter.notifyDataSetChanged();
                }
                break;
            // Checkout runs three checks in order: no user id sends the user to login, an empty
            // cart shows a toast, and a zero total shows another toast. Only then does it open
            // order confirmation.
            case R.id.btn_settle:
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())){
                    Manager.toLoginActivity(true);
                }
                else {
                    if (mDataSet.size() == 0){
                        CommonUtils.showToast("亲,您的购物车空啦！");
                    }
                    else {
                        // The total is read back from the text mHandler wrote with
                        // String.valueOf(double). For example, "0.0" parses to 0 and blocks
                        // checkout, while "12.5" lets it proceed.
                        if (Float.valueOf(tv_he_ji.getText().toString()) == 0){
                            CommonUtils.showToast("亲,请选择结算物品！");
                        }
                        else {
                            // Passes the adapter's chosen goods together with the total and
                            // tv_you_hui exactly as displayed text.
                            Manager.toConfirmOrderActivity(true, adapter.getOrderGoods(), tv_he_ji.getText().toString(), tv_you_hui.getText().toString());
                        }
                    }
                }
                break;
            // Same toggle as the settle case but on the edit flags. Edit selection does not affect
            // the price, so no updateSelectPrice call is made.
            case R.id.btn_all_select_edit:
                if (editAllSelect){
                    editAllSelect = false;
                    btn_all_select_edit.setSelected(false);
                    for (int i = 0; i < mDataSet.size(); i++){
                        mDataSet.get(i).setSelect_edit(false);
                        for (int j = 0; j < mDataSet.get(i).getGoods().size(); j++){
                            mDataSet.get(i).getGoods().get(j).setSelect_edit(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                else {
                    editAllSelect = true;
                    btn_all_select_edit.setSelected(true);
                    for (int i = 0; i < mDataSet.size(); i++){
                        mDataSet.get(i).setSelect_edit(true);
                        for (int j = 0; j < mDataSet.get(i).getGoods().size(); j++){
                            mDataSet.get(i).getGoods().get(j).setSelect_edit(true);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_delete:
                // After deletion, the edit select-all button and flag are reset together, so the
                // next press selects everything that remains.
                adapter.deleteSelect();
                btn_all_select_edit.setSelected(false);
                editAllSelect = false;
                break;
        }
    }

    /**
     * Only what=1 is handled: the double under "price" is shown as String.valueOf gives it, e.g.
     * 12.5 becomes "12.5". Other message codes are ignored.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    tv_he_ji.setText(String.valueOf(msg.getData().getDouble("price")));
                    break;
            }
        }
    };

    /**
     * Fetches the cart through HttpApi with a CartListPageParser. The result arrives in
     * onPostExecute, and network failures arrive in netNull or netErr.
     */
    private class RequestCartListData extends HttpAsyncTask<CartListDataBean> {

        /**
         * A successful result replaces the list only when this is true. Every call in this class
         * passes true.
         */
        boolean updateSelected = false;

        public RequestCartListData(Context context, boolean updateSelected) {
            super(context);
            this.updateSelected = updateSelected;
        }

        @Override
        public DataHull<CartListDataBean> doInBackground() {

            /** 解析类 */
            CartListPageParser parser = new CartListPageParser();

            /** 请求网络 */
            DataHull<CartListDataBean> dataHull = HttpApi.requestCartListData(parser);


            return dataHull;
        }

        @Override
        public void onPostExecute(int updateId, CartListDataBean result) {
            // This if has no braces, so it covers only the next statement. The refresh indicator
            // is stopped at once only for a null result or a code other than 1.
            if (result == null || result.getCode() != 1)
                swipe_container.setRefreshing(false);

            if (null != result && result.getCode() == 1) {
                if (updateSelected){
                    // MyApplication.shop_id takes the first entry's shop id, or "" when the cart
                    // comes back empty.
                    if (result.getData().size() > 0){
                        MyApplication.shop_id = result.getData().get(0).getShop_id();
                    }
                    else {
                        MyApplication.shop_id = "";
                    }
                    // The list is replaced in place, then redrawn, then the price is recomputed
                    // from the new selection state.
                    mDataSet.clear();
                    mDataSet.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                    adapter.updateSelectPrice();
                    // Only a pull-to-refresh leaves the indicator running, so the initial load
                    // shows no toast. On a refresh, the indicator stays on 500 ms longer and then
                    // stops with a completion toast.
                    if (swipe_container.isRefreshing()){
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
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

        /**
         * Both network failure callbacks stop the refresh indicator.
         */
        @Override
        public void netNull() {
            super.netNull();
            swipe_container.setRefreshing(false);
        }

        @Override
        public void netErr(int updateId, String errMsg) {
            super.netErr(updateId, errMsg);
            swipe_container.setRefreshing(false);
        }
    }
}
