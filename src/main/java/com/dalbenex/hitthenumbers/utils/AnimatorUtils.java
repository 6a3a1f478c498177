/*
 * Each method wraps its keyframe values in a float PropertyValuesHolder for one named View
 * property, for an ObjectAnimator to combine; a single value animates from the property's current
 * value.
 */
package com.dalbenex.hitthenumbers.utils;

import android.animation.PropertyValuesHolder;

/**
 * Property holders for the answer buttons' show and hide animations.
 */
public class AnimatorUtils {

    public static PropertyValuesHolder rotation(float... values) {
        return PropertyValuesHolder.ofFloat("rotation", values);
    }

    public static PropertyValuesHolder translationX(float... values) {
        return PropertyValuesHolder.ofFloat("translationX", values);
    }

    public static PropertyValuesHolder translationY(float... values) {
        return PropertyValuesHolder.ofFloat("translationY", values);
    }
}
