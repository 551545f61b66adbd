/*
 * Binds SearchActivity's six view fields to the views in its inflated layout and later releases
 * them. inject resolves each field by resource id through the supplied ButterKnife finder and
 * casts it to the field's declared type. reset nulls the same fields, so the fields are only valid
 * between the two calls.
 */
package com.ralletor.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.rey.material.widget.MaterialButton;
import com.ralletor.R;

public class SearchActivity$$ViewInjector {
  /**
   * source is whatever the finder searches, such as the activity itself; findRequiredView fails if
   * an id is absent, and the quoted field name only labels that failure.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.SearchActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search'");
    target.btn_search = (MaterialButton) view;
    view = finder.findRequiredView(source, R.id.list_shop_goods, "field 'list_shop_goods'");
    target.list_shop_goods = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tv_no'");
    target.tv_no = (TextView) view;
  }

  public static void reset(com.ralletor.ui.activity.SearchActivity target) {
    target.main_layout = null;
    target.btn_back = null;
    target.btn_search = null;
    target.list_shop_goods = null;
    target.et_content = null;
    target.tv_no = null;
  }
}
