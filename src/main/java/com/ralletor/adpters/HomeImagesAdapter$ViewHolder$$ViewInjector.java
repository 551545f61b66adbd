/*
 * Binds the image and row layout of one HomeImagesAdapter.ViewHolder, with the imageView id
 * filling the field image. reset sets both fields back to null.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.ralletor.R;

public class HomeImagesAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeImagesAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView, "field 'image'");
    target.image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
  }

  public static void reset(HomeImagesAdapter.ViewHolder target) {
    target.image = null;
    target.rl_item = null;
  }
}
