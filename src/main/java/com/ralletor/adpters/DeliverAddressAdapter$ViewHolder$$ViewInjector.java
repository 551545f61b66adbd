/*
 * Binds the five views of one delivery-address row to a DeliverAddressAdapter.ViewHolder and
 * clears them again. inject looks up each id in source through the Finder and casts the view to
 * its field's type. reset sets every field back to null.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class DeliverAddressAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DeliverAddressAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tv_edit'");
    target.tv_edit = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_consignee, "field 'tv_consignee'");
    target.tv_consignee = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tv_phone'");
    target.tv_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) view;
  }

  public static void reset(DeliverAddressAdapter.ViewHolder target) {
    target.tv_edit = null;
    target.rl_item = null;
    target.tv_consignee = null;
    target.tv_phone = null;
    target.tv_address = null;
  }
}
