/*
 * Connects the five view fields of a CommentListAdapter.ViewHolder by id to views in its row, and
 * clears them again. The holder's constructor calls ButterKnife.inject, which reaches inject. A
 * missing id throws, and a view of the wrong type fails at its cast.
 */
package com.ralletor.adpters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ralletor.R;

public class CommentListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommentListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_consignee, "field 'tv_consignee'");
    target.tv_consignee = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_level, "field 'tv_level'");
    target.tv_level = (TextView) view;
  }

  /**
   * Sets every field back to null.
   */
  public static void reset(CommentListAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_consignee = null;
    target.tv_time = null;
    target.tv_content = null;
    target.tv_level = null;
  }
}
