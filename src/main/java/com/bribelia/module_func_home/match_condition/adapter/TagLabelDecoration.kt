package com.bribelia.module_func_home.match_condition.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.ktextention.dpToPx

/**
 * Match tags wrapped in a flex box: 10dp to the right of each tag and 10dp below it.
 */
class TagLabelDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = 10.dpToPx()
        outRect.bottom = 10.dpToPx()
    }
}
