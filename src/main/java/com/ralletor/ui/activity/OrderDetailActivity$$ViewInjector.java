/*
 * Binds the order detail screen's views to the fields of an OrderDetailActivity and clears them
 * again. inject looks up each view by resource id through the ButterKnife Finder, which searches
 * the given source, and casts it to the field's widget type. reset sets the same fourteen fields
 * back to null, so the pair must stay in step with the fields the activity declares.
 */
package com.ralletor.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;

public class OrderDetailActivity$$ViewInjector {
  /**
   * Each findRequiredView call fails with an exception naming the quoted field when the id is
   * absent from source, so a layout missing any of these fourteen ids stops injection at that
   * point. A view of a different class fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.OrderDetailActivity target, Object source) {
    // One local is reused for every lookup, because each result is cast and stored before the next
    // lookup.
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.list_order_goods, "field 'list_order_goods'");
    target.list_order_goods = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tv_goods_price'");
    target.tv_goods_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_person_name, "field 'tv_person_name'");
    target.tv_person_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_detail_address, "field 'tv_detail_address'");
    target.tv_detail_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
    target.tv_shop_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_shop, "field 'rl_shop'");
    target.rl_shop = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date'");
    target.tv_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sell_phone, "field 'tv_sell_phone'");
    target.tv_sell_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_sell_phone, "field 'rl_sell_phone'");
    target.rl_sell_phone = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_remarks, "field 'tv_remarks'");
    target.tv_remarks = (TextView) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (SwipeRefreshLayout) view;
  }

  /**
   * After this runs every bound field is null, so the activity must not touch them until inject
   * runs again.
   */
  public static void reset(com.ralletor.ui.activity.OrderDetailActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.list_order_goods = null;
    target.tv_goods_price = null;
    target.tv_person_name = null;
    target.tv_phone = null;
    target.tv_detail_address = null;
    target.tv_shop_name = null;
    target.rl_shop = null;
    target.tv_date = null;
    target.tv_sell_phone = null;
    target.rl_sell_phone = null;
    target.tv_remarks = null;
    target.swipe_container = null;
  }
}
