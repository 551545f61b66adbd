/*
 * Binds the category screen's three views to the activity's fields by resource ID, and clears
 * those fields again. The layout's R.id.list view goes to the field list_class, and a missing ID
 * throws through findRequiredView.
 */
package com.ralletor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;

public class ClassTwoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.ClassTwoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.list, "field 'list_class'");
    target.list_class = (RecyclerView) view;
  }

  /**
   * Nulls all three fields that inject set.
   */
  public static void reset(com.ralletor.ui.activity.ClassTwoActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.list_class = null;
  }
}
