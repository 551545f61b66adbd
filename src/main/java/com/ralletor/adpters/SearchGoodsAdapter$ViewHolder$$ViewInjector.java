/*
 * Looks up the five widgets of SearchGoodsAdapter.ViewHolder in source by id, casts each to its
 * field's type and stores it. reset nulls the same five fields so the holder stops referring to
 * those views.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class SearchGoodsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchGoodsAdapter.ViewHolder target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field text. A view of another class
    // fails at the cast.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.img_goods_logo, "field 'img_goods_logo'");
    target.img_goods_logo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_addto_cart, "field 'img_addto_cart'");
    target.img_addto_cart = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tv_goods_price'");
    target.tv_goods_price = (TextView) view;
  }

  public static void reset(SearchGoodsAdapter.ViewHolder target) {
    target.rl_item = null;
    target.img_goods_logo = null;
    target.img_addto_cart = null;
    target.tv_goods_name = null;
    target.tv_goods_price = null;
  }
}
