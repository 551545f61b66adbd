/*
 * Binds the footprint screen's layout, back button, list and edit button into a
 * MyFootprintActivity, and reset clears those four fields to null. findRequiredView stops inject
 * with the quoted field name if an id is missing, and each cast must match the view's class.
 */
package com.ralletor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.R;

public class MyFootprintActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyFootprintActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.list_footprint, "field 'list_footprint'");
    // Bound as a RecyclerView, the type on which the activity sets its layout manager, animator
    // and adapter.
    target.list_footprint = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.btn_tool_edit, "field 'btn_tool_edit'");
    target.btn_tool_edit = (MaterialButton) view;
  }

  public static void reset(MyFootprintActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.list_footprint = null;
    target.btn_tool_edit = null;
  }
}
