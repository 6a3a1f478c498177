/*
 * Adds no behaviour to the library view; its two-argument constructor is the one that layout
 * inflation calls.
 */
package com.dalbenex.hitthenumbers.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The quiz's step bar: the stepsview library's view, under the name that the layout and
 * MathsGameActivity use.
 */
public class StepsView extends com.anton46.stepsview.StepsView {

    public StepsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
