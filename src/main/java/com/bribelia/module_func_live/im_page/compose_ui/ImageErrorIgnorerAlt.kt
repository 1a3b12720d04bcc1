/*
 * Error callback for Coil's AsyncImagePainter that takes a failed load state and does nothing.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import coil3.compose.AsyncImagePainter

private object ImageErrorIgnorerAlt : (AsyncImagePainter.State.Error) -> Unit {
    override fun invoke(error: AsyncImagePainter.State.Error) {
        // errors are ignored
    }
}
