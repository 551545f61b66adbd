/*
 * Builds RelativeLayout.LayoutParams for views placed by coordinates. createRelativeLayoutParams
 * passes x, y and the size through Axis.scaleX/scaleY, or Axis.scale when sameScale is set. It
 * maps -1 and -2 to wrap and match, and applies x and y as left and top margins.
 * createAnchorParams wraps content, adds one RelativeLayout rule per flag set in the anchor mask
 * relative to view id, then applies scaled margins. createRelativeLayoutParamsNoScale uses raw
 * pixel values.
 */
package com.ralletor.utils;

import android.widget.RelativeLayout;

public class UIFactory {

	/**
	 * Each flag is its own bit, so they combine with |: BELOW | HCENTER is 384.
	 */
	public static final int LEFT = 1;
	public static final int TOP = 2;
	public static final int RIGHT = 4;
	public static final int BOTTOM = 8;

	public static final int LEFT_OF = 16;
	public static final int ABOVE = 32;
	public static final int RIGHT_OF = 64;
	public static final int BELOW = 128;

	public static final int HCENTER = 256;
	public static final int VCENTER = 512;

	public static RelativeLayout.LayoutParams createRelativeLayoutParams(int x,
			int y, int w, int h, boolean sameScale) {

		// Only left and top margins are set; right and bottom are always 0.
		int ix = Axis.scaleX(x);
		int iy = Axis.scaleY(y);

		int iw;

		// Callers pass -1 for wrap and -2 for fill, the reverse of RelativeLayout's own values.
		if (w == -1) {
			iw = RelativeLayout.LayoutParams.WRAP_CONTENT;
		} else if (w == -2) {
			iw = RelativeLayout.LayoutParams.MATCH_PARENT;
		} else {
			// sameScale sends w through Axis.scale instead of the per-axis Axis.scaleX; h is
			// handled the same way below.
			if (sameScale) {
				iw = Axis.scale(w);
			} else {
				iw = Axis.scaleX(w);
			}
		}
		int ih;
		if (h == -1) {
			ih = RelativeLayout.LayoutParams.WRAP_CONTENT;
		} else if (h == -2) {
			ih = RelativeLayout.LayoutParams.MATCH_PARENT;
		} else {

			if (sameScale) {
				ih = Axis.scale(h);
			} else {
				ih = Axis.scaleY(h);
			}
		}

		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(iw,
				ih);
		param.setMargins(ix, iy, 0, 0);
		return param;
	}

	public static RelativeLayout.LayoutParams createAnchorParams(int id, int x,
			int y, int anchor) {
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);

		// anchor RIGHT_OF | TOP (66) adds RIGHT_OF and ALIGN_TOP, both against id; HCENTER and
		// VCENTER add parent-centring rules that take no id.
		if ((anchor & LEFT) == LEFT) {
			param.addRule(RelativeLayout.ALIGN_LEFT, id);
		}
		if ((anchor & TOP) == TOP) {
			param.addRule(RelativeLayout.ALIGN_TOP, id);
		}

		if ((anchor & RIGHT) == RIGHT) {
			param.addRule(RelativeLayout.ALIGN_RIGHT, id);
		}

		if ((anchor & BOTTOM) == BOTTOM) {
			param.addRule(RelativeLayout.ALIGN_BOTTOM, id);
		}

		if ((anchor & LEFT_OF) == LEFT_OF) {
			param.addRule(RelativeLayout.LEFT_OF, id);
		}

		if ((anchor & ABOVE) == ABOVE) {
			param.addRule(RelativeLayout.ABOVE, id);
		}

		if ((anchor & RIGHT_OF) == RIGHT_OF) {
			param.addRule(RelativeLayout.RIGHT_OF, id);
		}

		if ((anchor & BELOW) == BELOW) {
			param.addRule(RelativeLayout.BELOW, id);
		}

		if ((anchor & HCENTER) == HCENTER) {
			param.addRule(RelativeLayout.CENTER_HORIZONTAL);
		}

		if ((anchor & VCENTER) == VCENTER) {
			param.addRule(RelativeLayout.CENTER_VERTICAL);
		}

		// Offsets are applied as margins after the rules, so they shift the view from its anchored
		// position.
		int ix = Axis.scaleX(x);
		int iy = Axis.scaleY(y);

		param.setMargins(ix, iy, 0, 0);

		return param;
	}

	public static RelativeLayout.LayoutParams createRelativeLayoutParamsNoScale(
			int x, int y, int w, int h) {
		// w and h pass straight through, so here -1 means MATCH_PARENT and -2 WRAP_CONTENT, unlike
		// createRelativeLayoutParams.
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(w,
				h);
		param.setMargins(x, y, 0, 0);
		return param;
	}

}
