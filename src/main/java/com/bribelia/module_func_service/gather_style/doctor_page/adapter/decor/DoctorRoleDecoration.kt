package com.bribelia.module_func_service.gather_style.doctor_page.adapter.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_base.ktextention.dpToPx

/**
 * The service tab's card lists: 12dp above every card, 16dp at the sides.
 */
class DoctorRoleDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = 12.dpToPx()
        outRect.left = 16.dpToPx()
        outRect.right = 16.dpToPx()
    }
}
