/*
 * Holds fixed composable lambdas for the daily task card and its learning task section. Two of
 * them show the card scaffold preview, two show the task bucket preview, and the rest are small
 * pieces: a green dot, a gray placeholder bar, a row text label, and a renderer for one pending
 * task. Every value is built once, when the object is first used, and then reused on later calls.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_func_discover.data.models.DailyTask

internal object ComposableSingletonsXinYaV3DailyTaskCardCommon {
    // Empty row content
    val emptyRow: @Composable RowScope.() -> Unit = {}

    /**
     * This has the same body as cardPreview2, so both give the same scaffold preview.
     */
    val cardPreview: @Composable () -> Unit = {
        previewDailyTaskCardScaffoldContentEntry()
    }

    val cardPreview2: @Composable () -> Unit = {
        previewDailyTaskCardScaffoldContentEntry()
    }

    /**
     * The clip comes before the background, so the green fill is drawn inside the circle and not
     * as a square.
     */
    val greenDot: @Composable () -> Unit = {
        Box(Modifier.size(20.dp).clip(CircleShape).background(XinYaDailyTaskGrowthGreen))
    }

    /**
     * The RowScope receiver lets this go straight into a Row content slot, and the
     * onSurfaceVariant color follows the current theme.
     */
    val changeTextRow: @Composable RowScope.() -> Unit = {
        Text(
            "换一个",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontSize = 12.sp
        )
    }

    val learningTasksPreview: @Composable () -> Unit = {
        previewTaskBucketSectionContentEntry()
    }

    val learningTasksPreview2: @Composable () -> Unit = {
        previewTaskBucketSectionContentEntry()
    }

    /**
     * The color is built from a packed ARGB Long constant, and the rounded clip shapes the fill as
     * above.
     */
    val grayBar: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth().height(40.dp).clip(RoundedCornerShape(8.dp)).background(Color(4293980917L)))
    }

    /**
     * Only the task changes between calls; the Modifier, the empty lambda and the null argument
     * are the same every time.
     */
    val pendingTaskCard: @Composable (DailyTask.Task) -> Unit = { task ->
        XinYaV3LearningTaskPendingCard(Modifier, task, {}, null)
    }
}
