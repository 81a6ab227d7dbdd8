/*
 * Stand-in for RickyHal's EColorPicker (not served by Maven Central), written for this project
 * with only the members the project calls. A hue ring: the angle of the finger around the centre
 * picks a fully saturated, full-value colour.
 */
package com.ricky.color_picker.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import com.ricky.color_picker.api.OnColorSelectedListener;

public class ColorRingPickerView extends View {

    // Hue 0..360 in the SweepGradient's direction: clockwise on screen from 3 o'clock.
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.RED};

    private final float density = getResources().getDisplayMetrics().density;
    private final float ringWidth = 16 * density;
    private final float markerRadius = 10 * density;
    private final float mirrorRadius = 24 * density;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float ringRadius;
    private float angle;
    private boolean dragging;
    private boolean hasScaleMirror;
    private OnColorSelectedListener listener;

    public ColorRingPickerView(Context context) {
        this(context, null);
    }

    public ColorRingPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ColorRingPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        markerStrokePaint.setStyle(Paint.Style.STROKE);
        markerStrokePaint.setStrokeWidth(2 * density);
        markerStrokePaint.setColor(Color.WHITE);
    }

    /** When true, the marker grows into a larger swatch of the picked colour while dragging. */
    public void setHasScaleMirror(boolean hasScaleMirror) {
        this.hasScaleMirror = hasScaleMirror;
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    /** Angle in degrees 0..360 of a point around the centre, clockwise from 3 o'clock. */
    float angleFor(float x, float y) {
        float degrees = (float) Math.toDegrees(Math.atan2(y - centerY, x - centerX));
        return degrees < 0 ? degrees + 360 : degrees;
    }

    /** Colour of hue angleDegrees with full saturation and value. */
    static int colorForAngle(float angleDegrees) {
        float hue = ((angleDegrees % 360) + 360) % 360;
        int sector = (int) (hue / 60) % 6;
        int rising = Math.round((hue / 60 - (int) (hue / 60)) * 255);
        int falling = 255 - rising;
        switch (sector) {
            case 0: return Color.rgb(255, rising, 0);
            case 1: return Color.rgb(falling, 255, 0);
            case 2: return Color.rgb(0, 255, rising);
            case 3: return Color.rgb(0, falling, 255);
            case 4: return Color.rgb(rising, 0, 255);
            default: return Color.rgb(255, 0, falling);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (240 * density);
        int width = size + getPaddingLeft() + getPaddingRight();
        int height = size + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        centerX = getPaddingLeft() + contentWidth / 2f;
        centerY = getPaddingTop() + contentHeight / 2f;
        // Room is kept for the enlarged marker so it is never clipped at the edge.
        ringRadius = Math.max(0f, Math.min(contentWidth, contentHeight) / 2f - mirrorRadius);
        ringPaint.setShader(new SweepGradient(centerX, centerY, HUES, null));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(centerX, centerY, ringRadius, ringPaint);
        double radians = Math.toRadians(angle);
        float x = centerX + ringRadius * (float) Math.cos(radians);
        float y = centerY + ringRadius * (float) Math.sin(radians);
        float radius = dragging && hasScaleMirror ? mirrorRadius : markerRadius;
        markerPaint.setColor(colorForAngle(angle));
        canvas.drawCircle(x, y, radius, markerPaint);
        canvas.drawCircle(x, y, radius, markerStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // fall through: the press itself already picks a colour
            case MotionEvent.ACTION_MOVE:
                pick(event, true);
                return true;
            case MotionEvent.ACTION_UP:
                pick(event, false);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void pick(MotionEvent event, boolean stillDragging) {
        angle = angleFor(event.getX(), event.getY());
        dragging = stillDragging;
        invalidate();
        if (listener == null) {
            return;
        }
        int color = colorForAngle(angle);
        if (stillDragging) {
            listener.onColorSelecting(color);
        } else {
            listener.onColorSelected(color);
        }
    }
}
