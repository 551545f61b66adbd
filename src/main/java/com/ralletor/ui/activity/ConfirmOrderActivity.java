/*
 * Shows the order confirmation page for cart items passed in by intent, lets the user pick
 * receiver address, delivery date, invoice title and coupon, then submits the order and moves on
 * to payment. getBundleExtras must run before initViewsAndEvents, since the adapter and the totals
 * read goods_list and the price strings. RequestAddressData fills in a default address, which
 * onActivityResult can replace later. The date, invoice and coupon rows open dialogs that write
 * straight into their TextViews. The pay button checks those TextViews and starts
 * RequestOrderPostData.
 */
package com.ralletor.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dangbei.www.asynctask.impl.HttpAsyncTask;
import com.dangbei.www.httpapi.bean.DataHull;
import com.rey.material.app.DatePickerDialog;
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.ImageButton;
import com.ralletor.Manager;
import com.ralletor.MyApplication;
import com.ralletor.R;
import com.ralletor.adpters.OrderGoodsAdapter;
import com.ralletor.api.HttpApi;
import com.ralletor.entity.AddressDataBean;
import com.ralletor.entity.OrderGoodsDataBean;
import com.ralletor.entity.PostOrderDataBean;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.parser.AddressPageParser;
import com.ralletor.parser.PostOrderPageParser;
import com.ralletor.recyclerview.animators.FadeInUpAnimator;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.ui.fragment.ShopCartFragment;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.PreferencesManager;
import com.ralletor.utils.alipay.AlipayUtils;
import com.ralletor.view.FullyLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 确认订单页面
 */
public class ConfirmOrderActivity extends BaseActivity implements View.OnClickListener{
    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;

    //顶部导航
    @InjectView(R.id.btn_back)
    ImageButton btn_back;

    //订单商品列表
    @InjectView(R.id.list_order_goods)
    RecyclerView list_order_goods;

    //提交订单按钮
    @InjectView(R.id.btn_goto_pay)
    Button btn_goto_pay;

    //选择收货人地址
    @InjectView(R.id.rl_address_select)
    RelativeLayout rl_address_select;

    //收货人信息提示
    @InjectView(R.id.tv_address_tip)
    TextView tv_address_tip;

    //收货人姓名
    @InjectView(R.id.tv_person_name)
    TextView tv_person_name;

    //收货人电话
    @InjectView(R.id.tv_phone)
    TextView tv_phone;

    //收货人街道地址
    @InjectView(R.id.tv_detail_address)
    TextView tv_detail_address;

    //期望收货日期
    @InjectView(R.id.rl_date)
    RelativeLayout rl_date;
    @InjectView(R.id.tv_date)
    TextView tv_date;

    //支付方式
    @InjectView(R.id.rl_pay_method)
    RelativeLayout rl_pay_method;
    @InjectView(R.id.tv_pay_method)
    TextView tv_pay_method;

    //发票信息
    @InjectView(R.id.rl_invoice_info)
    RelativeLayout rl_invoice_info;
    @InjectView(R.id.tv_invoice_info)
    TextView tv_invoice_info;

    //选择优惠券
    @InjectView(R.id.rl_coupons)
    RelativeLayout rl_coupons;
    @InjectView(R.id.tv_rl_coupons)
    TextView tv_rl_coupons;

    //运费
    @InjectView(R.id.tv_freight)
    TextView tv_freight;

    //优惠券
    @InjectView(R.id.tv_discount)
    TextView tv_discount;

    //商品价格
    @InjectView(R.id.tv_goods_price)
    TextView tv_goods_price;

    //实付款
    @InjectView(R.id.tv_pay_price)
    TextView tv_pay_price;

    //备注
    @InjectView(R.id.et_remarks)
    EditText et_remarks;

    /**
     * Cart rows taken from the intent extra goods_data; the same list backs the order goods
     * adapter.
     */
    ArrayList<OrderGoodsDataBean> goods_list;
    //标识是否选中了地址
    private boolean isAddressSelected = false;
    /**
     * Comma-joined cart ids of every item in goods_list, built in getBundleExtras and sent with
     * the order; it stays empty for an empty list, which blocks submission.
     */
    private String cart_id = "";
    /**
     * Amounts are kept as strings and parsed with Float.valueOf for the payable total, so each
     * must hold a number; nothing here changes freight_price from "0".
     */
    private String price = "0" , youhui_price = "0" , freight_price = "0";
    /**
     * Server id of the chosen address, taken from the first loaded address or from the address
     * picker result, and sent with the order.
     */
    private String address_id = "";

    /**
     * 是否使用沉浸状态栏
     *
     * @return
     */
    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return true;
    }

    /**
     * 是否可以使用4.4新特性 (Translucency Theme)状态栏默认透明
     *
     * @return
     */
    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    /**
     * 是否在这里进行了 EventBus 的注册
     *
     * @return
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected BaseAppCompatActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // The intent must carry a parcelable list under goods_data; without it goods_list is null
        // and size() throws.
        goods_list = getIntent().getParcelableArrayListExtra("goods_data");
        // Joins cart ids with commas and no leading or trailing separator: ids 12, 15 and 20 give
        // "12,15,20", because the first item starts the string.
        for (int i=0; i<goods_list.size();i++){
            if(i==0){
                cart_id = goods_list.get(i).getCart_id();
            }else {
                cart_id += "," + goods_list.get(i).getCart_id();
            }
        }
        // Both fields replace their "0" defaults with whatever the bundle holds, including null if
        // a key is absent, and are parsed as floats in initViewsAndEvents.
        price = extras.getString("price");
        youhui_price = extras.getString("youhui_price");
    }

    /**
     * 设置Activity
     *
     * @return
     */
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_confirm_order;
    }

    /**
     * 在如果isBindEventBusHere()为true时，复写该方法
     *
     * @param eventCenter
     */
    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        // The loading view is the scrollView found through BaseActivity.getInstance(), not looked
        // up on this activity directly.
        return ButterKnife.findById(BaseActivity.getInstance(), R.id.scrollView);
    }

    /**
     * 初始化view
     */
    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);//根据分辨率进行设置

        btn_back.setOnClickListener(this);
        btn_goto_pay.setOnClickListener(this);

        //初始化商品列表
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_order_goods.setLayoutManager(layoutManager);
        list_order_goods.setItemAnimator(new FadeInUpAnimator());
        // The adapter is handed goods_list itself, so getBundleExtras must already have set it.
        OrderGoodsAdapter adapter = new OrderGoodsAdapter(this,goods_list);
        list_order_goods.setAdapter(adapter);

        //默认地址为空
        tv_address_tip.setVisibility(View.VISIBLE);
        rl_address_select.setOnClickListener(this);

        //选择优惠券
        rl_coupons.setOnClickListener(this);
        rl_date.setOnClickListener(this);

        rl_invoice_info.setOnClickListener(this);
        rl_pay_method.setOnClickListener(this);

        // Amounts are shown as the raw bundle strings with a currency sign in front, without any
        // reformatting.
        tv_freight.setText("￥" + freight_price);
        tv_goods_price.setText("￥" + price);
        tv_discount.setText("￥" + youhui_price);
        // The payable total is goods price plus freight minus discount, computed in float and
        // printed by String.valueOf: price "100", freight "0" and discount "10" give "90.0". A
        // non-numeric or null string makes Float.valueOf throw.
        tv_pay_price.setText(String.valueOf(Float.valueOf(price) + Float.valueOf(freight_price) - Float.valueOf(youhui_price)));

        //初始化日期
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        Date now = ca.getTime(); //结果是一个Date
        // The first date uses a fixed year-month-day pattern, while a date picked later uses the
        // locale's default date format, so the submitted date text can take either form.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        tv_date.setText(sf.format(now));

        //请求地址数据
        new RequestAddressData(BaseActivity.getInstance()).start();
    }


    /**
     * Loads the user's saved addresses and shows the first one as the default receiver; network
     * failures go to the base class handlers.
     */
    private class RequestAddressData extends HttpAsyncTask<AddressDataBean> {
        public RequestAddressData(Context context) {
            super(context);
        }

        @Override
        public DataHull<AddressDataBean> doInBackground() {
            AddressPageParser parser = new AddressPageParser();
            // Sends the stored user id to the address API, with an AddressPageParser to build the
            // AddressDataBean.
            DataHull<AddressDataBean> dataHull = HttpApi.requestAddressData(parser, PreferencesManager.getInstance().getUserIdApi());
            return dataHull;
        }

        @Override
        public void onPostExecute(int dataType, AddressDataBean result) {
            // Only a non-null result with code 1 and at least one address changes the screen.
            // Otherwise the tip stays visible, address_id stays empty, and the blank detail
            // address blocks submission.
            if (result != null && result.getCode() == 1) {
                if(result.getData().size() > 0){
                    tv_phone.setText(result.getData().get(0).getPhone());
                    // Area and street address are joined with no separator into one line.
                    tv_detail_address.setText(result.getData().get(0).getArea() + result.getData().get(0).getAddress());
                    tv_person_name.setText(result.getData().get(0).getName());
                    address_id = result.getData().get(0).getAddress_id();
                    // INVISIBLE rather than GONE keeps the tip's space in the layout while the
                    // receiver fields take its place.
                    tv_address_tip.setVisibility(View.INVISIBLE);
                    tv_phone.setVisibility(View.VISIBLE);
                    tv_detail_address.setVisibility(View.VISIBLE);
                    tv_person_name.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void netNull() {
            super.netNull();
        }

        @Override
        public void netErr(int errCode, String errMsg) {
            super.netErr(errCode, errMsg);
        }
    }

    /**
     * 重写网络连接方法
     *
     * @param type
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * 重写断开网络连接方法
     */
    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for every row and button registered in initViewsAndEvents; any
        // other id reaches default and does nothing.
        switch (v.getId()){
            //返回键
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_goto_pay:
                // Submission needs a stored user id and non-empty address, date, invoice title and
                // cart ids; remarks, coupon and address_id are not checked. The invoice text
                // starts out empty, so the invoice dialog must be confirmed first.
                if(!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())
                    && !TextUtils.isEmpty(tv_detail_address.getText().toString())
                        && !TextUtils.isEmpty(tv_date.getText().toString())
                        && !TextUtils.isEmpty(tv_invoice_info.getText().toString())
                        && !TextUtils.isEmpty(cart_id)
                        ){
                    new RequestOrderPostData(BaseActivity.getInstance()).start();
                }else {
                    CommonUtils.showToast("请输入必要信息");
                }
                break;

            case R.id.rl_address_select:
                Manager.toDeliveryAddressActivity(true,this);
                break;
            case R.id.rl_date:
                Calendar cal = Calendar.getInstance();
                int mDay = cal.get(Calendar.DATE);
                int mMonth = cal.get(Calendar.MONTH);
                int mYear = cal.get(Calendar.YEAR);

                // The picker allows dates from today through the same day and month six years
                // later, and it opens on today. For day d, month m and year y the range is d/m/y
                // to d/m/(y+6); months stay zero-based as Calendar returns them.
                int mMinDay = mDay;
                int mMinMonth = mMonth;
                int mMinYear = mYear;
                int mMaxDay = mDay;
                int mMaxMonth = mMonth;
                int mMaxYear = mMinYear + 6;

                Dialog.Builder builder = new DatePickerDialog.Builder(mMinDay, mMinMonth, mMinYear, mMaxDay, mMaxMonth, mMaxYear, mDay, mMonth, mYear) {
                    @Override
                    public void onPositiveActionClicked(DialogFragment fragment) {
                        DatePickerDialog dialog = (DatePickerDialog)fragment.getDialog();

                        // The chosen date is formatted with the default locale date format and
                        // replaces the text in tv_date, which is the value the order sends.
                        String date = dialog.getFormattedDate(SimpleDateFormat.getDateInstance());
                        tv_date.setText(date);
                        super.onPositiveActionClicked(fragment);
                    }

                    @Override
                    public void onNegativeActionClicked(DialogFragment fragment) {
                        super.onNegativeActionClicked(fragment);
                    }
                };

                builder.positiveAction("确定")
                        .negativeAction("取消");

                DialogFragment fragment = DialogFragment.newInstance(builder);
                fragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.rl_invoice_info:
                Dialog.Builder invoiceBuilder = new SimpleDialog.Builder(R.style.SimpleDialogLight){
                    @Override
                    protected void onBuildDone(Dialog dialog) {
                        // Stretches the invoice dialog to the full window width, with its height
                        // fitted to the content.
                        dialog.layoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.WRAP_CONTENT);
                    }

                    @Override
                    public void onPositiveActionClicked(DialogFragment fragment) {
                        // The invoice title is read from the custom_et_password field of
                        // layout_dialog_custom. Whatever it holds, even empty, replaces
                        // tv_invoice_info, and an empty title then fails the submit check.
                        com.rey.material.widget.EditText et_pass =(com.rey.material.widget.EditText) fragment.getDialog().findViewById(R.id.custom_et_password);
                        tv_invoice_info.setText(et_pass.getText().toString());
                        super.onPositiveActionClicked(fragment);
                    }

                    @Override
                    public void onNegativeActionClicked(DialogFragment fragment) {
                        super.onNegativeActionClicked(fragment);
                    }
                };
                invoiceBuilder.title("请输入发票抬头")
                        .positiveAction("确定")
                        .negativeAction("取消")
                        .contentView(R.layout.layout_dialog_custom);
                DialogFragment invoiceFragment = DialogFragment.newInstance(invoiceBuilder);
                invoiceFragment.show(getSupportFragmentManager(), null);
                break;
            case R.id.rl_coupons:
                // Offers three fixed coupon labels with the first preselected. The builder is cast
                // to SimpleDialog.Builder to reach items, because the variable is declared as
                // Dialog.Builder.
                Dialog.Builder couponsBuilder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
                    @Override
                    public void onPositiveActionClicked(DialogFragment fragment) {
                        // Writes the chosen label into tv_rl_coupons only; the discount and the
                        // payable total are not recomputed, and the label is not sent with the
                        // order.
                        tv_rl_coupons.setText(getSelectedValue());
                        super.onPositiveActionClicked(fragment);
                    }


                    @Override
                    public void onNegativeActionClicked(DialogFragment fragment) {
                        super.onNegativeActionClicked(fragment);
                    }
                };
                ((SimpleDialog.Builder)couponsBuilder).items(new String[]{"优惠券1", "优惠券2", "优惠券3"}, 0)
                        .title("选择优惠券")
                        .positiveAction("确定")
                        .negativeAction("取消");

                DialogFragment couponsFragment = DialogFragment.newInstance(couponsBuilder);
                couponsFragment.show(getSupportFragmentManager(), null);
                break;
            default:
                break;
        }
    }

    /**
     * Submits the order with the on-screen address, remarks, date and invoice title plus cart_id
     * and address_id, and moves on to payment when the server accepts it.
     */
    private class RequestOrderPostData extends HttpAsyncTask<PostOrderDataBean> {
        public RequestOrderPostData(Context context) {
            super(context);
        }

        @Override
        public DataHull<PostOrderDataBean> doInBackground() {
            PostOrderPageParser parser = new PostOrderPageParser();
            // The address sent is the displayed text: area plus street for a loaded default, or
            // address_name for an address from the picker.
            DataHull<PostOrderDataBean> dataHull = HttpApi.requestOrderPostData(parser, PreferencesManager.getInstance().getUserIdApi(),
                    tv_detail_address.getText().toString(),
                    et_remarks.getText().toString(),
                    tv_date.getText().toString(),
                    tv_invoice_info.getText().toString(),
                    cart_id,address_id
                    );
            return dataHull;
        }

        @Override
        public void onPostExecute(int dataType, PostOrderDataBean result) {
            // A null result shows nothing; any non-null result shows its message, whether or not
            // the code is 1.
            if (result != null) {
                if (result.getCode() == 1) {
                    // On success the Alipay partner, seller and key come from the first data item
                    // and are stored in AlipayUtils' static fields; PARTNER and SELLER both take
                    // the account value.
                    AlipayUtils.PARTNER = result.getData().get(0).getAlipay_account();
                    AlipayUtils.SELLER = result.getData().get(0).getAlipay_account();
                    AlipayUtils.RSA_PRIVATE = result.getData().get(0).getAlipay_key();
                    // The payment screen receives the order's unified number and the goods price
                    // string from the bundle.
                    Manager.toPayActivity(true, result.getData().get(0).getUnified_num() , price);
                    ShopCartFragment.update = true;
                    MyApplication.shop_id = "";
                }
                CommonUtils.showToast(result.getMsg());
            }

        }

        @Override
        public void netNull() {
            super.netNull();
        }

        @Override
        public void netErr(int errCode, String errMsg) {
            super.netErr(errCode, errMsg);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are handled; a cancelled picker leaves the
        // current address unchanged.
        if (resultCode == RESULT_OK &&null != data) {
            switch (requestCode) {
                case Manager.CONFIRM_ORDER_CODE://回传收货地址
                    // Replaces address_id and the receiver fields with the picked address and
                    // shows them, as the default-address path does; tv_detail_address here holds
                    // address_name as sent, not area plus address.
                    address_id = data.getStringExtra("address_id");
                    tv_phone.setText(data.getStringExtra("phone"));
                    tv_detail_address.setText(data.getStringExtra("address_name"));
                    tv_person_name.setText(data.getStringExtra("name"));
                    tv_address_tip.setVisibility(View.INVISIBLE);
                    tv_phone.setVisibility(View.VISIBLE);
                    tv_detail_address.setVisibility(View.VISIBLE);
                    tv_person_name.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
}
