/*
 * Handles a back-to-top click: it posts an OnekeyTopEvent on the default EventBus, raises the
 * scrolled flag, then launches the scroll in the given scope. The flag is set before launching
 * because ScrollToTopCoroutine scrolls only while it is true.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import com.bribelia.module_func_home.product_detail.event.OnekeyTopEvent

//  handle top点击事件

class OneKeyTopClick(
    private val scrolledState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) {

    fun onOneKeyTop() {
        // post一条一键回顶部事件
        EventBus.getDefault().post(OnekeyTopEvent())
        // 直接设置为true
        scrolledState.value = true
        coroutineScope.launch {
            ScrollToTopCoroutine(scrolledState, listState).invoke()
        }
    }
}
