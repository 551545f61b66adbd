/*
 * Scales each page about its centre to 1 - |position| inside [-1, 1], so -0.3 gives 0.7. Alpha is
 * 1 at position 0, and outside [-1, 1] alpha 0 hides the page.
 */
package com.ralletor.rollad.Transformers;

import android.view.View;

import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.nineoldandroids.view.ViewHelper;

public class ZoomInTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		float scale = position < 0 ? position + 1f : Math.abs(1f - position);
		ViewHelper.setScaleX(view, scale);
		ViewHelper.setScaleY(view, scale);
		ViewHelper.setPivotX(view,view.getWidth() * 0.5f );
		ViewHelper.setPivotY(view,view.getHeight() * 0.5f );
		ViewHelper.setAlpha(view, position < -1f || position > 1f ? 0f : 1f - (scale - 1f));
	}

}
