/*
 * Gives a linear RecyclerView layout a custom smooth scroll: each call to smoothScrollToPosition
 * runs a StickyTopicScroller. That scroller moves the target item until its start meets the list's
 * start.
 */
package com.bribelia.module_func_estimate.layout_manager

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * @Description 吸顶效果布局管理器
 *
 */
class StickyTopicItemLayoutManager : LinearLayoutManager {
    /**
     * Every constructor sets this, and smoothScrollToPosition passes it to the scroller; it stays
     * null when a null Context was given.
     */
    var context: Context? = null

    constructor(context: Context?) : super(context) {
        this.context = context
    }

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout) {
        this.context = context
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyle: Int)
            : super(context, attrs, defStyleAttr, defStyle) {
        this.context = context
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        // A new scroller is built for each call, and its target is set before startSmoothScroll
        // hands it over.
        val smoothScroller: RecyclerView.SmoothScroller = StickyTopicScroller(context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }




}
