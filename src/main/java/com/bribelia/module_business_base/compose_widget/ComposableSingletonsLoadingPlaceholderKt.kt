/*
 * Defines one composable lambda that shows LoadingPlaceholder at a fixed 160 dp height.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

val loadingPlaceholderLambda: @Composable () -> Unit = {
    LoadingPlaceholder(height = 160.dp)
}
