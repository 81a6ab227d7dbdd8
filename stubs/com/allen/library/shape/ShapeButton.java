/*
 * Stand-in for lygttpod's SuperTextView library (not served by Maven Central), written for this
 * project with only the members the project calls. The project sets the background shape itself
 * (ShapeViewUtils), so this adds no shape API to AppCompatButton.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        super(context);
    }

    /**
     * Ignores XML shape attributes, unlike the library.
     */
    public ShapeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
