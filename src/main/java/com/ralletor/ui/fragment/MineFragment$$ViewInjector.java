/*
 * Binds the views of MineFragment's layout to its fields and releases them again. inject looks up
 * each id in source through the finder and casts the result to the field's declared type. If the
 * view under one of these ids has another class, the cast fails with ClassCastException. reset
 * clears the same twelve fields, so the two methods must change together whenever a bound view is
 * added or removed.
 */
package com.ralletor.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class MineFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.fragment.MineFragment target, Object source) {
    View view;
    // findRequiredView never hands back null: if the id is missing it fails and puts the quoted
    // field description in the error. Every id listed here must therefore exist in the view tree
    // passed as source.
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_my_info, "field 'rl_my_info'");
    target.rl_my_info = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_my_order, "field 'rl_my_order'");
    target.rl_my_order = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_receiving_address, "field 'rl_receiving_address'");
    target.rl_receiving_address = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_my_history, "field 'rl_my_history'");
    target.rl_my_history = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_share_app, "field 'rl_share_app'");
    target.rl_share_app = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_msg_center, "field 'rl_msg_center'");
    target.rl_msg_center = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_day_mark, "field 'rl_day_mark'");
    target.rl_day_mark = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_game, "field 'rl_game'");
    target.rl_game = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_user_logo, "field 'img_user_logo'");
    target.img_user_logo = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_set, "field 'btn_set'");
    // btn_set is the only field cast to a button class outside android.widget, so the layout must
    // declare that view with the same library widget.
    target.btn_set = (com.rey.material.widget.MaterialButton) view;
  }

  /**
   * Nulls every field that inject sets. After this runs the fragment keeps no reference to the old
   * views, and touching one gives a NullPointerException.
   */
  public static void reset(com.ralletor.ui.fragment.MineFragment target) {
    target.main_layout = null;
    target.rl_my_info = null;
    target.rl_my_order = null;
    target.rl_receiving_address = null;
    target.rl_my_history = null;
    target.rl_share_app = null;
    target.rl_msg_center = null;
    target.rl_day_mark = null;
    target.rl_game = null;
    target.tv_user_name = null;
    target.img_user_logo = null;
    target.btn_set = null;
  }
}
