/*
 * Sets the to-do list's row spacing from data. RecyclerView calls getItemOffsets for each row
 * during layout.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_func_service.gather_style.todo_page.adapter.ToDoAdapter

/**
 * Puts a group title's groupTitlePaddingTop (pixels) above it; other rows get no offset.
 */
class TodoDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val item = (parent.adapter as? ToDoAdapter)?.getItem(position) ?: return
        outRect.top = item.groupTitlePaddingTop ?: 0
    }
}
