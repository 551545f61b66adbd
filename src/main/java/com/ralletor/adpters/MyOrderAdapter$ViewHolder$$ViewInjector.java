/*
 * Binds each view field of a MyOrderAdapter.ViewHolder to its widget inside an order row and
 * clears those fields again. inject looks up every id through the Finder against the source view,
 * casts the result to the field's declared type and stores it on the holder. reset sets the same
 * fields back to null. ButterKnife.inject in the holder's constructor dispatches here, so every
 * field is filled before onBindViewHolder reads it. The ids and types used here must match both
 * the row layout and the @InjectView declarations in the holder.
 */
package com.ralletor.adpters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class MyOrderAdapter$ViewHolder$$ViewInjector {
  /**
   * Every lookup is required: findRequiredView throws instead of returning null when an id is
   * missing, and the string names the field so the error points at it. A widget of a different
   * type under one of these ids fails the cast with ClassCastException. Either way the failure
   * happens once, at holder creation, not later during binding.
   */
  public static void inject(ButterKnife.Finder finder, final MyOrderAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_state_pay, "field 'rl_state_pay'");
    target.rl_state_pay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_state_deliver, "field 'rl_state_deliver'");
    target.rl_state_deliver = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_state_finished, "field 'rl_state_finished'");
    target.rl_state_finished = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_state_appraise, "field 'rl_state_appraise'");
    target.rl_state_appraise = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.img_comment, "field 'img_comment'");
    target.img_comment = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_deliver_logistic, "field 'img_deliver_logistic'");
    target.img_deliver_logistic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_appraise_logistic, "field 'img_appraise_logistic'");
    target.img_appraise_logistic = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_cancel_order, "field 'img_cancel_order'");
    target.img_cancel_order = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_finished_delete, "field 'img_finished_delete'");
    target.img_finished_delete = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_appraise_delete, "field 'img_appraise_delete'");
    target.img_appraise_delete = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_pay, "field 'img_pay'");
    target.img_pay = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_tuihuo, "field 'img_tuihuo'");
    target.img_tuihuo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.list_order_goods, "field 'list_order_goods'");
    target.list_order_goods = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_order_state, "field 'tv_order_state'");
    target.tv_order_state = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tv_goods_num'");
    target.tv_goods_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
    target.tv_shop_name = (TextView) view;
    // img_state_daifahuo and img_state_confirm are cast to Button, matching their holder field
    // types, unlike the other img_ fields, which are ImageViews.
    view = finder.findRequiredView(source, R.id.img_state_daifahuo, "field 'img_state_daifahuo'");
    target.img_state_daifahuo = (Button) view;
    view = finder.findRequiredView(source, R.id.img_state_confirm, "field 'img_state_confirm'");
    target.img_state_confirm = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_state_daifahuo, "field 'rl_state_daifahuo'");
    target.rl_state_daifahuo = (RelativeLayout) view;
  }

  /**
   * Nulls exactly the fields that inject sets, so the holder stops referencing its views. Any
   * field added to inject needs a matching line here.
   */
  public static void reset(MyOrderAdapter.ViewHolder target) {
    target.rl_item = null;
    target.rl_state_pay = null;
    target.rl_state_deliver = null;
    target.rl_state_finished = null;
    target.rl_state_appraise = null;
    target.img_comment = null;
    target.img_deliver_logistic = null;
    target.img_appraise_logistic = null;
    target.img_cancel_order = null;
    target.img_finished_delete = null;
    target.img_appraise_delete = null;
    target.img_pay = null;
    target.img_tuihuo = null;
    target.list_order_goods = null;
    target.tv_order_state = null;
    target.tv_total_price = null;
    target.tv_goods_num = null;
    target.tv_shop_name = null;
    target.img_state_daifahuo = null;
    target.img_state_confirm = null;
    target.rl_state_daifahuo = null;
  }
}
