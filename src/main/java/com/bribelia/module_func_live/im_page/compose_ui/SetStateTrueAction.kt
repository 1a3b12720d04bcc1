/*
 * A no-argument callback that sets the held Compose boolean state to true.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.runtime.MutableState

class SetStateTrueAction(
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
