/*
 * Stand-in for lygttpod's SuperTextView library (not served by Maven Central), written for this
 * project with only the members the project calls. The project sets the background shape itself
 * (ShapeViewUtils), so this adds no shape API to ConstraintLayout.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ShapeConstraintLayout extends ConstraintLayout {

    public ShapeConstraintLayout(Context context) {
        super(context);
    }

    /**
     * Ignores XML shape attributes, unlike the library.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
