package com.bribelia.module_func_service.doctor.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.ktextention.dpToPx

/**
 * The doctor list's horizontal date row: 16dp before the first date, 8dp between dates and 16dp
 * after the last.
 */
class OrderDateDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = (parent.adapter?.itemCount ?: 0) - 1
        outRect.left = if (position == 0) 16.dpToPx() else 8.dpToPx()
        outRect.right = if (position == last) 16.dpToPx() else 0
    }
}
