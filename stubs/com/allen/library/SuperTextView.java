/*
 * Stand-in for lygttpod's SuperTextView library (not served by Maven Central), written for this
 * project with only the members the project calls: the project uses it only as a layout field.
 */
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SuperTextView extends RelativeLayout {

    public SuperTextView(Context context) {
        super(context);
    }

    /**
     * Ignores XML attributes, unlike the library.
     */
    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
