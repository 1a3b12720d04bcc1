@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class DesignInfoSemantics(
    private val measurer: Measurer2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Attaches the measurer to this node's semantics as its design info provider.
        p1.designInfoProvider = measurer
    }
}
