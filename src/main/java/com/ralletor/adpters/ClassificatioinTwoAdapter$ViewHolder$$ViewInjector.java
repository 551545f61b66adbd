/*
 * Binds the three view fields of a ClassificatioinTwoAdapter.ViewHolder by id to its row's views,
 * and reset clears them. inject runs from the holder's constructor through ButterKnife.inject. The
 * icon field comes from id imageView9, and a missing id throws with the quoted field name.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class ClassificatioinTwoAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ClassificatioinTwoAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageView9, "field 'img_goods_logo'");
    target.img_goods_logo = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tv_goods_name'");
    target.tv_goods_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
  }

  public static void reset(ClassificatioinTwoAdapter.ViewHolder target) {
    target.img_goods_logo = null;
    target.tv_goods_name = null;
    target.rl_item = null;
  }
}
