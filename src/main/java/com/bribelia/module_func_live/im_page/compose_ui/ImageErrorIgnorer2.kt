package com.bribelia.module_func_live.im_page.compose_ui

import coil3.compose.AsyncImagePainter

/**
 * Error callback for async image loads; every failure is ignored.
 */
val ImageErrorIgnorer2 = { error: AsyncImagePainter.State.Error ->
    // Load errors are ignored.
}
