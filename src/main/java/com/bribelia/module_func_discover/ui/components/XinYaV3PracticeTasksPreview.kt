/*
 * Renders the practice-tasks section with two default practice tasks, one selected and unfinished,
 * the other finished and unselected, so both states appear together.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.runtime.Composable

@Composable
fun PracticeTasksPreview() {
    XinYaV3PracticeTasksSection(
        tasks = listOf(
            createPracticeTaskDefault(
                isCompleted = false,
                isSelected = true,
            ),
            createPracticeTaskDefault(
                isCompleted = true,
                isSelected = false,
            ),
        ),
    )
}
