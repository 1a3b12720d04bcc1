/*
 * Click handler for a scroll-to-top button: it posts an OnekeyTopEvent on the default EventBus,
 * hides the button through its shared state, and then scrolls the lazy list back to its first item
 * in a coroutine on the given scope.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.bribelia.module_func_home.product_detail.event.OnekeyTopEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class OnekeyTopClickLambda(
    private val scrollToTopRequested: MutableState<Boolean>,
    private val topButtonVisible: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : () -> Unit {

    override fun invoke() {
        onClick()
    }

    private fun onClick() {
        EventBus.getDefault().post(OnekeyTopEvent())
        scrollToTopRequested.value = true
        topButtonVisible.value = false
        // The flag is checked again inside the coroutine, and cleared only after scrolling to item
        // 0 at offset 0.
        scope.launch {
            if (scrollToTopRequested.value) {
                listState.scrollToItem(0, 0)
                scrollToTopRequested.value = false
            }
        }

    }
}
