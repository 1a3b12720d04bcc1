/*
 * Answers visibility questions about RecyclerView items in two ways: by comparing the on-screen
 * global rectangle of a bound ViewHolder's view with the list's own rectangle, or by checking a
 * position against the first and last visible positions the layout manager reports. The scroll
 * listener builds on the position check. It keeps the set of positions seen as visible after the
 * previous scroll and reports entries and exits by comparing that set with a freshly computed one.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * RecyclerView 可见性检测工具类
 * 提供用于检测RecyclerView item可见性的工具方法
 */
object RecyclerViewUtils {
    
    /**
     * 检查指定位置的item是否完全可见
     * @param rv RecyclerView实例
     * @param pos 被检测的item位置
     * @return 当item完全可见时返回true，否则返回false
     */
    fun isItemCompletelyVisible(rv: RecyclerView, pos: Int): Boolean {
        if (rv.layoutManager == null) return false

        // Only laid-out items have a holder, so an off-screen or unbound position yields false.
        val holder = rv.findViewHolderForAdapterPosition(pos) ?: return false
        val view: View = holder.itemView
        val childRect = Rect()
        view.getGlobalVisibleRect(childRect)

        val rvRect = Rect()
        rv.getGlobalVisibleRect(rvRect)

        // The last two checks catch clipping that the edge checks miss: a view 200 px tall showing
        // only 150 px has a visible rect 150 tall, so it fails even though that rect lies inside
        // the list.
        return (childRect.top >= rvRect.top 
                && childRect.bottom <= rvRect.bottom 
                && childRect.left >= rvRect.left
                && childRect.right <= rvRect.right
                && childRect.width() >= view.width
                && childRect.height() >= view.height)
    }

    /**
     * 检查指定位置的item是否可见（全部可见或部分可见）
     * @param recyclerView RecyclerView实例
     * @param position 被检测的item位置
     * @return 当item可见时返回true，否则返回false
     */
    fun isItemVisible(recyclerView: RecyclerView, position: Int): Boolean {
        val layoutManager = recyclerView.layoutManager ?: return false

        // Reduces each layout manager to one inclusive range, so an item that is only partly shown
        // still counts as visible.
        val (firstVisible, lastVisible) = when {
            layoutManager is LinearLayoutManager -> Pair(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition()
            )
            layoutManager is GridLayoutManager -> Pair(
                layoutManager.findFirstVisibleItemPosition(),
                layoutManager.findLastVisibleItemPosition()
            )
            // Staggered layouts report one first and one last position per span, so the range runs
            // from the smallest first position to the largest last position.
            layoutManager is StaggeredGridLayoutManager -> {
                val firstVisibleItemPositions = IntArray(layoutManager.spanCount)
                layoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions)
                
                val lastVisibleItemPositions = IntArray(layoutManager.spanCount)
                layoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)
                
                Pair(
                    firstVisibleItemPositions.minOrNull() ?: 0,
                    lastVisibleItemPositions.maxOrNull() ?: 0
                )
            }
            else -> return false
        }

        return position in firstVisible..lastVisible
    }

    /**
     * 添加RecyclerView滚动监听器，用于检测item可见性变化
     * @param recyclerView RecyclerView实例
     * @param onVisibilityChanged 当item可见性发生变化时的回调
     * @return 添加的监听器，可用于后续移除
     */
    fun addVisibilityListener(
        recyclerView: RecyclerView,
        onVisibilityChanged: (position: Int, isVisible: Boolean) -> Unit
    ): RecyclerView.OnScrollListener {
        val listener = object : RecyclerView.OnScrollListener() {
            // Each listener has its own set, so nothing is reported until its first scroll.
            private val visibleItems = mutableSetOf<Int>()

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                recyclerView.layoutManager ?: return
                val adapter = recyclerView.adapter ?: return

                val newVisibleItems = mutableSetOf<Int>()
                // Every adapter position is tested on each scroll event, so the cost grows with
                // itemCount rather than with the number of visible items.
                for (i in 0 until adapter.itemCount) {
                    if (isItemVisible(recyclerView, i)) {
                        newVisibleItems.add(i)
                        if (!visibleItems.contains(i)) {
                            onVisibilityChanged(i, true)
                        }
                    }
                }

                // 检查已经不可见的项
                visibleItems.forEach { position ->
                    if (!newVisibleItems.contains(position)) {
                        onVisibilityChanged(position, false)
                    }
                }

                // The set is replaced only after both passes, because the exit pass must still see
                // the old contents.
                visibleItems.clear()
                visibleItems.addAll(newVisibleItems)
            }
        }

        recyclerView.addOnScrollListener(listener)
        // Returned so the caller can later pass it to removeOnScrollListener.
        return listener
    }
    
    /**
     * 计算item在RecyclerView中的可见百分比
     * @param recyclerView RecyclerView实例
     * @param position 被检测的item位置
     * @return 可见百分比（0.0-1.0）
     */
    fun getItemVisibilityPercent(recyclerView: RecyclerView, position: Int): Float {
        val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return 0f
        val view: View = holder.itemView
        
        val itemRect = Rect()
        view.getGlobalVisibleRect(itemRect)
        
        val recyclerViewRect = Rect()
        recyclerView.getGlobalVisibleRect(recyclerViewRect)
        
        // When the rectangles do not overlap, setIntersect leaves this rect empty, so the visible
        // area comes out as zero.
        val visibleRect = Rect()
        // 计算交集区域
        visibleRect.setIntersect(itemRect, recyclerViewRect)
        
        // The denominator is the view's full laid-out size, not its clipped rect.
        val totalArea = view.width * view.height
        // Guards the division below when the item has no size.
        if (totalArea <= 0) return 0f
        
        val visibleArea = visibleRect.width() * visibleRect.height()
        // For a 100×200 item with a 100×50 overlap, the result is 5000 / 20000 = 0.25.
        return visibleArea.toFloat() / totalArea
    }
}
