package com.ralletor.rollad.Animations;

/**
 * Slides a slide's description in (daimajia's).
 */
public class DescriptionAnimation extends com.daimajia.slider.library.Animations.DescriptionAnimation
        implements BaseAnimationInterface {
}
