/*
 * Stand-in for RickyHal's EColorPicker (not served by Maven Central), written for this project
 * with only the members the project calls. A bar from black through the base colour to white.
 */
package com.ricky.color_picker.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import com.ricky.color_picker.api.OnColorSelectedListener;

public class ColorSlideView extends SlideBarView {

    private OnColorSelectedListener listener;

    public ColorSlideView(Context context) {
        this(context, null);
    }

    public ColorSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The middle of the bar is the base colour itself.
        super(context, attrs, defStyleAttr, 0.5f);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** Black at 0, the base colour at 0.5, white at 1. */
    int colorForPosition(float position) {
        float p = clamp(position);
        if (p <= 0.5f) {
            return blend(Color.BLACK, baseColor, p * 2);
        }
        return blend(baseColor, Color.WHITE, (p - 0.5f) * 2);
    }

    private static int blend(int from, int to, float fraction) {
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }

    @Override
    Shader createShader(float left, float right) {
        return new LinearGradient(left, 0, right, 0,
                new int[] {Color.BLACK, baseColor, Color.WHITE}, null, Shader.TileMode.CLAMP);
    }

    @Override
    void onPositionChanging(float position) {
        if (listener != null) {
            listener.onColorSelecting(colorForPosition(position));
        }
    }

    @Override
    void onPositionChosen(float position) {
        if (listener != null) {
            listener.onColorSelected(colorForPosition(position));
        }
    }
}
