package com.bribelia.module_func_service.counselor.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.ktextention.dpToPx

/**
 * Skill labels wrapped in a flex box: 8dp to the right of each label and 8dp below it.
 */
class SkillLabelDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = 8.dpToPx()
        outRect.bottom = 8.dpToPx()
    }
}
