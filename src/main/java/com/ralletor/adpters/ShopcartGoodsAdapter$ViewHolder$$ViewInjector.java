/*
 * Binds the eleven views of one shopping cart row into a ShopcartGoodsAdapter.ViewHolder and
 * clears them again. inject finds each id on the source through the finder and casts it to the
 * field's declared widget type, so a view of another type under one of these ids fails at the
 * cast. reset nulls the same eleven fields, which releases the holder's view references.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ShopcartGoodsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ShopcartGoodsAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails instead of returning null if the id is missing from the row, and the
    // quoted text names the field in the resulting error.
    view = finder.findRequiredView(source, R.id.btn_select, "field 'btn_select'");
    target.btn_select = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_select_edit, "field 'btn_select_edit'");
    target.btn_select_edit = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_edit, "field 'rl_edit'");
    target.rl_edit = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");
    target.tv_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_goods, "field 'img_goods'");
    target.img_goods = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_sub, "field 'btn_sub'");
    target.btn_sub = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
    target.btn_add = (Button) view;
    view = finder.findRequiredView(source, R.id.et_num, "field 'et_num'");
    target.et_num = (EditText) view;
  }

  /**
   * Must clear exactly the fields inject sets; a field added to one method needs adding to the
   * other.
   */
  public static void reset(ShopcartGoodsAdapter.ViewHolder target) {
    target.btn_select = null;
    target.btn_select_edit = null;
    target.rl_item = null;
    target.rl_edit = null;
    target.tv_price = null;
    target.tv_num = null;
    target.tv_goods_name = null;
    target.img_goods = null;
    target.btn_sub = null;
    target.btn_add = null;
    target.et_num = null;
  }
}
