/*
 * Stores a composable lambda that only calls previewInteractiveTab and adds no layout of its own.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.runtime.Composable

val mallListLeftTabContent: @Composable () -> Unit = { PreviewMallListLeftTab() }

@Composable
private fun PreviewMallListLeftTab() {
    previewInteractiveTab()
}
