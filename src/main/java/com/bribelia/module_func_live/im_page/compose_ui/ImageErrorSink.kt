/*
 * Accepts a Coil image load error state and does nothing with it.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import coil3.compose.AsyncImagePainter

val ImageErrorSink: (AsyncImagePainter.State.Error) -> Unit = {
    // No-op.
}
