/*
 * Adapts a plain callback into a FlowCollector, passing each emitted visibility value straight
 * through.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import kotlinx.coroutines.flow.FlowCollector

internal class TopItemVisibilityCollector(
    private val onVisibility: (Boolean) -> Unit
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onVisibility(value)
    }
}
