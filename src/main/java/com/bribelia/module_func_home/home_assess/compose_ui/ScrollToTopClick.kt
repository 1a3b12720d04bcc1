package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Animates the list back to its first item and clears the flag once done. */
class ScrollToTopClick(
  private val state: MutableState<Boolean>,
  private val scope: CoroutineScope,
  private val listState: LazyListState,
) : () -> Unit {
  override fun invoke() {
    state.value = true
    // The flag stays true for the whole animation and is cleared only after animateScrollToItem
    // returns.
    scope.launch {
      if (state.value) {
        listState.animateScrollToItem(0, 0)
        state.value = false
      }
    }
  }
}
