/*
 * Binds ten views from a layout into the matching fields of the activity passed in, and clears
 * those fields again. inject looks up each view by its resource id through the Butter Knife finder
 * and casts it to the field's declared type. reset sets the same ten fields back to null. So
 * inject must run before the activity touches the fields, and reset once the views are no longer
 * in use.
 */
package com.ralletor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;

// Generated code from Butter Knife. Do not modify!
public class FindPwdActivity$$ViewInjector {
  /**
   * findRequiredView fails when the id is absent from source, and its description string names the
   * field in that error. A view of another type than the field makes the cast throw, so the layout
   * must match these types.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.FindPwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'");
    target.et_pwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'et_confirm_pwd'");
    target.et_confirm_pwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code'");
    target.btn_get_code = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
    view = finder.findRequiredView(source, R.id.img_eye_one, "field 'img_eye_one'");
    target.img_eye_one = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_eye_two, "field 'img_eye_two'");
    target.img_eye_two = (ImageView) view;
  }

  /**
   * Nulls exactly the fields inject set, in the same order, so no field keeps a reference to a
   * released view.
   */
  public static void reset(com.ralletor.ui.activity.FindPwdActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_pwd = null;
    target.et_confirm_pwd = null;
    target.btn_get_code = null;
    target.btn_confirm = null;
    target.img_eye_one = null;
    target.img_eye_two = null;
  }
}
