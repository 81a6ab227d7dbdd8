/*
 * Stand-in for RickyHal's EColorPicker (not served by Maven Central), written for this project
 * with only the members the project calls. Shared part of the two slide bars: a rounded
 * horizontal bar painted by a subclass shader from a base colour, with a round thumb at a
 * position in 0..1.
 */
package com.ricky.color_picker.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

abstract class SlideBarView extends View {

    private final float density = getResources().getDisplayMetrics().density;
    private final float barHeight = 8 * density;
    private final float thumbRadius = 10 * density;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private float position;
    int baseColor = Color.RED;

    SlideBarView(Context context, AttributeSet attrs, int defStyleAttr, float startPosition) {
        super(context, attrs, defStyleAttr);
        position = startPosition;
        thumbPaint.setColor(Color.WHITE);
        thumbStrokePaint.setStyle(Paint.Style.STROKE);
        thumbStrokePaint.setStrokeWidth(density);
        thumbStrokePaint.setColor(Color.GRAY);
    }

    public void setBaseColor(int color) {
        baseColor = color | 0xFF000000;
        updateShader();
    }

    /** Shader for the bar, running horizontally from left to right. */
    abstract Shader createShader(float left, float right);

    abstract void onPositionChanging(float position);

    abstract void onPositionChosen(float position);

    final void moveThumb(float newPosition) {
        position = clamp(newPosition);
        invalidate();
    }

    /** Rebuilds the bar shader, e.g. after the colour it depends on has changed. */
    final void updateShader() {
        barPaint.setShader(barRect.width() > 0 ? createShader(barRect.left, barRect.right) : null);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (240 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * thumbRadius + 4 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float centerY = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom()) / 2f;
        // The thumb must fit at both ends, so the bar is inset by its radius.
        barRect.set(getPaddingLeft() + thumbRadius, centerY - barHeight / 2,
                w - getPaddingRight() - thumbRadius, centerY + barHeight / 2);
        updateShader();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(barRect, barHeight / 2, barHeight / 2, barPaint);
        float x = barRect.left + position * barRect.width();
        canvas.drawCircle(x, barRect.centerY(), thumbRadius, thumbPaint);
        canvas.drawCircle(x, barRect.centerY(), thumbRadius, thumbStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                moveThumb(positionForX(event.getX()));
                onPositionChanging(position);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(positionForX(event.getX()));
                onPositionChanging(position);
                return true;
            case MotionEvent.ACTION_UP:
                moveThumb(positionForX(event.getX()));
                onPositionChosen(position);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    float positionForX(float x) {
        return barRect.width() > 0 ? clamp((x - barRect.left) / barRect.width()) : position;
    }

    static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
