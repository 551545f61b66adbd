/*
 * Rescales a view tree from design units to the current screen using the dimensions stored in
 * Axis, so Axis.init must run first. For each view it scales margins and any fixed width or
 * height, then padding on leaf views and text size on TextViews. After that it recurses into the
 * children of RelativeLayout, ViewPager and ScrollView. createRelativeLayoutParams and
 * adaptionTextSize apply the same scaling to values passed in directly.
 */
package com.ralletor.utils;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Adaption {
	public static void adaption(View view) {
		// Margins and size are scaled for a root view (no parent) or for any parent except
		// FrameLayout and ViewPager; children of those two keep their params.
		if (view.getParent() == null
				|| (!(view.getParent() instanceof FrameLayout) && !(view
						.getParent() instanceof ViewPager))) {
			try {
				// Any exception here, such as a failed cast or null params, moves to the catch
				// below, which retries only for non-ViewGroup views.
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
				// Margins are read before width and height are changed, and all four are written
				// together by setMargins.
				int left = Axis.scaleX(layoutParams.leftMargin);
				int top = Axis.scaleY(layoutParams.topMargin);
				int right = Axis.scaleX(layoutParams.rightMargin);
				int bottom = Axis.scaleY(layoutParams.bottomMargin);
				// MATCH_PARENT and WRAP_CONTENT are negative flags and are kept as they are; only
				// concrete sizes are scaled. If the screen is twice the design width, a width of
				// 200 becomes 400.
				if (ViewGroup.LayoutParams.MATCH_PARENT == layoutParams.width)
					layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
				else if (ViewGroup.LayoutParams.WRAP_CONTENT == layoutParams.width)
					layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
				else
					layoutParams.width = Axis.scaleX(layoutParams.width);

				if (ViewGroup.LayoutParams.MATCH_PARENT == layoutParams.height)
					layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
				else if (ViewGroup.LayoutParams.WRAP_CONTENT == layoutParams.height)
					layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
				else
					layoutParams.height = Axis.scaleY(layoutParams.height);
				layoutParams.setMargins(left, top, right, bottom);
			} catch (Exception e) {
				if (!(view instanceof ViewGroup)) {
					RecyclerView.LayoutParams recyclerParams= (RecyclerView.LayoutParams) view.getLayoutParams();
					int left = Axis.scaleX(recyclerParams.leftMargin);
					int top = Axis.scaleY(recyclerParams.topMargin);
					int right = Axis.scaleX(recyclerParams.rightMargin);
					int bottom = Axis.scaleY(recyclerParams.bottomMargin);
					if (RecyclerView.LayoutParams.MATCH_PARENT == recyclerParams.width)
						recyclerParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
					else if (RecyclerView.LayoutParams.WRAP_CONTENT == recyclerParams.width)
						recyclerParams.width = RecyclerView.LayoutParams.WRAP_CONTENT;
					else
						recyclerParams.width = Axis.scaleX(recyclerParams.width);

					if (RecyclerView.LayoutParams.MATCH_PARENT == recyclerParams.height)
						recyclerParams.height = RecyclerView.LayoutParams.MATCH_PARENT;
					else if (RecyclerView.LayoutParams.WRAP_CONTENT == recyclerParams.height)
						recyclerParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
					else
						recyclerParams.height = Axis.scaleY(recyclerParams.height);
					recyclerParams.setMargins(left, top, right, bottom);
				}
			}

		}
		// Only leaf views get their padding scaled; containers keep their padding.
		if (!(view instanceof ViewGroup)) {
			view.setPadding(Axis.scaleX(view.getPaddingLeft()),
					Axis.scaleY(view.getPaddingTop()),
					Axis.scaleX(view.getPaddingRight()),
					Axis.scaleY(view.getPaddingBottom()));
		}
		if (view instanceof TextView) {
			TextView textView = (TextView) view;
			// getTextSize gives pixels; the pixel value is scaled by the smaller-dimension ratio
			// and then divided by scaledDensity, because setTextSize(float) takes sp. With a ratio
			// of 1 and density 1.5, 30 px becomes 20 sp, which renders as 30 px again.
			float textSize = (float) Axis.scale((int) (textView.getTextSize()))
					/ Axis.getScaledDensity();
			textView.setTextSize(textSize);
		}
		if (view instanceof RelativeLayout) {
			// Only these three container types are descended into, and a ScrollView only through
			// its first child; children of other ViewGroups are left unscaled.
			for (int i = 0; i < ((RelativeLayout) view).getChildCount(); i++) {
				View child = ((RelativeLayout) view).getChildAt(i);
				adaption(child);
			}
		}
		if (view instanceof ViewPager) {
			for (int i = 0; i < ((ViewPager) view).getChildCount(); i++) {
				View child = ((ViewPager) view).getChildAt(i);
				adaption(child);
			}
		}
		if (view instanceof ScrollView) {
			if (((ScrollView) view).getChildCount() > 0) {
				View child = ((ScrollView) view).getChildAt(0);
				adaption(child);
			}
		}
	}

	/**
	 * x and y become the left and top margins; the right and bottom margins are 0. w and h follow
	 * the same keep-flag-or-scale rule as adaption.
	 */
	public static RelativeLayout.LayoutParams createRelativeLayoutParams(int x, int y, int w, int h) {
		int left = Axis.scaleX(x);
		int top = Axis.scaleY(y);
		int width, height;
		if (RecyclerView.LayoutParams.MATCH_PARENT == w)
			width = RecyclerView.LayoutParams.MATCH_PARENT;
		else if (RecyclerView.LayoutParams.WRAP_CONTENT == w)
			width = RecyclerView.LayoutParams.WRAP_CONTENT;
		else
			width = Axis.scaleX(w);

		if (RecyclerView.LayoutParams.MATCH_PARENT == h)
			height = RecyclerView.LayoutParams.MATCH_PARENT;
		else if (RecyclerView.LayoutParams.WRAP_CONTENT == h)
			height = RecyclerView.LayoutParams.WRAP_CONTENT;
		else
			height = Axis.scaleY(h);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
		layoutParams.setMargins(left, top, 0, 0);
		return layoutParams;
	}

	public static void adaptionTextSize(View view, int textSize) {
		// The view must be a TextView, or the cast throws.
		TextView textView = (TextView) view;
		float scaledTextSize = (float) Axis.scale(textSize) / Axis.getScaledDensity();
		textView.setTextSize(scaledTextSize);
	}
}
