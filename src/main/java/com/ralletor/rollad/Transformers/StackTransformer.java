/*
 * Leaves pages with a negative position where they are. Each other page is shifted left by width ×
 * position, so a 400px page at 0.5 moves -200px.
 */
package com.ralletor.rollad.Transformers;

import android.view.View;

import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.nineoldandroids.view.ViewHelper;

public class StackTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		ViewHelper.setTranslationX(view, position < 0 ? 0f : -view.getWidth() * position);
	}
}
