/*
 * Holds two reusable composable lambdas: a consultation card body and a preview wrapper. The card
 * body takes a ColumnScope receiver, so it has to be invoked inside a Column. Inside it lays out
 * one padded row: an icon, a 16dp gap, and a weighted column holding a title and a description.
 * The preview calls TalkXinYaTimeOutContent with fixed arguments so it can be rendered without
 * live data.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * TalkXinYaTimeOutContent.kt 中可组合 lambda 的单例。
 */
object ComposableSingletonsTalkXinYaTimeOutContentKt {
    /**
     * consultationCardContent：心理咨询卡片的内容（标题与说明文字）。
     */
    val consultationCardContent = androidx.compose.runtime.internal.composableLambdaInstance(
        -719746125,
        false,
        @androidx.compose.runtime.Composable { explanationColumnScope: ColumnScope ->
            with(explanationColumnScope) {
                // The row fills the parent width and adds 20dp on the left and right and 12dp
                // above and below. Children start at the left and are centered vertically, so the
                // icon lines up with the middle of the text block.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(
                        horizontal = 20.dp,
                        vertical = 12.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    timeOutIcon(
                        contentDescription = ""
                    )
                    // A fixed 16dp gap separates the icon from the text column.
                    Spacer(modifier = Modifier.width(16.dp))
                    // weight(1f) gives this column all the width left after the icon and the gap.
                    // Long text is then cut with an ellipsis instead of pushing the row wider than
                    // its parent.
                    Column(
                        modifier = Modifier.weight(
                            1f
                        ),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The title is limited to one line, and any overflow ends with an
                        // ellipsis.
                        androidx.compose.material3.Text(
                            text = "心理咨询",
                            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = androidx.compose.material3.MaterialTheme.typography.titleSmall
                        )
                        // Adds a 12dp vertical gap between the title and the description.
                        Spacer(modifier = Modifier.height(12.dp))
                        // The description allows up to two lines at a 20sp line height. Its text
                        // block is at most about 40sp tall before the ellipsis applies.
                        androidx.compose.material3.Text(
                            text = "治疗级心理咨询，疗程化服务",
                            color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                            lineHeight = 20.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = androidx.compose.material3.MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
        }
    )

    /**
     * previewContent：TalkXinYaTimeOutContent 的预览包装（课前测评类型）。
     */
    val previewContent = androidx.compose.runtime.internal.composableLambdaInstance(
        -782168243,
        false,
        @androidx.compose.runtime.Composable {
            // Preview input uses the pre-assessment page type, not timed out, with a countdown
            // value of 10.
            TalkXinYaTimeOutContent(
                pageType = "course_pre_assessment",
                isTimeOut = false,
                countdownSeconds = 10
            )
        }
    )
}
