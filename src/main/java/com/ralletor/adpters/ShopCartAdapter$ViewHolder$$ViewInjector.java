/*
 * Binds the six views of a shop row in the cart list to the fields of ShopCartAdapter.ViewHolder,
 * and clears them again. inject looks up each view by resource id through the ButterKnife Finder
 * and casts it to its field's type. reset sets every one of those fields back to null.
 */
package com.ralletor.adpters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ShopCartAdapter$ViewHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ShopCartAdapter.ViewHolder target, Object source)
  {
    // Every lookup is required. The quoted field name is the text used to report the failure if
    // the id is not in the inflated layout.
    View view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = ((RelativeLayout)view);
    view = finder.findRequiredView(source, R.id.img_shop_logo, "field 'img_shop_logo'");
    target.img_shop_logo = ((ImageView)view);
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
    target.tv_shop_name = ((TextView)view);
    view = finder.findRequiredView(source, R.id.btn_shop_select, "field 'btn_shop_select'");
    target.btn_shop_select = ((Button)view);
    view = finder.findRequiredView(source, R.id.btn_shop_select_edit, "field 'btn_shop_select_edit'");
    target.btn_shop_select_edit = ((Button)view);
    view = finder.findRequiredView(source, R.id.list_shop_goods, "field 'list_shop_goods'");
    target.list_shop_goods = ((RecyclerView)view);
  }

  /**
   * Nulling all six fields drops the holder's references to the row's views.
   */
  public static void reset(ShopCartAdapter.ViewHolder target)
  {
    target.rl_item = null;
    target.img_shop_logo = null;
    target.tv_shop_name = null;
    target.btn_shop_select = null;
    target.btn_shop_select_edit = null;
    target.list_shop_goods = null;
  }
}
