/*
 * Stand-in for com.xiaopo.flying.puzzle.PuzzleLayout of the collage library (not served by Maven
 * Central): a layout is its list of areas, each a rectangle in fractions of the puzzle's size.
 */
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

public interface PuzzleLayout {
    int getAreaCount();

    /** Area [index] as left, top, right, bottom in 0..1 of the puzzle's width and height. */
    RectF getArea(int index);
}
