/*
 * Changes LinearSmoothScroller so a scrolled-to view always ends flush with the start of its
 * parent, while keeping the default scroll speed.
 */
package com.bribelia.module_func_estimate.layout_manager

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * @Description 吸顶效果定制平滑滚动设置
 *
 */
class StickyTopicScroller(context: Context?) : LinearSmoothScroller(context) {


    /**
     * This ignores both end edges and snapPreference; for example, viewStart 300 and boxStart 0
     * give -300, which moves the view up 300 pixels to the top.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd:Int, boxStart:Int, boxEnd:Int, snapPreference: Int): Int {

        // 返回 boxStart - viewStart，实现置顶效果
        return boxStart - viewStart
    }

    /**
     * 修改这个值决定速度
     * @param displayMetrics DisplayMetrics
     * @return Float
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return super.calculateSpeedPerPixel(displayMetrics)

    }


}
