/*
 * Suspending callback that ignores its Boolean argument, chooses a card from the first visible
 * item's offset, stores that index in indexState and jumps the list to it.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.bribelia.module_base.AppKit
import kotlin.math.abs

/*
 自动吸附
 */
class SnapToNearestItem(
    private val listState: LazyListState,
    private val indexState: MutableIntState
) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(p1: Boolean) {
        val currentInfo = listState.layoutInfo

        if (currentInfo.visibleItemsInfo.isNotEmpty()) {
            val firstCardInfo = currentInfo.visibleItemsInfo.first()
            val firstCardOffset = firstCardInfo.offset
            val absOffset = abs(firstCardOffset)
            // For example, with screenWidth 1080, an offset of -400 gives 400 < 540 and keeps this
            // card, while -600 selects the next one.
            if (absOffset < AppKit.screenWidth * .5) {//如果卡片偏移小于半个屏幕宽度，则视该卡为正常卡
                indexState.intValue = firstCardInfo.index
            } else {//否则视后一张卡片为正常卡
                indexState.intValue = firstCardInfo.index + 1
            }
            listState.scrollToItem(indexState.intValue)
        } else {
            // -1 means nothing is visible, and no scroll happens.
            indexState.intValue = -1
        }
    }
}
