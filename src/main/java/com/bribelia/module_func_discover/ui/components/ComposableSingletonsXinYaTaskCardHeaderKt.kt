/*
 * Exposes one stored composable lambda that renders XinYaTaskCardHeader with 12 dp padding on
 * every side and fixed counts, completedTasks 100 and totalTasks 35, so it can be shown without
 * real task data.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsXinYaTaskCardHeaderKt {
    @JvmField
    val taskHeaderLambda: @Composable () -> Unit = {
        taskHeaderComposable()
    }

    @Composable
    fun taskHeaderComposable() {
        XinYaTaskCardHeader(
            modifier = Modifier.padding(
                12.dp
            ),
            completedTasks = 100,
            totalTasks = 35
        )
    }
}
