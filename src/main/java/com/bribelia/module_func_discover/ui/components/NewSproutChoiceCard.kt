/*
 * Draws the upgrade-choice card. A background image at a fixed 1.95 width-to-height ratio is
 * overlaid by a centred column holding an avatar, a sentence with the visit-day count, and two
 * equal pill buttons. The background image carries the no-ripple card tap. Each button carries its
 * own rippling clickable, bound to onContinueTask or onStartNewTask. choiceCardPreview wraps a
 * sample in a surface-coloured, 12dp-padded Box so other files in the module can render it.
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorCCFFFFFF
import com.eltetec.module_theme_mental.colorFF121E29

/**
 * Internal rather than private, so the sample is reachable outside this file without exposing
 * ChoiceCardContent.
 */
internal val choiceCardPreview: @Composable () -> Unit = { ChoiceCardContent() }

@Composable
private fun ChoiceCardContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // With days 0 the sample text reads "你已累计打卡0天".
        NewSproutChoiceCard(days = 0)
    }
}

@Composable
fun NewSproutChoiceCard(
    modifier: Modifier = Modifier,
    days: Int?,
    onContinueTask: () -> Unit = {},
    onStartNewTask: () -> Unit = {},
    onCardClick: () -> Unit = {}
) {
    // The Box stacks its children. The background image sets its own height from the width and the
    // 1.95 ratio, and the column is drawn over it.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // 背景卡片
        AsyncImage(
            model = R.drawable.bg_xinya_normal,
            contentDescription = "新芽-任务选择",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.95f)
                .clip(RoundedCornerShape(12.dp))
                .noRippleClickable { onCardClick() },

            contentScale = ContentScale.FillBounds,
        )

        // Aligned to the Box centre, so the avatar, text and buttons stay centred over the
        // background image.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 106 by 86 dp slot; Fit keeps the image's proportions inside it.
            AsyncImage(
                model = R.drawable.xinya_avatar,
                contentDescription = "企鹅头像",
                modifier = Modifier
                    .size(width = 106.dp, height = 86.dp),
                contentScale = ContentScale.Fit,

                )
            // 4dp gap between the avatar and the text.
            Spacer(modifier = Modifier.height(4.dp))
            // A null days is shown as 0. Example: days 7 gives "你已累计打卡7天～需要系统推荐新任务吗？".
            Text(
                text = "你已累计打卡${days ?: 0}天～需要系统推荐新任务吗？",
                color = MaterialTheme.colorScheme.colorFF121E29,
                fontSize = 13.sp,
                textAlign = TextAlign.Center
            )
            // 12dp gap before the button row.
            Spacer(modifier = Modifier.height(12.dp))
            // Both buttons take weight 1f with a 12dp spacer between them. They split the row
            // width left after 24dp of horizontal padding and the gap into two equal halves.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // 延续旧任务按钮
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(32.dp)
                        .clip(RoundedCornerShape(37.dp))
                        .background(MaterialTheme.colorScheme.colorCCFFFFFF)
                        .clickable { onContinueTask() },
                    contentAlignment = Alignment.Center
                ) {
                    // Apart from its text and colour, this label uses the same size and weight as
                    // the other button's label.
                    Text(
                        text = "延续旧任务",
                        color = Color(0xFF6A727B),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }

                // This gap keeps the two pills apart; their equal weights still split the
                // remaining width evenly.
                Spacer(modifier = Modifier.width(12.dp))

                // 开启新任务按钮
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(32.dp)
                        .clip(RoundedCornerShape(37.dp))
                        .background(MaterialTheme.colorScheme.colorCCFFFFFF)
                        .clickable { onStartNewTask() },
                    contentAlignment = Alignment.Center
                ) {
                    // The label is styled like the left button's apart from its text and colour.
                    Text(
                        text = "开启新任务",
                        color = Color(0xFF3CA4FF),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

/**
 * Public preview with days 7 and 16dp outer padding, wrapped in AppTheme so the theme colours used
 * above resolve.
 */
@DevicePreviews
@Composable
fun NewSproutChoiceCardPreview() {
    // Provides the colour scheme that colorFF121E29 and colorCCFFFFFF are read from.
    AppTheme {
        // Callbacks keep their empty defaults, so taps in the preview do nothing.
        NewSproutChoiceCard(
            modifier = Modifier.padding(16.dp),
            days = 7,
        )
    }
}
