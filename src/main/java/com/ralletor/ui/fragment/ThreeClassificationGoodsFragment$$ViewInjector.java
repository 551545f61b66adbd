/*
 * Binds the five view fields of a ThreeClassificationGoodsFragment and clears them again. inject
 * finds each id in the source with the ButterKnife finder and casts it. Note that the ids list and
 * grid go to fields named list_class and grid_class. reset nulls the same five fields.
 */
package com.ralletor.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ThreeClassificationGoodsFragment$$ViewInjector {
  /**
   * Each cast fails if the layout declares the id with an incompatible widget type. The quoted
   * string names the field in the error raised when an id is missing.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.fragment.ThreeClassificationGoodsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.list, "field 'list_class'");
    target.list_class = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.grid, "field 'grid_class'");
    target.grid_class = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.swipe_container_grid, "field 'swipe_container_grid'");
    target.swipe_container_grid = (SwipeRefreshLayout) view;
  }

  /**
   * After this, any use of the five fields throws a NullPointerException until inject runs again.
   */
  public static void reset(com.ralletor.ui.fragment.ThreeClassificationGoodsFragment target) {
    target.main_layout = null;
    target.list_class = null;
    target.grid_class = null;
    target.swipe_container = null;
    target.swipe_container_grid = null;
  }
}
