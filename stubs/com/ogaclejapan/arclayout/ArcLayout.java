/*
 * Stand-in for ArcLayout (com.ogaclejapan.arclayout), which no registry here serves: a small
 * ViewGroup of this project's own that lays its children out, evenly spaced, along the upper half
 * of an ellipse whose centre is the middle of its bottom edge and that fills its width and height.
 */
package com.ogaclejapan.arclayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class ArcLayout extends ViewGroup {

    /**
     * Attributes reach only ViewGroup here; the library's ArcLayout reads its own arc attributes,
     * such as origin and radius, from them to place children.
     */
    public ArcLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        int largest = 0;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            largest = Math.max(largest, Math.max(child.getMeasuredWidth(), child.getMeasuredHeight()));
        }
        float centreX = (right - left) / 2f;
        float centreY = bottom - top - largest / 2f;
        float radiusX = Math.max(0f, centreX - largest / 2f);
        float radiusY = Math.max(0f, centreY - largest / 2f);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            double angle = Math.PI + Math.PI * (i + 0.5) / count;
            int x = Math.round(centreX + radiusX * (float) Math.cos(angle)) - child.getMeasuredWidth() / 2;
            int y = Math.round(centreY + radiusY * (float) Math.sin(angle)) - child.getMeasuredHeight() / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
