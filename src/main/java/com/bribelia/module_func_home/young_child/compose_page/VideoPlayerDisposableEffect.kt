/*
 * Defines a DisposableEffectResult whose dispose does nothing, so it runs no cleanup.
 */
package com.bribelia.module_func_home.young_child.compose_page

import androidx.compose.runtime.DisposableEffectResult

class VideoPlayerDisposableEffect : DisposableEffectResult {
    override fun dispose() {

    }
}
