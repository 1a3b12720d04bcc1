/*
 * Extension helpers for RecyclerView. Two of them empty its private decoration and touch listener
 * lists through reflection, and setItems swaps the list held by a MultiTypeAdapter and rebinds
 * every item.
 */
package com.bribelia.module_business_base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.MultiTypeAdapter
import java.lang.reflect.Field

/**
 * 清空RecyclerView的所有ItemDecoration
 */
fun RecyclerView.clearRvDecorations() {
    var listDecos: Field? = null
    try {
        // getDeclaredField sees only the runtime class. For a RecyclerView subclass the lookup
        // fails and falls back to the direct superclass; a deeper subclass finds neither, and
        // nothing is cleared.
        listDecos = this.javaClass.getDeclaredField("mItemDecorations")
    } catch (e: NoSuchFieldException) {
        try {
            listDecos = this.javaClass.superclass.getDeclaredField("mItemDecorations")
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

    }

    if (listDecos != null) {
        try {
            // The field is private, so access is opened first. The list is emptied in place rather
            // than through removeItemDecoration, so no relayout is requested here.
            listDecos.isAccessible = true
            //remove all ItemDecorations
            (listDecos.get(this) as ArrayList<RecyclerView.ItemDecoration>).clear()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }
}

/**
 * 清空RecyclerView的所有OnItemTouchListeners
 */
fun RecyclerView.clearRvTouchListeners() {
    var listTouches: Field? = null
    try {
        // Same one-level lookup as for decorations.
        listTouches = this.javaClass.getDeclaredField("mOnItemTouchListeners")
    } catch (e: NoSuchFieldException) {
        try {
            listTouches = this.javaClass.superclass.getDeclaredField("mOnItemTouchListeners")
        } catch (e1: Exception) {
            e1.printStackTrace()
        }

    }

    if (listTouches != null) {
        try {
            listTouches.isAccessible = true
            //remove all OnItemTouchListeners
            (listTouches.get(this) as ArrayList<RecyclerView.OnItemTouchListener>).clear()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }
}

/**
 * 更新RecyclerView的内部元素
 * @param l List<Any>?
 */
fun RecyclerView.setItems(l: List<Any>?) {
    (adapter as MultiTypeAdapter?)?.run {
        // A null or empty list leaves the current items untouched. A null adapter does nothing,
        // while an adapter of another type makes the cast throw.
        if (l != null && l.isNotEmpty()) {
            this.items = l
            this.notifyDataSetChanged()
        }
    }
}
