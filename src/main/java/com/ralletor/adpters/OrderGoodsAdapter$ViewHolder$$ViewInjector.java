/*
 * Binds the five view fields of OrderGoodsAdapter.ViewHolder to the views in source with matching
 * ids, casting each to its widget type. reset nulls those same fields again.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class OrderGoodsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final OrderGoodsAdapter.ViewHolder target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field text. A view of another class
    // fails at the cast.
    view = finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
    target.img_goods = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = (TextView) view;
  }

  public static void reset(OrderGoodsAdapter.ViewHolder target) {
    target.img_goods = null;
    target.rl_item = null;
    target.tv_goods_name = null;
    target.tv_price = null;
    target.tv_num = null;
  }
}
