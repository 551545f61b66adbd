package com.ralletor.rollad.SliderTypes;

import android.content.Context;

/**
 * One slide (daimajia's), whose builder calls and click listener use this type.
 */
public abstract class BaseSliderView extends com.daimajia.slider.library.SliderTypes.BaseSliderView {

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }

    protected BaseSliderView(Context context) {
        super(context);
    }

    @Override
    public BaseSliderView image(String url) {
        super.image(url);
        return this;
    }

    @Override
    public BaseSliderView setScaleType(ScaleType type) {
        super.setScaleType(type);
        return this;
    }

    public BaseSliderView setOnSliderClickListener(final OnSliderClickListener listener) {
        super.setOnSliderClickListener(new com.daimajia.slider.library.SliderTypes.BaseSliderView.OnSliderClickListener() {
            @Override
            public void onSliderClick(com.daimajia.slider.library.SliderTypes.BaseSliderView slider) {
                listener.onSliderClick(BaseSliderView.this);
            }
        });
        return this;
    }
}
