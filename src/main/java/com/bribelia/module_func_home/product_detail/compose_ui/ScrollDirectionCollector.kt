/*
 * Tracks scroll direction and the total scrolled distance from a stream of (index, offset) pairs,
 * comparing each pair with the position stored in currentIndex and currentOffset. It writes "Up",
 * "Down" or "Idle" into direction and adds or subtracts the amount moved in scrollDistance. It
 * then stores the new position and sets scrolledEnough once the total reaches screenHeight.
 * previousItemHeight carries the first visible item's size from one emission to the next, so a
 * downward move into a new item can measure the item just left.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ScrollDirectionCollector(
    private val direction: MutableState<String>,
    private val listState: LazyListState,
    private val scrollDistance: MutableIntState,
    private val screenHeight: Float,
    private val scrolledEnough: MutableState<Boolean>,
    private val currentIndex: MutableIntState,
    private val currentOffset: MutableIntState
) : FlowCollector<Pair<Int, Int>> {

    private var previousItemHeight: Int? = null

    override suspend fun emit(value: Pair<Int, Int>) {
        handleScroll(value)
    }

    private fun handleScroll(pair: Pair<Int, Int>) {
        val (index, offset) = pair

        // 根据索引比较确定滚动方向
        val isScrollingDown = when {
            index > getCurrentPage(currentIndex) -> true
            // The same index with a larger offset counts as downward; an equal index and offset
            // gives Idle and leaves the distance unchanged.
            index == getCurrentPage(currentIndex) -> offset > getCurrentOffset(currentOffset)
            else -> false
        }
        // 先判断方向
        direction.value = when {
            // 向上滑动
            index < getCurrentPage(currentIndex) ||
                    (index == getCurrentPage(currentIndex) && offset < getCurrentOffset(currentOffset)) -> "Up"

            // 向下滑动：索引增大或相同但偏移增大
            isScrollingDown -> "Down"

            // 其他情况都是静止
            else -> "Idle"
        }

        // 计算滚动距离
        if (isScrollingDown) {
            // 情况1：索引增加 - 向下滚动
            if (index > getCurrentPage(currentIndex)) {
                // On the first crossing no height is stored yet, so it falls back to the current
                // first visible item, or to 0.
                val visibleItemHeight = previousItemHeight ?: listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0

                // 到底部的距离
                val distanceToBottom = visibleItemHeight - getCurrentOffset(currentOffset)
                // Example: a previous item 300 tall, an old offset of 250 and a new offset of 40
                // in the next item add 50 + 40 = 90.
                scrollDistance.intValue += distanceToBottom + offset
            }
            // 情况2：索引不变 - 向下滚动
            else {
                val scrollAmount = offset - getCurrentOffset(currentOffset)
                scrollDistance.intValue += scrollAmount
            }
        } else if (index < getCurrentPage(currentIndex) ||
            (index == getCurrentPage(currentIndex) && offset < getCurrentOffset(currentOffset))
        ) {
            // 情况3：索引减小或偏移减小 - 向上滚动

            // 情况3.1：索引减小 - 上滚到新项目
            if (index < getCurrentPage(currentIndex)) {
                // Here the first visible item is the one scrolled back into. Example: height 300,
                // new offset 260 and old offset 20 subtract 300 - 260 + 20 = 60.
                val visibleItemHeight = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size ?: 0
                // 已经在新项目中滚动的距离 + 新项目中的偏移 + 期望减去的值
                val distanceToBottom = visibleItemHeight - offset + getCurrentOffset(currentOffset)

                scrollDistance.intValue -= distanceToBottom
            }
            // 情况3.2：索引不变，偏移减小 - 上滚同一项目内
            else {
                val scrollAmount = getCurrentOffset(currentOffset) - offset
                scrollDistance.intValue -= scrollAmount
            }
            // 确保不会滚过头
            if (scrollDistance.intValue < 0) {
                // Only upward moves are clamped at zero.
                scrollDistance.intValue = 0
            }
        }
        Timber.e("-----onekey--  screenHeight = $screenHeight  totalScrollDistance = ${scrollDistance.intValue} --- index = $index, offset = $offset")
        // 更新当前位置
        setCurrentPage(currentIndex, index)
        setLoadingPage(currentOffset, offset)
        previousItemHeight = listState.layoutInfo.visibleItemsInfo.firstOrNull()?.size

        // 判断是否滚动了足够的距离（一屏高度）
        scrolledEnough.value = scrollDistance.intValue >= screenHeight
    }
}
