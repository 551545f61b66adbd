/*
 * Binds the views of ClassificationActivity's layout to its fields and clears them again. inject
 * looks up each id in source, casts the found view to its field's type and stores it on target.
 * reset sets the same eleven fields back to null, so any field added to one method has to be added
 * to the other.
 */
package com.ralletor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.rey.material.widget.ImageButton;
import com.ralletor.R;
import com.ralletor.smartlayout.SmartTabLayout;
import com.ralletor.view.XViewPager;

public class ClassificationActivity$$ViewInjector {
  /**
   * Every lookup is required: the quoted text names the field in the error Butter Knife raises
   * when the id is absent. A cast fails if the layout puts a different view class under that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.ralletor.ui.activity.ClassificationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_layout, "field 'main_layout'");
    target.main_layout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_moren, "field 'rl_moren'");
    target.rl_moren = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_xiaoliang, "field 'rl_xiaoliang'");
    target.rl_xiaoliang = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_jiage, "field 'rl_jiage'");
    target.rl_jiage = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.img_moren, "field 'img_moren'");
    target.img_moren = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_xiaoliang, "field 'img_xiaoliang'");
    target.img_xiaoliang = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_jiage, "field 'img_jiage'");
    target.img_jiage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_menu, "field 'btn_menu'");
    target.btn_menu = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.btn_back = (ImageButton) view;
    // The pager and tab strip fields are named differently from their ids, my_order_pager and
    // tab_my_order, and their description strings use the field names.
    view = finder.findRequiredView(source, R.id.my_order_pager, "field 'mViewPager'");
    target.mViewPager = (XViewPager) view;
    view = finder.findRequiredView(source, R.id.tab_my_order, "field 'mSmartTabLayout'");
    target.mSmartTabLayout = (SmartTabLayout) view;
  }

  /**
   * Nulling every bound field means the target no longer holds references to its views once they
   * are unbound.
   */
  public static void reset(com.ralletor.ui.activity.ClassificationActivity target) {
    target.main_layout = null;
    target.rl_moren = null;
    target.rl_xiaoliang = null;
    target.rl_jiage = null;
    target.img_moren = null;
    target.img_xiaoliang = null;
    target.img_jiage = null;
    target.btn_menu = null;
    target.btn_back = null;
    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
