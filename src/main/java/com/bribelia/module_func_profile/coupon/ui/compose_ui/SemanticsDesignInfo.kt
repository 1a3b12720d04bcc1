/*
 * Semantics block that registers measurer2 as the design-info provider through
 * setDesignInfoProvider each time Compose runs the block on a node's semantics.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

private class SemanticsDesignInfo(
    private val measurer2: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(
        semanticsPropertyReceiver: SemanticsPropertyReceiver
    ) {
        semanticsPropertyReceiver.setDesignInfoProvider(measurer2)
    }
}
