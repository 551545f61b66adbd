/*
 * Fills each view field of a ClassGridGoodsAdapter.ViewHolder by looking up its id in the inflated
 * row, and clears them again. ButterKnife.inject, called from the holder's constructor, reaches
 * inject, and reset sets the same five fields back to null.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ClassGridGoodsAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup must succeed or the call throws before later fields are set; a view of the wrong
   * class fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final ClassGridGoodsAdapter.ViewHolder target, Object source) {
    View view;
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

  public static void reset(ClassGridGoodsAdapter.ViewHolder target) {
    target.rl_item = null;
    target.img_goods_logo = null;
    target.img_addto_cart = null;
    target.tv_goods_name = null;
    target.tv_goods_price = null;
  }
}
