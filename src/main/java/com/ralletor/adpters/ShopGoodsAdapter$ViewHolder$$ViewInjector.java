/*
 * Binds the five views of a goods row in a shop's list to the fields of
 * ShopGoodsAdapter.ViewHolder. inject finds each view by resource id through the ButterKnife
 * Finder and casts it to its field's type. reset sets all five fields back to null.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ShopGoodsAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ShopGoodsAdapter.ViewHolder target, Object source)
  {
    // A required lookup. The quoted name identifies the field if the id is not in the layout.
    View view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = ((RelativeLayout)view);
    view = finder.findRequiredView(source, R.id.img_goods_logo, "field 'img_goods_logo'");
    target.img_goods_logo = ((ImageView)view);
    view = finder.findRequiredView(source, R.id.img_addto_cart, "field 'img_addto_cart'");
    target.img_addto_cart = ((ImageView)view);
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = ((TextView)view);
    view = finder.findRequiredView(source, R.id.tv_goods_price, "field 'tv_goods_price'");
    target.tv_goods_price = ((TextView)view);
  }

  /**
   * Nulls all five fields, so the holder stops pointing at the row's views.
   */
  public static void reset(ShopGoodsAdapter.ViewHolder target)
  {
    target.rl_item = null;
    target.img_goods_logo = null;
    target.img_addto_cart = null;
    target.tv_goods_name = null;
    target.tv_goods_price = null;
  }
}
