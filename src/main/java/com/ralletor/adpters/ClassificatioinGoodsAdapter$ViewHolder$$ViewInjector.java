/*
 * Connects the six view fields of a ClassificatioinGoodsAdapter.ViewHolder by id to views in its
 * row, and clears them again. ButterKnife.inject in the holder's constructor reaches inject. A
 * missing id throws, and the quoted text names the field.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ClassificatioinGoodsAdapter$ViewHolder$$ViewInjector {
  /**
   * Several field names differ from their ids: the sales count goes in tv_mai_one_name, the price
   * in tv_mai_two_name and the model in tv_mai_two_model.
   */
  public static void inject(ButterKnife.Finder finder, final ClassificatioinGoodsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.imageView11, "field 'img_goods'");
    target.img_goods = (ImageView) view;
    view = finder.findRequiredView(source, R.id.textView15, "field 'tv_goods_name'");
    target.tv_goods_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_mai_one_name, "field 'tv_sell_num'");
    target.tv_sell_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_mai_two_name, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_mai_two_model, "field 'tv_model'");
    target.tv_model = (TextView) view;
  }

  public static void reset(ClassificatioinGoodsAdapter.ViewHolder target) {
    target.rl_item = null;
    target.img_goods = null;
    target.tv_goods_name = null;
    target.tv_sell_num = null;
    target.tv_price = null;
    target.tv_model = null;
  }
}
