/*
 * Draws a daily task progress card by layering a column of text, a progress bar and a pill button
 * over a rounded background image inside one Box. The caller's experience values go straight to
 * NewSproutDailyExpProgressBar, and the new-task count is inserted into the description text. Taps
 * on the background image go to onCardClick, and taps on the bottom pill go to onAddTargetClick. A
 * preview renders the card with sample values inside AppTheme.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorCCFFFFFF
import com.eltetec.module_theme_mental.colorFF121E29
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R

/**
 * 展示今日新芽任务的进度卡片，包含标题、说明、经验进度条以及新增目标入口。
 *
 * @param newTaskCount 新增任务数量
 * @param onCardClick 点击卡片回调
 * @param onAddTargetClick 点击新增目标回调
 */
@Composable
fun NewSproutProgressCard(
    modifier: Modifier = Modifier,
    exp: Int = 0,
    expTarget: Int = 0,
    completedTasks: Int = 0,
    totalTasks: Int = 0,
    newTaskCount: Int,
    onAddTargetClick: () -> Unit = {},
    onCardClick: () -> Unit = {},
) {
    // TopStart alignment keeps the content Column anchored at the same corner as the image, so it
    // overlays the image rather than sitting beside it.
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The aspect ratio is width over height, so a 390dp-wide slot yields a 200dp-tall image
        // when the constraints allow it. FillBounds stretches the drawable to exactly that rounded
        // box. The card-click handler sits only on this image, not on the Box.
        AsyncImage(
            model = R.drawable.bg_xinya_normal,
            contentDescription = "新芽-任务进行中",
            modifier = Modifier
                .fillMaxSize()
                .aspectRatio(1.95f)
                .clip(RoundedCornerShape(12.dp))
                .noRippleClickable(onClick = { onCardClick() }),
            contentScale = ContentScale.FillBounds,
        )
        // The padding of 12dp on the sides and 16dp on the top and bottom insets all foreground
        // content from the image edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = 12.dp,
                    vertical = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                AsyncImage(
                    model = R.drawable.xinya_avatar,
                    contentDescription = "企鹅头像",
                    modifier = Modifier.size(64.dp, 69.dp),
                    contentScale = ContentScale.Fit
                )
                // The avatar is 64dp wide and this spacer adds 18dp, so 82dp of the row is fixed.
                Spacer(modifier = Modifier.width(18.dp))
                // weight(1f) gives the text column whatever width remains after the fixed 82dp, so
                // a 300dp row leaves it 218dp.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .padding(top = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "今日目标",
                        color = MaterialTheme.colorScheme.colorFF121E29,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    // The count is interpolated as is, so a newTaskCount of 3 produces "新增3个任务…".
                    Text(
                        text = "新增${newTaskCount}个任务，完成后可拿到全部成长值~",
                        color = MaterialTheme.colorScheme.colorFF121E29,
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.height(11.dp))
                    // exp and expTarget are passed through unchanged. The bar receives the
                    // defaults of 0 and 0 when the caller omits them.
                    NewSproutDailyExpProgressBar(
                        exp = exp,
                        maxExp = expTarget
                    )
                }
            }
            Spacer(modifier = Modifier.height(30.dp))
            // The clip runs before the background and clickable, so both the fill and the touch
            // ripple are bounded by the rounded 32dp-high pill.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp)
                    .clip(RoundedCornerShape(37.dp))
                    .background(MaterialTheme.colorScheme.colorCCFFFFFF)
                    .clickable(
                        onClick = { onAddTargetClick() }
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "新增目标",
                    color = Color(0xFF3CA4FF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

/**
 * The preview sets experience to 86 of 160 with 3 new tasks. The completed and total task counts
 * keep their defaults of 0.
 */
@DevicePreviews
@Composable
fun NewSproutProgressCardPreview() {
    AppTheme {
        NewSproutProgressCard(
            exp = 86,
            expTarget = 160,
            newTaskCount = 3,
            onAddTargetClick = {},
            onCardClick = {}
        )
    }
}
