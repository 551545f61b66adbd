/*
 * Binds the views of the login screen into the matching fields of a LoginActivity, and clears them
 * again. inject looks up each id in the source through the ButterKnife finder, casts the view to
 * the field's type and stores it. reset sets the same eight fields back to null, so the activity
 * stops holding those views.
 */
package com.ralletor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LoginActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when an id is absent, so the layout
    // must contain every one of these ids before inject runs. Each cast must also match the view's
    // real class.
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btn_login'");
    target.btn_login = (Button) view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'et_username'");
    target.et_username = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'et_pwd'");
    target.et_pwd = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_find_pwd, "field 'tv_find_pwd'");
    target.tv_find_pwd = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_go_register, "field 'tv_go_register'");
    target.tv_go_register = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_eye, "field 'img_eye'");
    target.img_eye = (ImageView) view;
  }

  public static void reset(LoginActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.btn_login = null;
    target.et_username = null;
    target.et_pwd = null;
    target.tv_find_pwd = null;
    target.tv_go_register = null;
    target.img_eye = null;
  }
}
