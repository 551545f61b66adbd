/*
 * Wires the six views of one footprint goods row into a MyFootprintAdapter.ViewHolder, and later
 * unwires them. inject finds each view by resource id and casts it to the field's widget type.
 * reset nulls the same six fields.
 */
package com.ralletor.adpters;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class MyFootprintAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyFootprintAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from source. The quoted field name appears in
    // that error.
    view = finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
    target.img_goods = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_model, "field 'tv_model'");
    target.tv_model = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.btn_select, "field 'btn_select'");
    // btn_select must be a Button in the layout, or this cast throws.
    target.btn_select = (android.widget.Button) view;
  }

  /**
   * Nulls every field set by inject so the holder drops its references to the row's views.
   */
  public static void reset(MyFootprintAdapter.ViewHolder target) {
    target.img_goods = null;
    target.rl_item = null;
    target.tv_goods_name = null;
    target.tv_price = null;
    target.tv_model = null;
    target.btn_select = null;
  }
}
