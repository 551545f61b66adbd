/*
 * Binds each view field of a ShopCartFragment to its view and clears those fields again. inject
 * looks up each id in the given source through the ButterKnife finder and casts the result to the
 * field's type. reset sets the same twelve fields back to null. inject must run before the
 * fragment touches any of these views, and after reset any use of them throws a
 * NullPointerException.
 */
package com.ralletor.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.rey.material.widget.MaterialButton;
import com.ralletor.R;

public class ShopCartFragment$$ViewInjector {
  /**
   * The local view is reused for every lookup. The quoted string names the field in the error that
   * findRequiredView raises when the id is absent. A view of an incompatible class fails at its
   * cast, so the layout must declare each id with the widget type the field expects.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.fragment.ShopCartFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_goods, "field 'list_goods'");
    target.list_goods = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.btn_tool_edit, "field 'btn_tool_edit'");
    // This field is a MaterialButton rather than a plain Button, so the layout must use that
    // widget or a subclass for btn_tool_edit.
    target.btn_tool_edit = (MaterialButton) view;
    view = finder.findRequiredView(source, R.id.rl_bottom_settle, "field 'rl_bottom_settle'");
    target.rl_bottom_settle = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_bottom_edit, "field 'rl_bottom_edit'");
    target.rl_bottom_edit = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_all_select_settle, "field 'btn_all_select_settle'");
    target.btn_all_select_settle = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_all_select_edit, "field 'btn_all_select_edit'");
    target.btn_all_select_edit = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_settle, "field 'btn_settle'");
    target.btn_settle = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.btn_delete = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_you_hui, "field 'tv_you_hui'");
    target.tv_you_hui = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_he_ji, "field 'tv_he_ji'");
    target.tv_he_ji = (TextView) view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (SwipeRefreshLayout) view;
  }

  /**
   * Nulls exactly the fields inject set, in the same order, so the fragment holds no references to
   * the views once they are released.
   */
  public static void reset(com.ralletor.ui.fragment.ShopCartFragment target) {
    target.list_goods = null;
    target.btn_tool_edit = null;
    target.rl_bottom_settle = null;
    target.rl_bottom_edit = null;
    target.btn_all_select_settle = null;
    target.btn_all_select_edit = null;
    target.btn_settle = null;
    target.btn_delete = null;
    target.tv_you_hui = null;
    target.tv_he_ji = null;
    target.main_layout = null;
    target.swipe_container = null;
  }
}
