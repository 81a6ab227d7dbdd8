/*
 * Shows collage layouts as non-touchable SquarePuzzleView previews with white dividing lines.
 * refreshData swaps both lists and redraws every row, and each preview gets the same piece list. A
 * tap looks up the holder's current position and hands that layout and index to the listener.
 */
package com.lansadex.lib_base.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xiaopo.flying.puzzle.PuzzleLayout
import com.xiaopo.flying.puzzle.SquarePuzzleView

/** Lists collage layouts as small square previews; a tap reports the layout and its position. */
class PuzzleAdapter : RecyclerView.Adapter<PuzzleAdapter.Holder>() {
    private var layouts: List<PuzzleLayout> = emptyList()
    private var pieces: List<Bitmap> = emptyList()
    private var onItemClick: ((PuzzleLayout, Int) -> Unit)? = null

    class Holder(val puzzle: SquarePuzzleView) : RecyclerView.ViewHolder(puzzle)

    /** With [bitmaps] the previews show those pictures, else empty cells. */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(layouts: List<PuzzleLayout>, bitmaps: List<Bitmap>?) {
        this.layouts = layouts
        /**
         * A null bitmaps list becomes empty, so previews draw bare cells.
         */
        pieces = bitmaps.orEmpty()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (layout: PuzzleLayout, position: Int) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = layouts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // 64 dp in pixels, so at density 3.0 the size is 192 px and each margin is 192 / 8 = 24
        // px.
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        val puzzle = SquarePuzzleView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size, size).apply {
                setMargins(size / 8, size / 8, size / 8, size / 8)
            }
            isTouchEnable = false
            isNeedDrawLine = true
            lineColor = Color.WHITE
        }
        return Holder(puzzle)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.puzzle.puzzleLayout = layouts[position]
        holder.puzzle.addPieces(pieces)
        holder.puzzle.setOnClickListener {
            // The position is read at tap time, not captured from position, so it matches the list
            // as it is now.
            val at = holder.bindingAdapterPosition
            onItemClick?.invoke(layouts[at], at)
        }
    }
}
