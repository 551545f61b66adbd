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
	/**
	 * Scales a view's size, margins, padding and text size from design units to this screen
	 * through Axis. It then recurses into children of RelativeLayout and ViewPager and into a
	 * ScrollView's first child. Children of other containers are not visited. Running it twice on
	 * a view scales it twice.
	 */
	public static void adaption(View expertChild) {
		// Layout params are left alone when the parent is a FrameLayout or a ViewPager. A view
		// with no parent still gets them scaled.
		if (expertChild.getParent() == null
				|| (!(expertChild.getParent() instanceof FrameLayout) && !(expertChild
						.getParent() instanceof ViewPager))) {
			try {
				ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) expertChild.getLayoutParams();
				int w1 = Axis.scaleX(layoutParams.leftMargin);
				int w2 = Axis.scaleY(layoutParams.topMargin);
				int w3 = Axis.scaleX(layoutParams.rightMargin);
				int w4 = Axis.scaleY(layoutParams.bottomMargin);
				// MATCH_PARENT and WRAP_CONTENT are kept as they are; only explicit sizes are
				// scaled. With a screen twice the design width, a width of 100 becomes 200.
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
				layoutParams.setMargins(w1, w2, w3, w4);
			} catch (Exception e) {
				if (!(expertChild instanceof ViewGroup)) {
					RecyclerView.LayoutParams layoutParams1= (RecyclerView.LayoutParams) expertChild.getLayoutParams();
					int w1 = Axis.scaleX(layoutParams1.leftMargin);
					int w2 = Axis.scaleY(layoutParams1.topMargin);
					int w3 = Axis.scaleX(layoutParams1.rightMargin);
					int w4 = Axis.scaleY(layoutParams1.bottomMargin);
					if (RecyclerView.LayoutParams.MATCH_PARENT == layoutParams1.width)
						layoutParams1.width = RecyclerView.LayoutParams.MATCH_PARENT;
					else if (RecyclerView.LayoutParams.WRAP_CONTENT == layoutParams1.width)
						layoutParams1.width = RecyclerView.LayoutParams.WRAP_CONTENT;
					else
						layoutParams1.width = Axis.scaleX(layoutParams1.width);

					if (RecyclerView.LayoutParams.MATCH_PARENT == layoutParams1.height)
						layoutParams1.height = RecyclerView.LayoutParams.MATCH_PARENT;
					else if (RecyclerView.LayoutParams.WRAP_CONTENT == layoutParams1.height)
						layoutParams1.height = RecyclerView.LayoutParams.WRAP_CONTENT;
					else
						layoutParams1.height = Axis.scaleY(layoutParams1.height);
					layoutParams1.setMargins(w1, w2, w3, w4);
				}
			}

		}
		// Padding is scaled on leaf views only; containers keep theirs.
		if (!(expertChild instanceof ViewGroup)) {
			expertChild.setPadding(Axis.scaleX(expertChild.getPaddingLeft()),
					Axis.scaleY(expertChild.getPaddingTop()),
					Axis.scaleX(expertChild.getPaddingRight()),
					Axis.scaleY(expertChild.getPaddingBottom()));
		}
		if (expertChild instanceof TextView) {
			TextView textView = (TextView) expertChild;
			// getTextSize is in pixels, and the int cast drops fractions. The size is scaled by
			// the smaller-side ratio, then divided by scaledDensity because setTextSize(float)
			// takes sp. For example, 30 px at ratio 1.5 with scaledDensity 1.5 gives 45 / 1.5 = 30
			// sp.
			float textSize = (float) Axis.scale((int) (textView.getTextSize()))
					/ Axis.getScaledDensity();
			textView.setTextSize(textSize);
		}
		if (expertChild instanceof RelativeLayout) {
			for (int i = 0; i < ((RelativeLayout) expertChild).getChildCount(); i++) {
				View child = ((RelativeLayout) expertChild).getChildAt(i);
				adaption(child);
			}
		}
		if (expertChild instanceof ViewPager) {
			for (int i = 0; i < ((ViewPager) expertChild).getChildCount(); i++) {
				View child = ((ViewPager) expertChild).getChildAt(i);
				adaption(child);
			}
		}
		if (expertChild instanceof ScrollView) {
			if (((ScrollView) expertChild).getChildCount() > 0) {
				View child = ((ScrollView) expertChild).getChildAt(0);
				adaption(child);
			}
		}
	}

	/**
	 * x and y become the left and top margins; the right and bottom margins are always 0.
	 */
	public static RelativeLayout.LayoutParams createRelativeLayoutParams(int x, int y, int w, int h) {
		int w1 = Axis.scaleX(x);
		int w2 = Axis.scaleY(y);
		int w3, w4;
		if (RecyclerView.LayoutParams.MATCH_PARENT == w)
			w3 = RecyclerView.LayoutParams.MATCH_PARENT;
		else if (RecyclerView.LayoutParams.WRAP_CONTENT == w)
			w3 = RecyclerView.LayoutParams.WRAP_CONTENT;
		else
			w3 = Axis.scaleX(w);

		if (RecyclerView.LayoutParams.MATCH_PARENT == h)
			w4 = RecyclerView.LayoutParams.MATCH_PARENT;
		else if (RecyclerView.LayoutParams.WRAP_CONTENT == h)
			w4 = RecyclerView.LayoutParams.WRAP_CONTENT;
		else
			w4 = Axis.scaleY(h);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w3, w4);
		layoutParams.setMargins(w1, w2, 0, 0);
		return layoutParams;
	}

	/**
	 * textSize is in design pixels. The view must be a TextView or the cast throws.
	 */
	public static void adaptionTextSize(View expertChild, int textSize) {
		TextView textView = (TextView) expertChild;
		float textSize1 = (float) Axis.scale((int) (textSize)) / Axis.getScaledDensity();
		textView.setTextSize(textSize1);
	}
}
