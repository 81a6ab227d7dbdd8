package com.lansadex.lib_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A one-line scrolling marquee ("弹幕") drawn over a background colour. While scrolling, the text
 * moves by {@link #getScrollSpeed()} pixels every frame and re-enters from the other edge once it
 * has left the view.
 */
public class BulletScreenTextView extends View {

    public enum Direction {
        /** Text moves from right to left. */
        LEFT,
        /** Text moves from left to right. */
        RIGHT
    }

    /**
     * About 60 frames a second; with a speed of 10 px per frame the text moves about 600 px a
     * second.
     */
    private static final long FRAME_MS = 16;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private int scrollSpeed = 10;
    private Direction direction = Direction.LEFT;
    private float textSize = 50f;
    private int bgColor = Color.BLACK;
    private int textColor = Color.WHITE;
    private Typeface typeface = Typeface.DEFAULT;

    /**
     * The left x of the text; 0 until a scroll starts, so the text first sits at the left edge.
     */
    private float offset;
    private boolean scrolling;
    /** Set by startScroll(true) before the view has a width; applied once it is laid out. */
    private boolean resetPending;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // A frame already queued when stopScroll runs does nothing and ends the chain.
            if (!scrolling) {
                return;
            }
            step();
            // The runnable posts itself again; every other post removes it first, so only one
            // chain runs.
            postDelayed(this, FRAME_MS);
        }
    };

    public BulletScreenTextView(Context context) {
        this(context, null);
    }

    public BulletScreenTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BulletScreenTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setColor(textColor);
        textPaint.setTypeface(typeface);
        applyTextSize();
    }

    @NonNull
    public String getText() {
        return text;
    }

    public void setText(String text) {
        // Null is stored as "", so measuring and drawing always have a string.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public int getScrollSpeed() {
        return scrollSpeed;
    }

    public void setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    @NonNull
    public Direction getDirection() {
        return direction;
    }

    public void setDirection(@NonNull Direction direction) {
        this.direction = direction;
    }

    /** Text size in sp. */
    public float getTextSize() {
        return textSize;
    }

    /** Sets the text size in sp. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        applyTextSize();
        // The height follows the font, so a new size needs a new layout.
        requestLayout();
        invalidate();
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(textColor);
        invalidate();
    }

    @NonNull
    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface == null ? Typeface.DEFAULT : typeface;
        textPaint.setTypeface(this.typeface);
        requestLayout();
        invalidate();
    }

    /** The x position, in pixels, at which the text is currently drawn. */
    public float getOffset() {
        return offset;
    }

    /**
     * Starts scrolling. With fromStart the text begins just outside the edge it enters from;
     * otherwise it carries on from where it is.
     */
    public void startScroll(boolean fromStart) {
        if (fromStart) {
            resetPending = true;
            // With no width yet, the reset waits for onSizeChanged or the next step.
            resetIfPending();
        }
        scrolling = true;
        // Without the removal, repeated calls would run two chains and double the speed.
        removeCallbacks(frame);
        postDelayed(frame, FRAME_MS);
    }

    public void stopScroll() {
        scrolling = false;
        removeCallbacks(frame);
    }

    private void step() {
        resetIfPending();
        float textWidth = textPaint.measureText(text);
        if (direction == Direction.LEFT) {
            // A speed of 0 leaves the text still but keeps redrawing every frame.
            offset -= scrollSpeed;
            // Wraps once the right end passes the left edge. Example: width 300, text width 200:
            // the offset runs from 300 down past -200, then jumps back to 300.
            if (offset < -textWidth) {
                offset = getWidth();
            }
        } else {
            offset += scrollSpeed;
            // Moving right, it wraps once the left end passes the right edge and restarts fully
            // off the left.
            if (offset > getWidth()) {
                offset = -textWidth;
            }
        }
        invalidate();
    }

    private void resetIfPending() {
        if (!resetPending || getWidth() == 0) {
            return;
        }
        resetPending = false;
        offset = direction == Direction.LEFT ? getWidth() : -textPaint.measureText(text);
    }

    private void applyTextSize() {
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A marquee takes all the width it is offered; its height fits one line of text.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // AT_MOST is treated like EXACTLY; only an unspecified width falls back to the text width
        // plus padding.
        int width = widthMode == MeasureSpec.UNSPECIFIED
                ? (int) Math.ceil(textPaint.measureText(text)) + getPaddingLeft() + getPaddingRight()
                : MeasureSpec.getSize(widthMeasureSpec);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the one-line height within what the parent allows.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A reset asked for before layout is applied as soon as a width exists.
        resetIfPending();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        canvas.drawColor(bgColor);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the glyph box: with height 100, ascent -40 and descent 10, the baseline is at 50
        // + 15 = 65.
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, offset, baseline, textPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removed the frame but left scrolling set, so the scroll resumes on reattach.
        if (scrolling) {
            removeCallbacks(frame);
            postDelayed(frame, FRAME_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ends the chain so no queued frame keeps running for a detached view.
        removeCallbacks(frame);
        super.onDetachedFromWindow();
    }
}
