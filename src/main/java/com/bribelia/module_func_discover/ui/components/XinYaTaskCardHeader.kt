/*
 * Draws the header row of a task card: a fixed avatar image, a middle column with the "今日目标"
 * title, a caption and a daily progress bar, then a score block at the end. The progress and goal
 * values are passed unchanged to NewSproutDailyExpProgressBar, so this composable does no clamping
 * or validation. The score block reports its position in root coordinates through the optional
 * onPositioned callback, by way of reportPositionInRoot.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.bribelia.module_func_discover.R

/**
 * 将组件在根布局中的位置回调给调用方
 */
private fun reportPositionInRoot(onPositioned: ((Offset) -> Unit)?, coords: LayoutCoordinates) {
    // Because of the safe call, positionInRoot is not evaluated when no callback is given. The
    // offset is the element's top-left corner relative to the root, in pixels.
    onPositioned?.invoke(coords.positionInRoot())
}

/**
 * 心芽任务卡片「头部」：左侧企鹅头像 + 今日目标进度条，右侧积分
 */
@Composable
fun XinYaTaskCardHeader(
    modifier: Modifier = Modifier,
    progress: Int = 0,
    goal: Int = 0,
    remainingText: String = "(剩余50天有效期)",
    score: String = "0",
    onPositioned: ((Offset) -> Unit)? = null,
) {
    // The top padding is applied before fillMaxWidth and the horizontal padding after it, so the
    // row spans the full width and its content is inset 16dp on each side.
    Row(
        modifier = modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 企鹅头像
        AsyncImage(
            model = R.drawable.xinya_avatar_task,
            contentDescription = "企鹅头像",
            modifier = Modifier.size(width = 44.dp, height = 54.dp),
            contentScale = ContentScale.Fit
        )
        // After this gap, the weighted column takes all width not used by the avatar and the score
        // block. The score block therefore keeps its natural width at the end of the row.
        Spacer(modifier = Modifier.width(12.dp))

        // 右侧区域：上方“今日目标 ...”，下方进度条
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = "今日目标",
                    color = MaterialTheme.colorScheme.colorFF121E29,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The caption is shown exactly as passed. It is not derived from progress or goal,
                // so the default text appears whenever a caller omits it.
                Text(
                    text = remainingText,
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
            // 在标题和进度条之间增加间距
            Spacer(modifier = Modifier.height(11.dp))
            // goal is passed as the bar's maxExp and progress as exp. The 35dp end padding keeps
            // the bar clear of the score block that follows.
            NewSproutDailyExpProgressBar(
                modifier = Modifier.padding(end = 35.dp),
                maxExp = goal,
                exp = progress,
            )
        }

        // 积分
        Row(
            modifier = Modifier.onGloballyPositioned { coords ->
                reportPositionInRoot(onPositioned, coords)
            },
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The enclosing row's onGloballyPositioned runs after each layout pass, so the
            // callback may receive the same offset more than once. That offset is this icon's left
            // edge, and the bottom alignment lines up the icon's base with the score text.
            AsyncImage(
                model = R.drawable.ic_xinya_score,
                contentDescription = "积分图标",
                modifier = Modifier.size(26.dp),
                contentScale = ContentScale.Fit,
            )
            Spacer(modifier = Modifier.width(2.dp))
            // The score string is shown as given, in a fixed green rather than a theme color.
            Text(
                text = score,
                color = Color(0xFF52B652),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Progress 2 over goal 1 previews the case where progress exceeds the goal, at a 393dp width.
 */
@Preview(
    showBackground = true,
    name = "心芽任务卡片 Header",
    widthDp = 393,
    backgroundColor = 0xFFF3F4F5
)
@Composable
fun XinYaTaskCardHeaderPreview() {
    AppTheme(false) {
        XinYaTaskCardHeader(
            progress = 2,
            goal = 1,
            score = "100",
        )
    }
}
