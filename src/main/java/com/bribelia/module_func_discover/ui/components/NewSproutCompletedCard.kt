/*
 * Draws the card shown when today's tasks are all done. A 1.95-ratio background image is overlaid
 * by a centred column holding an avatar, a congratulation line and one full-width "更多任务" button.
 * Unlike the choice card, the no-ripple card tap is set on the outer Box, not on the image. The
 * button uses its own rippling clickable, bound to onMoreTasksClick. completedCardPreview exposes
 * a padded sample for use elsewhere in the module.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
 * Internal lambda giving other files access to the private sample below.
 */
internal val completedCardPreview: @Composable () -> Unit = { CompletedCardContent() }

/**
 * Same surface-coloured, 12dp-padded wrapper as the choice card sample.
 */
@Composable
private fun CompletedCardContent() {
    // Fills the width so the card inside measures against the full available width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both callbacks keep their empty defaults.
        NewSproutCompletedCard()
    }
}

/**
 * Both callbacks default to no-ops, so the card can be placed without handlers.
 */
@Composable
fun NewSproutCompletedCard(
    modifier: Modifier = Modifier,
    onMoreTasksClick: () -> Unit = {},
    onCardClick: () -> Unit = {},
) {
    // The card tap covers the whole Box, image and overlay alike. The button inside has its own
    // clickable, which takes taps on the button area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable { onCardClick() },
    ) {
        // 背景图片，固定宽高比 1.95
        AsyncImage(
            model = R.drawable.bg_xinya_normal,
            contentDescription = "新芽-任务完成",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.95f)
                .clip(RoundedCornerShape(12.dp)),
            contentScale = ContentScale.FillBounds,
        )

        // 前景内容
        Column(
            modifier = Modifier
                // 占满父容器（背景）的宽度
                .fillMaxWidth()
                .align(Alignment.Center), // 让整个内容块在卡片中居中
            // 垂直排列：顶部 → 底部（主轴：Top → Bottom）
            verticalArrangement = Arrangement.Top,
            // 水平对齐：居中（交叉轴：宽度 → 居中）
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // 企鹅头像
            AsyncImage(
                model = R.drawable.xinya_avatar,
                contentDescription = "企鹅头像",
                modifier = Modifier
                    .size(106.dp, 86.dp),
                contentScale = ContentScale.Fit,
            )

            // 4dp gap between the avatar and the text, as in the choice card.
            Spacer(modifier = Modifier.height(4.dp))

            // 恭喜文字
            Text(
                text = "哇！今天的任务全部完成啦～为你骄傲!",
                color = MaterialTheme.colorScheme.colorFF121E29,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )

            // The button's padding is applied before fillMaxWidth, so the pill spans the card
            // width minus 12dp on each side.
            Spacer(modifier = Modifier.height(12.dp))

            // 更多任务按钮
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .fillMaxWidth()
                    .height(32.dp)
                    .clip(RoundedCornerShape(37.dp))
                    .background(MaterialTheme.colorScheme.colorCCFFFFFF)
                    .clickable { onMoreTasksClick() },
                contentAlignment = Alignment.Center,
            ) {
                // 14sp here, against the 12sp labels on the choice card's two buttons.
                Text(
                    text = "更多任务",
                    color = Color(0xFF3CA4FF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

/**
 * Private preview with default callbacks, wrapped in AppTheme.
 */
@DevicePreviews
@Composable
private fun NewSproutCompletedCardPreview() {
    // Supplies the colour scheme that the theme colour extensions read.
    AppTheme {
        // No modifier is passed, so the card fills the preview width unpadded.
        NewSproutCompletedCard()
    }
}
