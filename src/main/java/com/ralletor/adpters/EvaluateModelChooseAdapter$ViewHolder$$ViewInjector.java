/*
 * Binds the option button and row layout of one EvaluateModelChooseAdapter.ViewHolder by id,
 * casting each view to its field's type. reset sets both fields back to null.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralletor.R;

public class EvaluateModelChooseAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final EvaluateModelChooseAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_choose, "field 'btn_choose'");
    target.btn_choose = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
  }

  public static void reset(EvaluateModelChooseAdapter.ViewHolder target) {
    target.btn_choose = null;
    target.rl_item = null;
  }
}
