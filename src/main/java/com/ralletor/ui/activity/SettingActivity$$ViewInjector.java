/*
 * Binds SettingActivity's ten view fields (eight RelativeLayouts, a Button and an ImageButton) to
 * the inflated views and clears them again. The fields stay null until inject runs, and
 * SettingActivity's listener setup dereferences every one of them. reset nulls each field so no
 * view reference outlives the layout.
 */
package com.ralletor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;

public class SettingActivity$$ViewInjector {
  /**
   * Each lookup casts to the field's declared type, so a layout whose view under that id has
   * another class fails here with a ClassCastException rather than later.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.SettingActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_kefu, "field 'rl_kefu'");
    target.rl_kefu = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_modify_psw, "field 'rl_modify_psw'");
    target.rl_modify_psw = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_clear_cash, "field 'rl_clear_cash'");
    target.rl_clear_cash = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_shuoming, "field 'rl_shuoming'");
    target.rl_shuoming = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_about, "field 'rl_about'");
    target.rl_about = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_tuihuan, "field 'rl_tuihuan'");
    target.rl_tuihuan = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_email, "field 'rl_email'");
    target.rl_email = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_confirm_set, "field 'btn_confirm_set'");
    target.btn_confirm_set = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
  }

  /**
   * Clears the same ten fields in the order inject set them.
   */
  public static void reset(com.ralletor.ui.activity.SettingActivity target) {
    target.main_layout = null;
    target.rl_kefu = null;
    target.rl_modify_psw = null;
    target.rl_clear_cash = null;
    target.rl_shuoming = null;
    target.rl_about = null;
    target.rl_tuihuan = null;
    target.rl_email = null;
    target.btn_confirm_set = null;
    target.btn_back = null;
  }
}
