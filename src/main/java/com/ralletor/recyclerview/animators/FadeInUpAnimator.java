package com.ralletor.recyclerview.animators;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * Item animator of the lists: added rows fade in.
 */
public class FadeInUpAnimator extends DefaultItemAnimator {
}
