/*
 * Copies the two required views, found by id in the given source, into MyOrderFragment5's
 * list_class and swipe_container fields, casting each to its declared type. reset sets both fields
 * back to null so the fragment no longer holds those views.
 */
package com.ralletor.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class MyOrderFragment5$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyOrderFragment5 target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list_class'");
    target.list_class = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (SwipeRefreshLayout) view;
  }

  public static void reset(MyOrderFragment5 target) {
    target.list_class = null;
    target.swipe_container = null;
  }
}
