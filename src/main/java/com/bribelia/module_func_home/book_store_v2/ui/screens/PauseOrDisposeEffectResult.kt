/*
 * Lifecycle effect result whose pause-or-dispose step does nothing, so a resume action that
 * returns it gets no cleanup.
 */
package com.bribelia.module_func_home.book_store_v2.ui.screens

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class PauseOrDisposeEffectResult(val scope: LifecycleResumePauseEffectScope) :
    LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        //暂停或销毁时无需处理
    }
}
