/*
 * Splash contract: setup with skip text, image and count, background animation, and navigation to
 * the home page.
 */
package com.ralletor.view.interf;

import android.view.animation.Animation;

public interface SplashView {
    void initializeViews(String skipMessage, String defaultImage, int timeCount);

    void navigateToHomePage();

    void animateBackgroundImage(Animation anim);
}
