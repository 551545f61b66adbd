/*
 * Binds the three views of the shop list screen to ShopListActivity's fields by resource id, and
 * reset nulls those same fields.
 */
package com.ralletor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;

public class ShopListActivity$$ViewInjector {
  /**
   * Each view is looked up in source and cast to its field's type, so the layout must hold a
   * RecyclerView under list_footprint.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.ShopListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.list_footprint, "field 'list_footprint'");
    target.list_footprint = (RecyclerView) view;
  }

  public static void reset(com.ralletor.ui.activity.ShopListActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.list_footprint = null;
  }
}
