/*
 * Binds the area screen's five views to the activity's fields by resource ID, and clears those
 * fields again. inject must run after the layout exists in source.
 */
package com.ralletor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.R;

public class AreaActivity$$ViewInjector {
  /**
   * Each lookup throws through findRequiredView when an ID is missing. A view whose type differs
   * from its field's type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.AreaActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = (TextView) view;
    view = finder.findRequiredView(source, R.id.mbt_save, "field 'mbt_save'");
    target.mbt_save = (MaterialButton) view;
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rl_area'");
    target.rl_area = (RelativeLayout) view;
  }

  /**
   * Nulls every field that inject set, so the views are no longer referenced after teardown.
   */
  public static void reset(com.ralletor.ui.activity.AreaActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.tv_area = null;
    target.mbt_save = null;
    target.rl_area = null;
  }
}
