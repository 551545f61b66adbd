/*
 * Copies each view found by id in source into the matching field of PersonalInfoActivity, and
 * reset sets every one of those fields back to null. inject has to run before the activity reads
 * any of these fields. findRequiredView is given a description of each field, and ButterKnife uses
 * that text in the error it throws when the id is not in the layout.
 */
package com.ralletor.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class PersonalInfoActivity$$ViewInjector {
  /**
   * Each lookup stands on its own, so the order of the pairs below does not matter. A missing id
   * stops injection at that field with an exception, and the fields after it are left unset.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.PersonalInfoActivity target, Object source) {
    // One local is reused for every lookup and is cast to the declared field type just before
    // assignment.
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    // The cast throws ClassCastException if the layout puts a different widget type under this id.
    target.main_layout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    // btn_back is the material library's ImageButton, not android.widget.ImageButton, so the
    // layout must use that class.
    target.btn_back = (com.rey.material.widget.ImageButton) view;
    view = finder.findRequiredView(source, R.id.rl_head_portrait, "field 'rl_head_portrait'");
    target.rl_head_portrait = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
    target.img_head = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rl_sex'");
    target.rl_sex = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rl_phone'");
    target.rl_phone = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_email, "field 'rl_email'");
    target.rl_email = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_nickname, "field 'rl_nickname'");
    target.rl_nickname = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_email, "field 'tv_email'");
    target.tv_email = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_birthday, "field 'rl_birthday'");
    target.rl_birthday = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_birthday, "field 'tv_birthday'");
    target.tv_birthday = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rl_area'");
    target.rl_area = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = (android.widget.TextView) view;
  }

  /**
   * After reset the fields no longer point at any view, so inject must run again before the
   * activity uses them.
   */
  public static void reset(com.ralletor.ui.activity.PersonalInfoActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.rl_head_portrait = null;
    target.img_head = null;
    target.rl_sex = null;
    target.tv_nickname = null;
    target.rl_phone = null;
    target.tv_sex = null;
    target.rl_email = null;
    target.tv_phone = null;
    target.rl_nickname = null;
    target.tv_email = null;
    target.rl_birthday = null;
    target.tv_birthday = null;
    target.rl_area = null;
    target.tv_area = null;
  }
}
