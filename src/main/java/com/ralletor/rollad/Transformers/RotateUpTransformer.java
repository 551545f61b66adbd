/*
 * Swings each page about its top-centre point by an angle in proportion to its position.
 * Horizontal translation is reset to 0 each frame, so only the rotation moves the page.
 */
package com.ralletor.rollad.Transformers;

import android.view.View;

import com.daimajia.slider.library.Transformers.BaseTransformer;
import com.nineoldandroids.view.ViewHelper;

public class RotateUpTransformer extends BaseTransformer {
	/**
	 * Degrees per unit of position: position 1 gives -15°, and -1 gives 15°.
	 */
	private static final float ROT_MOD = -15f;

	@Override
	protected void onTransform(View view, float position) {
		final float width = view.getWidth();
		final float rotation = ROT_MOD * position;
		
		ViewHelper.setPivotX(view,width * 0.5f);
		ViewHelper.setPivotY(view,0);
		ViewHelper.setTranslationX(view,0);
		ViewHelper.setRotation(view,rotation);
	}

	/**
	 * Returns true for this effect, where the other transformers in this package inherit the base
	 * setting.
	 */
	@Override
	protected boolean isPagingEnabled() {
		return true;
	}

}
