/*
 * Stand-in for lygttpod's SuperTextView library (not served by Maven Central), written for this
 * project with only the members the project calls. The project sets the background shape itself
 * (ShapeViewUtils), so this adds no shape API to LinearLayout.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {

    public ShapeLinearLayout(Context context) {
        super(context);
    }

    /**
     * Ignores XML shape attributes, unlike the library.
     */
    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
