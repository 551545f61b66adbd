package com.ralletor.rollad.Transformers;

/**
 * The page transformer the slider's transformers extend (daimajia's).
 */
public abstract class BaseTransformer extends com.daimajia.slider.library.Transformers.BaseTransformer {
}
