/*
 * Binds the four view fields of a ClassificatioinAdapter.ViewHolder by id to views in its inflated
 * row, and clears them again. inject runs when the holder's constructor calls ButterKnife.inject.
 * Each lookup is required, so a row layout that lacks any of the four ids fails there.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ClassificatioinAdapter$ViewHolder$$ViewInjector {
  /**
   * Field names differ from some ids, e.g. img_goods_logo comes from imageView9. The quoted text
   * names the field in any lookup error.
   */
  public static void inject(ButterKnife.Finder finder, final ClassificatioinAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView9, "field 'img_goods_logo'");
    target.img_goods_logo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_category_tag, "field 'tv_category_tag'");
    target.tv_category_tag = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
  }

  /**
   * Sets all four fields back to null, in the same order inject set them.
   */
  public static void reset(ClassificatioinAdapter.ViewHolder target) {
    target.img_goods_logo = null;
    target.tv_category_tag = null;
    target.tv_goods_name = null;
    target.rl_item = null;
  }
}
