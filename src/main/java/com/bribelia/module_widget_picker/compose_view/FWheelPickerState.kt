package com.bribelia.module_widget_picker.compose_view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The state of a wheel picker: which item sits in the focus row. [currentIndexSnapshot] follows
 * the wheel while it moves; [currentIndex] is set once it has come to rest.
 */
class FWheelPickerState(initialIndex: Int = 0) {
    internal val lazyListState = LazyListState(firstVisibleItemIndex = initialIndex.coerceAtLeast(0))
    internal var itemSizePx by mutableIntStateOf(0)
    internal var count by mutableIntStateOf(0)

    var currentIndex by mutableIntStateOf(-1)
        private set

    /**
     * The item nearest the focus row, or -1 for an empty wheel.
     */
    val currentIndexSnapshot: Int by derivedStateOf {
        if (count <= 0) -1
        else {
            val half = itemSizePx / 2
            val index = lazyListState.firstVisibleItemIndex +
                    if (itemSizePx > 0 && lazyListState.firstVisibleItemScrollOffset > half) 1 else 0
            index.coerceIn(0, count - 1)
        }
    }

    val isScrollInProgress: Boolean get() = lazyListState.isScrollInProgress

    suspend fun scrollToIndex(index: Int) {
        lazyListState.scrollToItem(index.coerceAtLeast(0))
        syncCurrentIndex()
    }

    suspend fun animateScrollToIndex(index: Int) {
        lazyListState.animateScrollToItem(index.coerceAtLeast(0))
        syncCurrentIndex()
    }

    internal fun syncCurrentIndex() {
        currentIndex = currentIndexSnapshot
    }
}

@Composable
fun rememberFWheelPickerState(initialIndex: Int = 0): FWheelPickerState =
    remember { FWheelPickerState(initialIndex) }
