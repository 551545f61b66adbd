/*
 * Binds MyOrderFragment's list and swipe layout by id and clears both in reset. The view with id
 * list goes into the field list_class, and a missing id fails with the quoted field description.
 */
package com.ralletor.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class MyOrderFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.fragment.MyOrderFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list_class'");
    target.list_class = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (android.support.v4.widget.SwipeRefreshLayout) view;
  }

  public static void reset(com.ralletor.ui.fragment.MyOrderFragment target) {
    target.list_class = null;
    target.swipe_container = null;
  }
}
