/*
 * Turns each emitted scroll offset into a direction label, a running total and a scroll-to-top
 * flag, all written into shared Compose state, then forwards Unit downstream.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class ScrollDirectionCollector<T : Any>(
    val collector: FlowCollector<Unit>,
    val lastOffset: MutableIntState,
    val scrollDirection: MutableState<String>,
    val totalScrollOffset: MutableIntState,
    val heightThreshold: Float,
    val showScrollToTop: MutableState<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val currentOffset = (value as Number).toInt()
        // apply runs on the old Int, so delta uses the previous offset before the new one is
        // stored: last 100 and current 130 give 30.
        val delta = currentOffset - lastOffset.intValue.apply {
            lastOffset.intValue = currentOffset
        }
        // 根据偏移变化判断滚动方向
        scrollDirection.value = when {
            delta > 0 -> "Down"
            delta < 0 -> "Up"
            else -> "Idle"
        }
        // 累加总偏移量
        totalScrollOffset.intValue += delta
        // 计算是否超过屏幕高度
        val exceeds = totalScrollOffset.intValue >= heightThreshold
        showScrollToTop.value = exceeds
        collector.emit(Unit)
    }

}
