/*
 * Returns a click handler that writes index into the shared selectedIndex state.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.runtime.MutableIntState

internal fun indexClickAction(
    index: Int,
    selectedIndex: MutableIntState,
    ): () -> Unit = { selectedIndex.intValue = index }
