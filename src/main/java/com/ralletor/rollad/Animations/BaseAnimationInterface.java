/*
 * Declares four hooks, each given the item's View, for the stages of an item appearing on screen
 * or leaving it.
 */
package com.ralletor.rollad.Animations;

import android.view.View;

public interface BaseAnimationInterface {
	public void onNextItemAppear(View view);
	public void onPrepareNextItemShowInScreen(View view);
	public void onPrepareCurrentItemLeaveScreen(View view);
	public void onCurrentItemDisappear(View view);
}
