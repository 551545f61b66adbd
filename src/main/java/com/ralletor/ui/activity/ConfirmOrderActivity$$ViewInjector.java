/*
 * Binds the confirm-order screen's views to ConfirmOrderActivity's fields and later clears them.
 * inject looks up each view by its resource id in the given source and casts it to the type of the
 * field it fills. reset sets every one of those fields back to null. inject must run after the
 * layout holding these ids has been set, and code that touches the fields after reset sees null.
 */
package com.ralletor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;

public class ConfirmOrderActivity$$ViewInjector {
  /**
   * Every lookup is required: if an id is not present in source, Butter Knife's Finder fails with
   * an error naming the field from the description string instead of leaving the field null. A
   * view whose real class differs from the cast throws ClassCastException at that assignment, for
   * example an id on a TextView bound to a Button field.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.ConfirmOrderActivity target, Object source) {
    View view;
    // The single local view is reused for every lookup; only the field assignment that follows
    // each lookup keeps the reference.
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.list_order_goods, "field 'list_order_goods'");
    target.list_order_goods = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.btn_goto_pay, "field 'btn_goto_pay'");
    target.btn_goto_pay = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_address_select, "field 'rl_address_select'");
    target.rl_address_select = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_address_tip, "field 'tv_address_tip'");
    target.tv_address_tip = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tv_person_name'");
    target.tv_person_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_detail_address, "field 'tv_detail_address'");
    target.tv_detail_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_date, "field 'rl_date'");
    target.rl_date = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_pay_method, "field 'rl_pay_method'");
    target.rl_pay_method = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_pay_method, "field 'tv_pay_method'");
    target.tv_pay_method = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_invoice_info, "field 'rl_invoice_info'");
    target.rl_invoice_info = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_invoice_info, "field 'tv_invoice_info'");
    target.tv_invoice_info = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_coupons, "field 'rl_coupons'");
    target.rl_coupons = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_rl_coupons, "field 'tv_rl_coupons'");
    target.tv_rl_coupons = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_freight, "field 'tv_freight'");
    target.tv_freight = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_discount, "field 'tv_discount'");
    target.tv_discount = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tv_goods_price'");
    target.tv_goods_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_pay_price, "field 'tv_pay_price'");
    target.tv_pay_price = (TextView) view;
    // et_remarks is the last binding; any new bound field needs a matching lookup here and a
    // matching null in reset.
    view = finder.findRequiredView(source, R.id.et_remarks, "field 'et_remarks'");
    target.et_remarks = (EditText) view;
  }

  /**
   * Drops every reference that inject set, covering the same fields, so the activity no longer
   * holds the view tree; it only nulls fields and leaves listeners on those views in place.
   */
  public static void reset(com.ralletor.ui.activity.ConfirmOrderActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.list_order_goods = null;
    target.btn_goto_pay = null;
    target.rl_address_select = null;
    target.tv_address_tip = null;
    target.tv_person_name = null;
    target.tv_phone = null;
    target.tv_detail_address = null;
    target.rl_date = null;
    target.tv_date = null;
    target.rl_pay_method = null;
    target.tv_pay_method = null;
    target.rl_invoice_info = null;
    target.tv_invoice_info = null;
    target.rl_coupons = null;
    target.tv_rl_coupons = null;
    target.tv_freight = null;
    target.tv_discount = null;
    target.tv_goods_price = null;
    target.tv_pay_price = null;
    target.et_remarks = null;
  }
}
