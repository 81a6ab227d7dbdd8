/*
 * Stand-in for com.xiaopo.flying.puzzle.SquarePuzzleView of the collage library (not served by
 * Maven Central): a PuzzleView as tall as it is wide.
 */
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.util.AttributeSet;

public class SquarePuzzleView extends PuzzleView {
    public SquarePuzzleView(Context context) {
        super(context);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquarePuzzleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
