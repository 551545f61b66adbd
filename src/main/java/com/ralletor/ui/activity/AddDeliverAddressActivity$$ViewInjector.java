/*
 * Binds the delivery-address form's eight views to the activity's fields by resource ID, and
 * clears those fields again. Call inject once the layout exists in source, and reset when the
 * views must no longer be referenced.
 */
package com.ralletor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;

public class AddDeliverAddressActivity$$ViewInjector {
  /**
   * Each view is looked up through the finder in source. ButterKnife's findRequiredView throws,
   * citing the quoted field label, when an ID is absent. Each view is then cast to its field's
   * type, so a layout element of another type fails with ClassCastException. The order of lookups
   * has no effect, because each field is set on its own.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.AddDeliverAddressActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.rl_area, "field 'rl_area'");
    target.rl_area = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_area, "field 'tv_area'");
    target.tv_area = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_detail_address, "field 'et_detail_address'");
    target.et_detail_address = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_consignee, "field 'et_consignee'");
    target.et_consignee = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
  }

  /**
   * Nulls every field that inject set, so the activity no longer holds the views. Reading any of
   * these fields afterwards gives null.
   */
  public static void reset(com.ralletor.ui.activity.AddDeliverAddressActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.rl_area = null;
    target.tv_area = null;
    target.et_detail_address = null;
    target.et_phone = null;
    target.et_consignee = null;
    target.btn_confirm = null;
  }
}
