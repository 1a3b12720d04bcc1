/*
 * Jumps to the last chat message like the plain variant, then clears the shared Ref flag.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import com.bribelia.module_func_live.im_page.mvvm.viewmodel.ChatPageViewModel
import kotlin.jvm.internal.Ref

private suspend fun ScrollToLatestWithFlagLambda(
    model: ChatPageViewModel,
    state: LazyListState,
    flag: Ref.BooleanRef,
) {
    if (model.chatMessageListUiData.value.size > 1) {
        state.scrollToItem(model.chatMessageListUiData.value.size - 1)
    }
    // The flag is cleared only after scrollToItem returns, so it keeps its earlier value while the
    // scroll suspends.
    flag.element = false
}
