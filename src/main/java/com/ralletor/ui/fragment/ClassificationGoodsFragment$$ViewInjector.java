/*
 * Binds ClassificationGoodsFragment's views by id. inject uses the finder to find the main layout,
 * the list and grid views and their two swipe-refresh containers, casts each one and assigns it to
 * the matching target field. reset sets all five fields back to null, so the fragment must not
 * touch them after a reset.
 */
package com.ralletor.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ClassificationGoodsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.fragment.ClassificationGoodsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.list, "field 'list_class'");
    target.list_class = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.grid, "field 'grid_class'");
    target.grid_class = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (android.support.v4.widget.SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.swipe_container_grid, "field 'swipe_container_grid'");
    target.swipe_container_grid = (android.support.v4.widget.SwipeRefreshLayout) view;
  }

  public static void reset(com.ralletor.ui.fragment.ClassificationGoodsFragment target) {
    target.main_layout = null;
    target.list_class = null;
    target.grid_class = null;
    target.swipe_container = null;
    target.swipe_container_grid = null;
  }
}
