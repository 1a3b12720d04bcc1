package com.bribelia.module_func_home.more_exercise.adaper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.ktextention.dpToPx

/**
 * The course lists: 16dp on both sides, 12dp above each course and 16dp below the last.
 */
class CourseItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = 16.dpToPx()
        outRect.right = 16.dpToPx()
        outRect.top = 12.dpToPx()
        outRect.bottom = if (position == last) 16.dpToPx() else 0
    }
}
