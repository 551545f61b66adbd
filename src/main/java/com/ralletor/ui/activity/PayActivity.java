/*
 * Lets the user choose a payment method for an order and start payment. The price and unified_num
 * extras are read at launch, and the price is shown with a currency sign. Tapping a payment row
 * sets isWeChatPay and swaps the two selection images together. Confirm shows an
 * unsupported-method toast for the WeChat choice and otherwise calls AlipayUtils.alipayPay with
 * the price and unified_num.
 */
package com.ralletor.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;
import com.ralletor.netstatus.NetUtils;
import com.ralletor.ui.activity.base.BaseActivity;
import com.ralletor.ui.activity.base.BaseAppCompatActivity;
import com.ralletor.utils.Adaption;
import com.ralletor.utils.CommonUtils;
import com.ralletor.utils.EventCenter;
import com.ralletor.utils.alipay.AlipayUtils;

public class PayActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.main_layout)
    RelativeLayout main_layout;
    @InjectView(R.id.btn_back)
    ImageButton btn_back;
    @InjectView(R.id.img_wechat_select)
    ImageView img_wechat_select;
    @InjectView(R.id.img_zhifubao_select)
    ImageView img_zhifubao_select;
    @InjectView(R.id.rl_wechat_pay)
    RelativeLayout rl_wechat_pay;
    @InjectView(R.id.rl_zhifubao_pay)
    RelativeLayout rl_zhifubao_pay;
    @InjectView(R.id.btn_confirm_pay)
    Button btn_confirm_pay;
    @InjectView(R.id.tv_price_pay)
    TextView tv_price_pay;

    /**
     * Starts false to match initViewsAndEvents, which marks the zhifubao row as selected. The flag
     * and the two images must always change together, or the selection shown will not match the
     * method used.
     */
    private boolean isWeChatPay=false;
    private String price,unified_num;
    @Override
    protected boolean isApplyKitKatTranslucency() {
        return false;
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        // Either extra is null when its key is missing, and both values are passed on to the
        // payment call unchanged.
        unified_num=extras.getString("unified_num");
        price=extras.getString("price");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pay;
    }

    @Override
    protected void onEventComming(EventCenter eventCenter) {

    }

    @Override
    protected View getLoadingTargetView() {
        return ButterKnife.findById(getInstance(), R.id.scrollView);
    }

    @Override
    protected void initViewsAndEvents() {
        Adaption.adaption(main_layout);
        // String concatenation turns a null price into the text "¥null" rather than failing.
        tv_price_pay.setText("¥"+price);
        // This initial image pair matches the default of isWeChatPay being false, with the
        // zhifubao row selected.
        img_wechat_select.setImageResource(R.drawable.button_icon_default);
        img_zhifubao_select.setImageResource(R.drawable.button_icon_selected);
        btn_back.setOnClickListener(this);
        rl_wechat_pay.setOnClickListener(this);
        rl_zhifubao_pay.setOnClickListener(this);
        btn_confirm_pay.setOnClickListener(this);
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
        // Only the four listened-to ids are handled, and any other id falls through the switch
        // with no action.
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_wechat_pay:
                isWeChatPay=true;
                img_wechat_select.setImageResource(R.drawable.button_icon_selected);
                img_zhifubao_select.setImageResource(R.drawable.button_icon_default);
                break;
            case R.id.rl_zhifubao_pay:
                isWeChatPay=false;
                img_wechat_select.setImageResource(R.drawable.button_icon_default);
                img_zhifubao_select.setImageResource(R.drawable.button_icon_selected);
                break;
            case R.id.btn_confirm_pay:
                // Choosing WeChat only shows a not-supported toast, and no payment is started.
                if(isWeChatPay){
                    CommonUtils.showToast("抱歉，暂不支持!");
                }else {
                    // The same fixed order title is passed twice, with the price and unified_num
                    // taken from the launch extras as they were received.
                    AlipayUtils.alipayPay("杭州特产购物单","杭州特产购物单", price,unified_num,true);
                }
                break;
        }
    }
}
