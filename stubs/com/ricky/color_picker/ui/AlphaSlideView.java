/*
 * Stand-in for RickyHal's EColorPicker (not served by Maven Central), written for this project
 * with only the members the project calls. A bar from transparent to the base colour; the thumb
 * position is the alpha.
 */
package com.ricky.color_picker.ui;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import com.ricky.color_picker.api.OnAlphaSelectedListener;

public class AlphaSlideView extends SlideBarView {

    private OnAlphaSelectedListener listener;

    public AlphaSlideView(Context context) {
        this(context, null);
    }

    public AlphaSlideView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlphaSlideView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 1f);
    }

    /** Moves the thumb to an alpha in 0..1 without notifying the listener. */
    public void setPosition(float position) {
        moveThumb(position);
    }

    public void setOnAlphaSelectedListener(OnAlphaSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    Shader createShader(float left, float right) {
        int transparent = baseColor & 0x00FFFFFF;
        return new LinearGradient(left, 0, right, 0, transparent, baseColor,
                Shader.TileMode.CLAMP);
    }

    @Override
    void onPositionChanging(float position) {
        if (listener != null) {
            listener.onAlphaSelecting(position);
        }
    }

    @Override
    void onPositionChosen(float position) {
        if (listener != null) {
            listener.onAlphaSelected(position);
        }
    }
}
