/*
 * Sets a page's alpha from its position. The page is fully opaque at 0 and fades linearly to 0 at
 * ±1, so -0.25 gives 0.75. Beyond ±1 the page is held at 0.6.
 */
package com.ralletor.rollad.Transformers;

import android.view.View;

import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.nineoldandroids.view.ViewHelper;

public class FadeTransformer extends BaseTransformer {

	@Override
	protected void onTransform(View view, float position) {
		if (position < -1) {
			ViewHelper.setAlpha(view, 0.6f);
		} else if (position <= 0) {
			ViewHelper.setAlpha(view, position + 1);
		} else if (position <= 1) {
			ViewHelper.setAlpha(view, 1 - position);
		} else if (position > 1) {
			ViewHelper.setAlpha(view, 0.6f);
		} else if (position == 0) {
			ViewHelper.setAlpha(view, 1);
		}
	}

}
