/*
 * Binds each view that a GoodsDetailActivity uses to its field, and clears those fields again.
 * inject looks up each id through the ButterKnife Finder in source and casts the view to the
 * field's declared type. reset sets the same 23 fields back to null. The list of ids and types
 * here has to stay in step with the @InjectView declarations on the activity, or a lookup or a
 * cast fails.
 */
package com.ralletor.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

public class GoodsDetailActivity$$ViewInjector {
  /**
   * findRequiredView throws when source holds no view with the id, and the quoted string names the
   * field in that message. Each cast trusts the layout to declare a view of the field's type. A
   * mismatch throws ClassCastException partway through, leaving the earlier fields set and the
   * later ones unset.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.GoodsDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (com.rey.material.widget.ImageButton) view;
    view = finder.findRequiredView(source, R.id.btn_collect, "field 'btn_collect'");
    target.btn_collect = (com.rey.material.widget.ImageButton) view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_cart, "field 'rl_cart'");
    target.rl_cart = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_goods_detail, "field 'rl_goods_detail'");
    target.rl_goods_detail = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_comment, "field 'rl_comment'");
    target.rl_comment = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_shop, "field 'rl_shop'");
    target.rl_shop = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_go_shop, "field 'rl_go_shop'");
    target.rl_go_shop = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (android.widget.TextView) view;
    // The view with id tv_cui_one_name is bound to the field tv_goods_name, so the message names
    // the field rather than the id.
    view = finder.findRequiredView(source, R.id.tv_cui_one_name, "field 'tv_goods_name'");
    target.tv_goods_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tv_total_price'");
    target.tv_total_price = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_store, "field 'tv_store'");
    target.tv_store = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hao_ping, "field 'tv_hao_ping'");
    target.tv_hao_ping = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_ping_jia, "field 'tv_ping_jia'");
    target.tv_ping_jia = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_goods_detail, "field 'img_goods_detail'");
    target.img_goods_detail = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.img_logo, "field 'img_logo'");
    target.img_logo = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_sub, "field 'btn_sub'");
    target.btn_sub = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btn_add'");
    target.btn_add = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.btn_addto_cart, "field 'btn_addto_cart'");
    target.btn_addto_cart = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.et_num, "field 'et_num'");
    target.et_num = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.list_model_choose, "field 'list_model_choose'");
    // The list and swipe container use the support-library classes, so the layout must declare
    // those same classes for these casts to hold.
    target.list_model_choose = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (android.support.v4.widget.SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    // The scrollView id must be the app's MyScrollview or a subclass of it, because the activity
    // later installs its scroll-to-bottom listener on it.
    target.scrollView = (com.ralletor.view.MyScrollview) view;
  }

  /**
   * Nulls every field that inject set, in the same order, and leaves the views themselves
   * untouched. The fields stay null until inject runs again.
   */
  public static void reset(com.ralletor.ui.activity.GoodsDetailActivity target) {
    target.btn_back = null;
    target.btn_collect = null;
    target.main_layout = null;
    target.rl_cart = null;
    target.rl_goods_detail = null;
    target.rl_comment = null;
    target.rl_shop = null;
    target.rl_go_shop = null;
    target.tv_price = null;
    target.tv_goods_name = null;
    target.tv_total_price = null;
    target.tv_store = null;
    target.tv_hao_ping = null;
    target.tv_ping_jia = null;
    target.img_goods_detail = null;
    target.img_logo = null;
    target.btn_sub = null;
    target.btn_add = null;
    target.btn_addto_cart = null;
    target.et_num = null;
    target.list_model_choose = null;
    target.swipe_container = null;
    target.scrollView = null;
  }
}
