/*
 * Binds the views of the home screen layout onto a HomeFragment and later releases them. inject
 * looks up each required view by its resource id through the supplied finder, casts it to the
 * field's declared type and stores it straight into the fragment's field, which is why those
 * fields cannot be private. reset writes null back into the same fields, so the two methods must
 * cover the same set of fields. Between inject and reset the fragment can use the fields; after
 * reset any access before the next inject finds null.
 */
package com.ralletor.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.ralletor.R;

// Generated code from Butter Knife. Do not modify!
public class HomeFragment$$ViewInjector {
  /**
   * Each findRequiredView call throws an error naming the quoted field when the id is absent from
   * source, so a layout that drops any of these ids stops the binding at the first missing one
   * instead of leaving that field null. The cast after each lookup throws ClassCastException if
   * the layout uses a different widget class for that id. The single view local is reused for
   * every lookup, and fields are assigned in the order listed.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.fragment.HomeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search'");
    target.btn_search = (com.rey.material.widget.ImageButton) view;
    view = finder.findRequiredView(source, R.id.list_new_goods, "field 'list_new_goods'");
    target.list_new_goods = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.list_images, "field 'list_images'");
    target.list_images = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.list_home_miao, "field 'list_home_miao'");
    target.list_home_miao = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.list_tuijian_shop, "field 'list_tuijian_shop'");
    target.list_tuijian_shop = (android.support.v7.widget.RecyclerView) view;
    // The id and the field name differ here: the view with id cv_countdownViewTest1 is stored in
    // mCountdownView, and the description string carries the field name so an error points at the
    // field.
    view = finder.findRequiredView(source, R.id.cv_countdownViewTest1, "field 'mCountdownView'");
    target.mCountdownView = (com.ralletor.view.countdownview.CountdownView) view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rl_content'");
    target.rl_content = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
    target.rl_top = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_cui_one, "field 'rl_cui_one'");
    target.rl_cui_one = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_cui_two, "field 'rl_cui_two'");
    target.rl_cui_two = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_cui_three, "field 'rl_cui_three'");
    target.rl_cui_three = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_cui_four, "field 'rl_cui_four'");
    target.rl_cui_four = (android.widget.RelativeLayout) view;
    // Each of the four cui slots is bound as a name TextView, a model TextView and an ImageView,
    // in slot order one to four, after the four cui containers above.
    view = finder.findRequiredView(source, R.id.tv_cui_one_name, "field 'tv_cui_one_name'");
    target.tv_cui_one_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cui_one_model, "field 'tv_cui_one_model'");
    target.tv_cui_one_model = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_cui_one, "field 'img_cui_one'");
    target.img_cui_one = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_cui_two_name, "field 'tv_cui_two_name'");
    target.tv_cui_two_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cui_two_model, "field 'tv_cui_two_model'");
    target.tv_cui_two_model = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_cui_two, "field 'img_cui_two'");
    target.img_cui_two = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_cui_three_name, "field 'tv_cui_three_name'");
    target.tv_cui_three_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cui_three_model, "field 'tv_cui_three_model'");
    target.tv_cui_three_model = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_cui_three, "field 'img_cui_three'");
    target.img_cui_three = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_cui_four_name, "field 'tv_cui_four_name'");
    target.tv_cui_four_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_cui_four_model, "field 'tv_cui_four_model'");
    target.tv_cui_four_model = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_cui_four, "field 'img_cui_four'");
    target.img_cui_four = (android.widget.ImageView) view;
    // The mai block mirrors the cui block: four RelativeLayout containers first, then a name text,
    // a model text and an image for each slot.
    view = finder.findRequiredView(source, R.id.rl_mai_one, "field 'rl_mai_one'");
    target.rl_mai_one = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_mai_two, "field 'rl_mai_two'");
    target.rl_mai_two = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_mai_three, "field 'rl_mai_three'");
    target.rl_mai_three = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_mai_four, "field 'rl_mai_four'");
    target.rl_mai_four = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_mai_one_name, "field 'tv_mai_one_name'");
    target.tv_mai_one_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_mai_one_model, "field 'tv_mai_one_model'");
    target.tv_mai_one_model = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_mai_one, "field 'img_mai_one'");
    target.img_mai_one = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_mai_two_name, "field 'tv_mai_two_name'");
    target.tv_mai_two_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_mai_two_model, "field 'tv_mai_two_model'");
    target.tv_mai_two_model = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_mai_two, "field 'img_mai_two'");
    target.img_mai_two = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_mai_three_name, "field 'tv_mai_three_name'");
    target.tv_mai_three_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_mai_three_model, "field 'tv_mai_three_model'");
    target.tv_mai_three_model = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_mai_three, "field 'img_mai_three'");
    target.img_mai_three = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_mai_four_name, "field 'tv_mai_four_name'");
    target.tv_mai_four_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_mai_four_model, "field 'tv_mai_four_model'");
    target.tv_mai_four_model = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_mai_four, "field 'img_mai_four'");
    target.img_mai_four = (android.widget.ImageView) view;
    // swipe_container must resolve to the support-library SwipeRefreshLayout, because the fragment
    // enables, disables and stops its refresh spinner through this field.
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (android.support.v4.widget.SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.tv_more_shop, "field 'tv_more_shop'");
    target.tv_more_shop = (android.widget.TextView) view;
  }

  /**
   * Nulls every field that inject set, dropping the fragment's references to the views; the views
   * themselves are not touched, and calling it twice has the same result as calling it once.
   */
  public static void reset(com.ralletor.ui.fragment.HomeFragment target) {
    target.btn_search = null;
    target.list_new_goods = null;
    target.list_images = null;
    target.list_home_miao = null;
    target.list_tuijian_shop = null;
    target.mCountdownView = null;
    target.main_layout = null;
    target.rl_content = null;
    target.rl_top = null;
    target.rl_cui_one = null;
    target.rl_cui_two = null;
    target.rl_cui_three = null;
    target.rl_cui_four = null;
    target.tv_cui_one_name = null;
    target.tv_cui_one_model = null;
    target.img_cui_one = null;
    target.tv_cui_two_name = null;
    target.tv_cui_two_model = null;
    target.img_cui_two = null;
    target.tv_cui_three_name = null;
    target.tv_cui_three_model = null;
    target.img_cui_three = null;
    target.tv_cui_four_name = null;
    target.tv_cui_four_model = null;
    target.img_cui_four = null;
    target.rl_mai_one = null;
    target.rl_mai_two = null;
    target.rl_mai_three = null;
    target.rl_mai_four = null;
    target.tv_mai_one_name = null;
    target.tv_mai_one_model = null;
    target.img_mai_one = null;
    target.tv_mai_two_name = null;
    target.tv_mai_two_model = null;
    target.img_mai_two = null;
    target.tv_mai_three_name = null;
    target.tv_mai_three_model = null;
    target.img_mai_three = null;
    target.tv_mai_four_name = null;
    target.tv_mai_four_model = null;
    target.img_mai_four = null;
    target.swipe_container = null;
    target.tv_more_shop = null;
  }
}
