/*
 * Binds ClassificationFragment's views by id. inject uses the finder to find the list and main
 * layout in the given source, casts them and stores them in the target's fields. reset sets both
 * fields back to null.
 */
package com.ralletor.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ClassificationFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.fragment.ClassificationFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'list_class'");
    target.list_class = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (android.widget.RelativeLayout) view;
  }

  public static void reset(com.ralletor.ui.fragment.ClassificationFragment target) {
    target.list_class = null;
    target.main_layout = null;
  }
}
