/*
 * Binds SexActivity's seven view fields (the root layout, the back button, two selectable rows,
 * their two check images and the save button) to the inflated views, and reset nulls the same
 * seven. The check images are bound separately from the rows because SexActivity toggles their
 * visibility while the rows receive the taps.
 */
package com.ralletor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.R;

public class SexActivity$$ViewInjector {
  /**
   * findRequiredView rejects a missing id, so every one of these ids must exist in the layout
   * being bound.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.SexActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.img_select_boy, "field 'img_select_boy'");
    target.img_select_boy = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_select_girl, "field 'img_select_girl'");
    target.img_select_girl = (ImageView) view;
    view = finder.findRequiredView(source, R.id.mbt_save, "field 'mbt_save'");
    target.mbt_save = (MaterialButton) view;
    view = finder.findRequiredView(source, R.id.rl_select_boy, "field 'rl_select_boy'");
    target.rl_select_boy = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_select_girl, "field 'rl_select_girl'");
    target.rl_select_girl = (RelativeLayout) view;
  }

  /**
   * Nulls every field inject assigned.
   */
  public static void reset(com.ralletor.ui.activity.SexActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.img_select_boy = null;
    target.img_select_girl = null;
    target.mbt_save = null;
    target.rl_select_boy = null;
    target.rl_select_girl = null;
  }
}
