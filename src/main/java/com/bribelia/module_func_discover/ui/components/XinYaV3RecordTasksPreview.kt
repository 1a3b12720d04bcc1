/*
 * Shows the record-tasks section with three sample record tasks: one built with false, two with
 * true.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.runtime.Composable

@Composable
fun RecordTasksPreview() {
    XinYaV3RecordTasksSection(
        tasks = listOf(
            sampleRecordTask(false),
            sampleRecordTask(true),
            sampleRecordTask(true),
        ),
    )
}
