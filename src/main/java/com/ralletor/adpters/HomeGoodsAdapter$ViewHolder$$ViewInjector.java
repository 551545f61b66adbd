/*
 * Binds the logo image, price, name and row layout of one HomeGoodsAdapter.ViewHolder by id and
 * casts each view to its field's type; reset sets all four to null. The img_godds_logo id fills
 * img_goods_logo, and tv_cui_one_name fills tv_goods_name.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class HomeGoodsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeGoodsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_godds_logo, "field 'img_goods_logo'");
    target.img_goods_logo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cui_one_name, "field 'tv_goods_name'");
    target.tv_goods_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
  }

  public static void reset(HomeGoodsAdapter.ViewHolder target) {
    target.img_goods_logo = null;
    target.tv_price = null;
    target.tv_goods_name = null;
    target.rl_item = null;
  }
}
