/*
 * Semantics block that exposes the Measurer2 as the layout's DesignInfoProvider, written as a
 * Function1 class so it can be passed where a semantics lambda is expected.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

/**
 * 设计预览支持：将 [Measurer2] 设为语义属性中的 DesignInfoProvider。
 */
internal class DesignInfoSemantics(private val measurer: Measurer2) :
    Function1<SemanticsPropertyReceiver, Unit> {
        override fun invoke(receiver: SemanticsPropertyReceiver) {
            receiver.designInfoProvider = measurer
        }

}
