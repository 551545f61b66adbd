/*
 * Binds and clears the two views of a HomeStoresAdapter.ViewHolder for Butter Knife: inject looks
 * each view up by id in the source and casts it into the holder's field, and reset sets both
 * fields back to null.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralletor.R;

public class HomeStoresAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeStoresAdapter.ViewHolder target, Object source) {
    View view;
    // The description string goes into Butter Knife's error message when the id is missing from
    // the inflated layout.
    view = finder.findRequiredView(source, R.id.imageView, "field 'image'");
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
  }

  public static void reset(HomeStoresAdapter.ViewHolder target) {
    target.image = null;
    target.rl_item = null;
  }
}
