/*
 * Binds the five views of one shop list row into a ShopListAdapter.ViewHolder and clears them
 * again. inject looks up each id through the finder on the source and casts it to the field's
 * widget type. reset sets the same five fields back to null, so the holder no longer refers to any
 * of its views.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ShopListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShopListAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted text
    // names the field in that failure.
    view = finder.findRequiredView(source, R.id.img_tuijian_shop_logo, "field 'img_tuijian_shop_logo'");
    target.img_tuijian_shop_logo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_tuijian_shop_name, "field 'tv_tuijian_shop_name'");
    target.tv_tuijian_shop_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tuijian_shop_address, "field 'tv_tuijian_shop_address'");
    target.tv_tuijian_shop_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tuijian_shop_haoping, "field 'tv_tuijian_shop_haoping'");
    target.tv_tuijian_shop_haoping = (TextView) view;
  }

  public static void reset(ShopListAdapter.ViewHolder target) {
    target.img_tuijian_shop_logo = null;
    target.rl_item = null;
    target.tv_tuijian_shop_name = null;
    target.tv_tuijian_shop_address = null;
    target.tv_tuijian_shop_haoping = null;
  }
}
