/*
 * Extension helpers for a ViewHolder: one returns the item view's direct parent if it is a
 * RecyclerView, the other checks the absolute, binding and layout positions in turn.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.helper

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getParentRecyclerView(): RecyclerView? {
    val parentView = itemView.parent
    // Only the direct parent is checked, so a RecyclerView higher up gives null.
    if (parentView is RecyclerView) {
        return parentView
    }
    return null
}

/**
 * The first element is always absoluteAdapterPosition; the flag is true only when all three
 * positions are valid, and the message names the first check that failed.
 */
fun RecyclerView.ViewHolder.getPositionInfo(): Triple<Int, Boolean, String> {
    // 检查 absoluteAdapterPosition 是否为有效值
    val pos = this.absoluteAdapterPosition
    if (pos == RecyclerView.NO_POSITION) {
        return Triple(
            pos,
            false,
            "Item has been removed or position is invalid"
        )
    }
    // 检查 bindingAdapterPosition 是否为 NO_POSITION（可能是预布局或待更新状态）
    if (this.bindingAdapterPosition == RecyclerView.NO_POSITION) {
        return Triple(
            pos,
            false,
            "Item is in pre-layout or pending adapter update"
        )
    }
    // 检查 layoutPosition 是否有效（可选，确保布局已计算）
    if (this.layoutPosition == RecyclerView.NO_POSITION) {
        return Triple(
            pos,
            false,
            "Item is not laid out"
        )
    }
    return Triple(
        pos,
        true,
        "Position is valid"
    )
}
