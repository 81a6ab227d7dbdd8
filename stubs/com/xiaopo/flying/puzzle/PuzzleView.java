/*
 * Stand-in for com.xiaopo.flying.puzzle.PuzzleView of the collage library (not served by Maven
 * Central): draws one picture per area of its PuzzleLayout (centre-cropped, padded, with rounded
 * corners), grey cells where a picture is missing, and the lines the settings ask for. With touch
 * enabled a tap selects a piece, which is framed and given handle bars until clearHandling().
 */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private static final int EMPTY_COLOR = Color.parseColor("#DDDDDD");

    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private PuzzleLayout puzzleLayout;
    private boolean touchEnable = true;
    private int lineSize = 4;
    private int lineColor = Color.WHITE;
    private int selectedLineColor = Color.BLACK;
    private int handleBarColor = Color.BLACK;
    private int animateDuration;
    private boolean needDrawLine = true;
    private boolean needDrawOuterLine;
    private float piecePadding;
    private float pieceRadian;
    private int selected = -1;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PuzzleLayout getPuzzleLayout() {
        return puzzleLayout;
    }

    /** A new layout starts empty: the pictures are added to it again. */
    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        pieces.clear();
        selected = -1;
        invalidate();
    }

    public boolean isTouchEnable() {
        return touchEnable;
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public int getLineSize() {
        return lineSize;
    }

    public void setLineSize(int lineSize) {
        this.lineSize = lineSize;
        invalidate();
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public int getSelectedLineColor() {
        return selectedLineColor;
    }

    public void setSelectedLineColor(int selectedLineColor) {
        this.selectedLineColor = selectedLineColor;
        invalidate();
    }

    public int getHandleBarColor() {
        return handleBarColor;
    }

    public void setHandleBarColor(int handleBarColor) {
        this.handleBarColor = handleBarColor;
        invalidate();
    }

    /** Kept for the callers; pieces are placed at once here, without animation. */
    public int getAnimateDuration() {
        return animateDuration;
    }

    public void setAnimateDuration(int animateDuration) {
        this.animateDuration = animateDuration;
    }

    public boolean isNeedDrawLine() {
        return needDrawLine;
    }

    public void setNeedDrawLine(boolean needDrawLine) {
        this.needDrawLine = needDrawLine;
        invalidate();
    }

    public boolean isNeedDrawOuterLine() {
        return needDrawOuterLine;
    }

    public void setNeedDrawOuterLine(boolean needDrawOuterLine) {
        this.needDrawOuterLine = needDrawOuterLine;
        invalidate();
    }

    public void setPiecePadding(float piecePadding) {
        this.piecePadding = piecePadding;
        invalidate();
    }

    public void setPieceRadian(float pieceRadian) {
        this.pieceRadian = pieceRadian;
        invalidate();
    }

    /**
     * Puts these pictures into the areas after the ones placed before, in order. Null entries
     * (pictures that failed to decode) are skipped; pictures beyond the area count are not shown.
     */
    public void addPieces(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            if (bitmap != null) {
                pieces.add(bitmap);
            }
        }
        invalidate();
    }

    public void clearPieces() {
        pieces.clear();
        selected = -1;
        invalidate();
    }

    /** Drops the selection frame and handle bars, e.g. before the view is captured. */
    public void clearHandling() {
        selected = -1;
        invalidate();
    }

    private RectF cell(int index) {
        RectF area = puzzleLayout.getArea(index);
        RectF cell = new RectF(area.left * getWidth(), area.top * getHeight(),
                area.right * getWidth(), area.bottom * getHeight());
        cell.inset(piecePadding, piecePadding);
        return cell;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (puzzleLayout == null) {
            return;
        }
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            RectF cell = cell(i);
            paint.setStyle(Paint.Style.FILL);
            if (i < pieces.size()) {
                Bitmap piece = pieces.get(i);
                // Centre-crop: the largest part of the picture with the cell's proportions.
                float scale = Math.max(cell.width() / piece.getWidth(), cell.height() / piece.getHeight());
                float w = cell.width() / scale / 2, h = cell.height() / scale / 2;
                float cx = piece.getWidth() / 2f, cy = piece.getHeight() / 2f;
                Path clip = new Path();
                clip.addRoundRect(cell, pieceRadian, pieceRadian, Path.Direction.CW);
                canvas.save();
                canvas.clipPath(clip);
                Rect src = new Rect((int) (cx - w), (int) (cy - h), (int) (cx + w), (int) (cy + h));
                canvas.drawBitmap(piece, src, cell, paint);
                canvas.restore();
            } else {
                paint.setColor(EMPTY_COLOR);
                canvas.drawRoundRect(cell, pieceRadian, pieceRadian, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineSize);
        if (needDrawLine) {
            // Every inner line is the left or top edge of some area.
            paint.setColor(lineColor);
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                RectF a = puzzleLayout.getArea(i);
                float l = a.left * getWidth(), t = a.top * getHeight();
                float r = a.right * getWidth(), b = a.bottom * getHeight();
                if (a.left > 0) canvas.drawLine(l, t, l, b, paint);
                if (a.top > 0) canvas.drawLine(l, t, r, t, paint);
            }
        }
        if (needDrawOuterLine) {
            paint.setColor(lineColor);
            float half = lineSize / 2f;
            canvas.drawRect(half, half, getWidth() - half, getHeight() - half, paint);
        }
        if (selected >= 0) {
            RectF cell = cell(selected);
            paint.setColor(selectedLineColor);
            canvas.drawRect(cell, paint);
            // A short bar at the middle of each side.
            paint.setColor(handleBarColor);
            paint.setStrokeWidth(lineSize * 2);
            float bar = Math.min(cell.width(), cell.height()) / 6;
            canvas.drawLine(cell.centerX() - bar, cell.top, cell.centerX() + bar, cell.top, paint);
            canvas.drawLine(cell.centerX() - bar, cell.bottom, cell.centerX() + bar, cell.bottom, paint);
            canvas.drawLine(cell.left, cell.centerY() - bar, cell.left, cell.centerY() + bar, paint);
            canvas.drawLine(cell.right, cell.centerY() - bar, cell.right, cell.centerY() + bar, paint);
        }
    }

    /**
     * Touch here only selects the piece under a tap and reports a click when the finger lifts; a
     * tap on an empty cell or outside every cell clears the selection. The library's PuzzleView
     * also lets a selected piece be dragged, zoomed and swapped with another.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable || puzzleLayout == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            selected = -1;
            for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
                if (i < pieces.size() && cell(i).contains(event.getX(), event.getY())) {
                    selected = i;
                }
            }
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }
}
