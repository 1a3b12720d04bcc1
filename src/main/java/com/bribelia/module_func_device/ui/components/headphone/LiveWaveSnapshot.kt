package com.bribelia.module_func_device.ui.components.headphone

import kotlin.math.max

class LiveWaveSnapshot(
    val committed: List<Float>,
    val activeValue: Float?,
    val phase: Float,
    val isPaperMode: Boolean
) {
    /**
     * 计算折线点横坐标：committed.last 位于 rightEdge 左侧 phase·tickWidth 处，
     * 越早的点越靠左。phase 从 0→1 时点连续向左漂走。
     */
    fun xOfCommitted(index: Int, rightEdge: Float, tickWidth: Float): Float {
        val maxIndex = committed.size - 1
        // Older points sit (distance + phase) ticks left, never right of rightEdge. For
        // example, three back with phase 0.5 is 3.5 ticks left.
        val lead = if (index == maxIndex) phase else max((maxIndex - index) + phase, 0f)
        return rightEdge - lead * tickWidth
    }
}
