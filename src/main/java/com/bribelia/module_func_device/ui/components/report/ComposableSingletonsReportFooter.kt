/*
 * Holds a composable lambda that renders ReportFooter with a fixed creation-time string.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.runtime.Composable

internal val `-footerLambda` = @Composable {
    ReportFooter(
        creationTime = "2026年10月30日生成"
    )
}
