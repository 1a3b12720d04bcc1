/*
 * Shows the learning tasks section with a two-item sample list, so both values of the
 * createSampleTask flag are rendered.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsXinYaV3LearningTasksKt {
    val learningTasksSection: @Composable () -> Unit = {
        XinYaV3LearningTasksSection(
            Modifier,
            listOf(
                createSampleTask(true),
                createSampleTask(false)
            )
        )
    }
}
