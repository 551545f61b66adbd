/*
 * Binds the payment screen's eight views into PayActivity fields and clears them again. inject
 * finds each view by id in the source and casts it to the field's type, and reset nulls the same
 * eight fields, so both lists have to match the fields PayActivity declares.
 */
package com.ralletor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;

public class PayActivity$$ViewInjector {
  /**
   * A missing id makes findRequiredView fail with an exception naming the quoted field, and a view
   * of another class fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.PayActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.img_wechat_select, "field 'img_wechat_select'");
    target.img_wechat_select = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_zhifubao_select, "field 'img_zhifubao_select'");
    target.img_zhifubao_select = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_wechat_pay, "field 'rl_wechat_pay'");
    target.rl_wechat_pay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_zhifubao_pay, "field 'rl_zhifubao_pay'");
    target.rl_zhifubao_pay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_confirm_pay, "field 'btn_confirm_pay'");
    target.btn_confirm_pay = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_price_pay, "field 'tv_price_pay'");
    target.tv_price_pay = (TextView) view;
  }

  /**
   * Once reset has run, the activity's view fields are null until the next inject.
   */
  public static void reset(com.ralletor.ui.activity.PayActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.img_wechat_select = null;
    target.img_zhifubao_select = null;
    target.rl_wechat_pay = null;
    target.rl_zhifubao_pay = null;
    target.btn_confirm_pay = null;
    target.tv_price_pay = null;
  }
}
