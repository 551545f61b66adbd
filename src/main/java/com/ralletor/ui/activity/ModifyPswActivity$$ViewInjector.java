/*
 * Binds the password-change screen's layout, back button, three password fields and save button
 * into a ModifyPswActivity, and reset sets those six fields back to null. Each lookup goes through
 * findRequiredView, so a missing id stops inject with the quoted field name in the error. Each
 * cast must match the view's real class.
 */
package com.ralletor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.R;

public class ModifyPswActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ModifyPswActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.et_old_psw, "field 'et_old_psw'");
    target.et_old_psw = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_new_psw_one, "field 'et_new_psw_one'");
    target.et_new_psw_one = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_new_psw_two, "field 'et_new_psw_two'");
    target.et_new_psw_two = (EditText) view;
    view = finder.findRequiredView(source, R.id.mbt_save, "field 'mbt_save'");
    target.mbt_save = (MaterialButton) view;
  }

  /**
   * Call once the views are gone so the activity no longer keeps them.
   */
  public static void reset(ModifyPswActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.et_old_psw = null;
    target.et_new_psw_one = null;
    target.et_new_psw_two = null;
    target.mbt_save = null;
  }
}
