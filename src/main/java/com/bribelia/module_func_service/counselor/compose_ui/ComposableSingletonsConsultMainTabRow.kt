/*
 * Renders ConsultMainTabRow for preview with selectedIndex fixed at 0 and a no-op onTabSelected
 * callback.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.runtime.Composable

/**
 * Preview content for the consult tab row.
 */
internal val consultMainTabRowPreviewLambda: @Composable () -> Unit = {
    ConsultMainTabRowPreviewContent()
}

@Composable
internal fun ConsultMainTabRowPreviewContent() {
    ConsultMainTabRow(
        selectedIndex = 0,
        onTabSelected = { }
    )
}
