/*
 * Binds the five view fields of TwoClassificationGoodsFragment to views looked up by id in the
 * given source, and clears them again in reset.
 */
package com.ralletor.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralletor.R;

public class TwoClassificationGoodsFragment$$ViewInjector {
  /**
   * ButterKnife's findRequiredView fails with an error naming the quoted field when the id is
   * absent, so each cast below always receives a view.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.fragment.TwoClassificationGoodsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    // The view with id list goes into the field list_class, and the view with id grid goes into
    // grid_class.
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
   * Nulling each field stops the fragment from holding views after they are released.
   */
  public static void reset(com.ralletor.ui.fragment.TwoClassificationGoodsFragment target) {
    target.main_layout = null;
    target.list_class = null;
    target.grid_class = null;
    target.swipe_container = null;
    target.swipe_container_grid = null;
  }
}
