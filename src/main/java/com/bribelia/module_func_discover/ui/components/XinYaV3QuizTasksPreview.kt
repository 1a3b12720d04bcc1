/*
 * Shows the quiz-tasks section with two sample tasks, one built with true and one with false.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.runtime.Composable

@Composable
fun QuizTasksPreview() {
    XinYaV3QuizTasksSection(
        tasks = listOf(
            createSampleTask(true),
            createSampleTask(false),
        ),
    )
}
