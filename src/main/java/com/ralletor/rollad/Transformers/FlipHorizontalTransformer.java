/*
 * Turns the page about its vertical centre line by 180° per unit of position. Once it is turned
 * past 90° either way (|position| > 0.5), alpha 0 hides it.
 */
package com.ralletor.rollad.Transformers;

import android.view.View;

import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.nineoldandroids.view.ViewHelper;

public class FlipHorizontalTransformer extends BaseTransformer {
	
	@Override
	protected void onTransform(View view, float position) {
		float rotation = 180f * position;
		ViewHelper.setAlpha(view, (rotation > 90f || rotation < -90f) ? 0 : 1);
		ViewHelper.setPivotY(view,  view.getHeight() * 0.5f );
		ViewHelper.setPivotX(view, view.getWidth() * 0.5f );

		ViewHelper.setRotationY(view, rotation);
	}

}
