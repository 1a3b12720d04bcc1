/*
 * Semantics block that attaches the given Measurer2 as the node's design-info provider through the
 * ConstraintLayout semantics extension, holding no other state.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.setDesignInfoProvider

private class ExchangeDialogDesignInfo(private val measurer: Measurer2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.setDesignInfoProvider(measurer)
    }
}
