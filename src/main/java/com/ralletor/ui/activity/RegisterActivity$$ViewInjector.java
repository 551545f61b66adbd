/*
 * Binds each view field of RegisterActivity to the view with the matching id in source, and reset
 * sets every one back to null. inject must run before the activity touches these fields.
 * ButterKnife throws for any id that is missing, naming the field from the description passed in.
 */
package com.ralletor.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class RegisterActivity$$ViewInjector {
  /**
   * If one id is absent, the fields after it in this sequence stay unassigned because the
   * exception ends the method.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.RegisterActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    // The cast requires the material library's ImageButton under btn_back, not the platform one.
    target.btn_back = (com.rey.material.widget.ImageButton) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    // The four EditText fields receive the phone number, the code and both passwords that
    // RegisterActivity reads when the user submits.
    target.et_phone = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'");
    target.et_pwd = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.et_confirm_pwd, "field 'et_confirm_pwd'");
    target.et_confirm_pwd = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code'");
    target.btn_get_code = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.btn_register, "field 'btn_register'");
    target.btn_register = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.img_eye_one, "field 'img_eye_one'");
    target.img_eye_one = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.img_eye_two, "field 'img_eye_two'");
    target.img_eye_two = (android.widget.ImageView) view;
  }

  /**
   * After reset the activity must not read these fields until inject runs again.
   */
  public static void reset(com.ralletor.ui.activity.RegisterActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_pwd = null;
    target.et_confirm_pwd = null;
    target.btn_get_code = null;
    target.btn_register = null;
    target.img_eye_one = null;
    target.img_eye_two = null;
  }
}
