package com.bribelia.module_business_base.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps in a grid of spanCount columns (pixels): space between cells (and at the sides with
 * includeEdge), firstLineTopSpace above the first row, lastLineBottomSpace below the last.
 */
class GridSpaceDecoration(
    private val spanCount: Int,
    space: Number,
    firstLineTopSpace: Number = 0,
    lastLineBottomSpace: Number = 0,
    private val includeEdge: Boolean = false,
) : RecyclerView.ItemDecoration() {
    private val space = space.toInt()
    private val firstLineTopSpace = firstLineTopSpace.toInt()
    private val lastLineBottomSpace = lastLineBottomSpace.toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0 || spanCount <= 0) return
        val column = position % spanCount
        if (includeEdge) {
            outRect.left = space - column * space / spanCount
            outRect.right = (column + 1) * space / spanCount
        } else {
            outRect.left = column * space / spanCount
            outRect.right = space - (column + 1) * space / spanCount
        }
        outRect.top = if (position < spanCount) firstLineTopSpace else space
        val itemCount = state.itemCount
        if (position >= itemCount - 1 - (itemCount - 1) % spanCount) outRect.bottom = lastLineBottomSpace
    }
}

/** A horizontal list's gaps (dp): firstLeft before the first item, left before each other one. */
class LeftDecoration(private val left: Float, private val firstLeft: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val dp = if (parent.getChildAdapterPosition(view) == 0) firstLeft else left
        outRect.left = (dp * density).toInt()
    }
}

/** A list's gaps (dp): top above each item, start before it. */
class TopDecoration(private val top: Float, private val start: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        outRect.top = (top * density).toInt()
        outRect.left = (start * density).toInt()
    }
}
