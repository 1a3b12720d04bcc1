package com.bribelia.module_func_service.doctor.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.ktextention.dpToPx

/**
 * The booking pages' horizontal date row: 8dp between dates, none at the ends.
 */
class DoctorHomeOrderDateDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = 8.dpToPx()
        }
    }
}
