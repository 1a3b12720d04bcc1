/*
 * Semantics block that registers the given Measurer2 as the design-info provider on whichever
 * semantics receiver it is applied to.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

class DesignInfoSetter(
    private val content: Measurer2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDesignInfoProvider(content)
    }
}
