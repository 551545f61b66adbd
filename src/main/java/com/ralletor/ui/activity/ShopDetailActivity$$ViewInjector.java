/*
 * Binds the views of the shop detail screen to the fields of a ShopDetailActivity, and reset
 * clears them again. inject looks up each view by its resource id in source through the finder and
 * casts it to its field's type. reset sets the same eight fields to null, so it pairs with inject
 * and drops the activity's hold on those views.
 */
package com.ralletor.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;

public class ShopDetailActivity$$ViewInjector {
  /**
   * The quoted text names the field in ButterKnife's error when an id is not found in source. A
   * view whose class does not match its field fails at the cast with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.ShopDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.list_shop_goods, "field 'list_shop_goods'");
    target.list_shop_goods = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.img_shop, "field 'img_shop'");
    target.img_shop = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
    target.tv_shop_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_praise_num, "field 'tv_praise_num'");
    target.tv_praise_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shop_detail, "field 'tv_shop_detail'");
    target.tv_shop_detail = (TextView) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (SwipeRefreshLayout) view;
  }

  /**
   * Every field that inject assigned is nulled here, in the same order, so adding a binding above
   * means adding its reset line here too.
   */
  public static void reset(com.ralletor.ui.activity.ShopDetailActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.list_shop_goods = null;
    target.img_shop = null;
    target.tv_shop_name = null;
    target.tv_praise_num = null;
    target.tv_shop_detail = null;
    target.swipe_container = null;
  }
}
