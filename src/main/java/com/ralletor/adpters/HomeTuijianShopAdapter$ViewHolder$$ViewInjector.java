/*
 * Wires the seven views of one recommended-shop row into a HomeTuijianShopAdapter.ViewHolder, and
 * later unwires them. inject looks up each view by resource id through the Finder and casts it to
 * the field's widget type. reset nulls the same seven fields. ButterKnife.inject in the holder's
 * constructor is what reaches inject.
 */
package com.ralletor.adpters;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class HomeTuijianShopAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeTuijianShopAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent from source. A row
    // layout that lacks any of these ids therefore fails when the holder is built. The quoted text
    // names the field in that failure message.
    view = finder.findRequiredView(source, R.id.list_tuijian_shop_goods, "field 'list_tuijian_shop_goods'");
    // The cast must match the widget type in the layout. A different type under this id throws a
    // ClassCastException here.
    target.list_tuijian_shop_goods = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_tuijian_shop_haoping, "field 'tv_tuijian_shop_haoping'");
    target.tv_tuijian_shop_haoping = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tuijian_shop_address, "field 'tv_tuijian_shop_address'");
    target.tv_tuijian_shop_address = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tuijian_shop_name, "field 'tv_tuijian_shop_name'");
    target.tv_tuijian_shop_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_tuijian_shop_logo, "field 'img_tuijian_shop_logo'");
    target.img_tuijian_shop_logo = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_tuijian_shop, "field 'rl_tuijian_shop'");
    target.rl_tuijian_shop = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (android.widget.RelativeLayout) view;
  }

  /**
   * Clears every field that inject set, so the holder no longer refers to the row's views.
   */
  public static void reset(HomeTuijianShopAdapter.ViewHolder target) {
    target.list_tuijian_shop_goods = null;
    target.tv_tuijian_shop_haoping = null;
    target.tv_tuijian_shop_address = null;
    target.tv_tuijian_shop_name = null;
    target.img_tuijian_shop_logo = null;
    target.rl_tuijian_shop = null;
    target.rl_item = null;
  }
}
