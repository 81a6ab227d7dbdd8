/*
 * Stand-in for gzu-liyujiang's AndroidPicker WheelView (not served by Maven Central), written for
 * this project with only the members the project calls. Shows the current item centred with
 * fainter neighbours; vertical dragging scrolls and lifting the finger snaps to the nearest item.
 */
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelView extends View {

    private static final int VISIBLE_ROWS = 5;

    private final float itemHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private List<?> data = Collections.emptyList();
    private int currentPosition;
    // Scroll distance in pixels; item i is centred when offset == i * itemHeight.
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Row height, text size and colours are fixed here; the library's XML attributes are
        // ignored.
        float density = getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.BLACK);
        dividerPaint.setColor(Color.LTGRAY);
        dividerPaint.setStrokeWidth(density);
    }

    /** Replaces the items (shown with String.valueOf) and selects the first one. */
    public void setData(List<?> data) {
        this.data = data == null ? Collections.emptyList() : new ArrayList<>(data);
        currentPosition = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    /** The item at the snapped position, or null when there is no data. */
    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(currentPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (Object item : data) {
            textWidth = Math.max(textWidth, textPaint.measureText(String.valueOf(item)));
        }
        float minWidth = 2 * itemHeight;
        int width = (int) Math.max(minWidth, textWidth + itemHeight)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (VISIBLE_ROWS * itemHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2,
                dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2,
                dividerPaint);
        // Vertical centring of the text on its row.
        float baselineShift = -(textPaint.ascent() + textPaint.descent()) / 2;
        int reach = VISIBLE_ROWS / 2 + 1;
        int nearest = Math.round(offset / itemHeight);
        for (int i = nearest - reach; i <= nearest + reach; i++) {
            if (i < 0 || i >= data.size()) {
                continue;
            }
            float rowsAway = Math.abs(i * itemHeight - offset) / itemHeight;
            textPaint.setAlpha(alphaForDistance(rowsAway, reach));
            float y = centerY + i * itemHeight - offset;
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + baselineShift, textPaint);
        }
    }

    /** Fully opaque on the centre row, fading towards the edge rows. */
    private static int alphaForDistance(float rowsAway, int reach) {
        float fraction = Math.max(0f, 1f - rowsAway / reach);
        return Math.round(255 * (0.2f + 0.8f * fraction));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up brings later items into the centre.
                scrollBy(lastY - event.getY());
                lastY = event.getY();
                return true;
            // Lifting snaps straight to the nearest row, with no fling, unlike the library.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                scrollBy(lastY - event.getY());
                snap();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollBy(float distance) {
        float maxOffset = Math.max(0, data.size() - 1) * itemHeight;
        offset = Math.max(0f, Math.min(maxOffset, offset + distance));
        invalidate();
    }

    private void snap() {
        int last = Math.max(0, data.size() - 1);
        currentPosition = Math.max(0, Math.min(last, Math.round(offset / itemHeight)));
        offset = currentPosition * itemHeight;
        invalidate();
    }
}
