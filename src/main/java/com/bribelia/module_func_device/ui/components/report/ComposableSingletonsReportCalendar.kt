/*
 * Holds a composable lambda that draws ReportCalendar with 16.dp padding, the dates returned by
 * previewReportDates() and one fixed selected date string.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val `-calendarLambda` = @Composable {
    ReportCalendar(
        modifier = Modifier.padding(16.dp),
        availableDates = previewReportDates(),
        selectedDate = "2026-11-03"
    )
}
