package com.lansadex.lib_base.utils

import android.graphics.RectF
import com.xiaopo.flying.puzzle.PuzzleLayout

/** The collage layouts: grids and strips of equal cells for 1 to 9 pictures. */
object PuzzleUtils {
    /**
     * Rows to columns. The two-picture strip comes first, because the collage screens start with
     * room for two pictures and mark entry 0 as the layout they start with; the single picture
     * comes last.
     */
    private val grids =
        listOf(1 to 2, 2 to 1, 1 to 3, 3 to 1, 2 to 2, 1 to 4, 4 to 1, 2 to 3, 3 to 2, 3 to 3, 1 to 1)

    /**
     * Builds new layouts on every call; being data classes, layouts with the same rows and columns
     * compare equal.
     */
    fun getAllPuzzleLayouts(): List<PuzzleLayout> = grids.map { (rows, columns) -> GridLayout(rows, columns) }

    /**
     * The [theme]-th layout for [pieceCount] pictures (0: any count). [type] names the kind of
     * layout; the grids are the only kind here.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getPuzzleLayout(type: Int, pieceCount: Int, theme: Int): PuzzleLayout =
        getAllPuzzleLayouts().filter { pieceCount == 0 || it.areaCount == pieceCount }[theme]

    /**
     * Areas are fractions of the collage, from 0 to 1, filled row by row.
     */
    private data class GridLayout(val rows: Int, val columns: Int) : PuzzleLayout {
        override fun getAreaCount() = rows * columns

        override fun getArea(index: Int): RectF {
            // Example: 2 rows by 3 columns, index 4 gives row 1, column 1, so the area is (1/3,
            // 0.5, 2/3, 1).
            val row = index / columns
            val column = index % columns
            return RectF(column / columns.toFloat(), row / rows.toFloat(),
                (column + 1) / columns.toFloat(), (row + 1) / rows.toFloat())
        }
    }
}
