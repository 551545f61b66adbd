/*
 * Wires the five views of one order-goods row into a MyOrderGoodsAdapter.ViewHolder, and later
 * unwires them. inject finds each view by id and casts it. reset nulls the same fields.
 */
package com.ralletor.adpters;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class MyOrderGoodsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyOrderGoodsAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source, naming the field from the quoted
    // text.
    view = finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
    target.img_goods = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_num, "field 'tv_goods_num'");
    target.tv_goods_num = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (android.widget.RelativeLayout) view;
  }

  /**
   * Nulls every field inject set, so the holder no longer refers to the row's views.
   */
  public static void reset(MyOrderGoodsAdapter.ViewHolder target) {
    target.img_goods = null;
    target.tv_price = null;
    target.tv_goods_name = null;
    target.tv_goods_num = null;
    target.rl_item = null;
  }
}
