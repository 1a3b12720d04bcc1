/*
 * Calls ActivityMediaContent with an empty list inside a full-size Column, showing how it renders
 * with no media; mediaContentLambda stores that call as a composable value.
 */
package com.bribelia.module_func_service.counselor.compose_ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun drawMediaContentSample() = Column(Modifier.fillMaxSize()) {
    ActivityMediaContent(
        list = emptyList()
    )
}

internal val mediaContentLambda: @Composable () -> Unit = { drawMediaContentSample() }
