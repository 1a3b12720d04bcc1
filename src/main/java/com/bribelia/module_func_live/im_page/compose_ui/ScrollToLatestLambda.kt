/*
 * Jumps the chat list, without animation, to the view model's last message.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import com.bribelia.module_func_live.im_page.mvvm.viewmodel.ChatPageViewModel

suspend fun ScrollToLatestLambda(
    model: ChatPageViewModel,
    state: LazyListState,
) {
    // A size of 0 or 1 skips the scroll, and a size of 5 scrolls to index 4.
    if (model.chatMessageListUiData.value.size > 1) {
        state.scrollToItem(model.chatMessageListUiData.value.size - 1)
    }
}
