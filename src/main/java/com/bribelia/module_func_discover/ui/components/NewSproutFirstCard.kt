/*
 * Renders a promotional card in which a rounded image, whose height follows its width, carries a
 * corner badge and a pill-shaped action button drawn over it. When imageUrl is null, a bundled
 * drawable is shown instead. The image and the button each trigger their own click callback, and
 * both use noRippleClickable. The badge has no click handler of its own.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R

/**
 * 新芽 第一片 卡片。
 *
 * - 优先展示后台配置图片，imageUrl 为 null 时展示默认图。
 * - 左上角角标直接显示 badgeText。
 * - 底部活动按钮，提供独立 onButtonClick 回调。
 *
 * @param imageUrl   后台图片 URL；null 时使用 R.drawable.bg_xinya_first
 * @param badgeText  左上角角标文字
 * @param onButtonClick 点击"立即开始"按钮的回调
 * @param onImageClick  点击图片其他区域的回调
 */
@Composable
fun NewSproutFirstCard(
    modifier: Modifier = Modifier,
    imageUrl:     String?      = null,
    badgeText:    String,
    onButtonClick: () -> Unit  = {},
    onImageClick:  () -> Unit  = {},
) {
    // Children of this Box stack in declaration order, so the badge and the button are drawn over
    // the image. The image's aspect ratio sets the Box height: a 351dp width gives 190dp, and a
    // 300dp width gives about 162.4dp.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(),
    ) {
        // ── 主图（宽度撑满父容器，高度等比） ──────────────────────
        AsyncImage(
            model              = imageUrl ?: R.drawable.bg_xinya_first,
            contentDescription = "新芽-新用户",
            contentScale       = ContentScale.FillBounds,
            modifier           = Modifier
                .fillMaxWidth()
                .aspectRatio(351f / 190f)
                .clip(RoundedCornerShape(12.dp))
                .noRippleClickable(onClick = onImageClick),
        )

        // ── 左上角角标 ────────────────────────────────────────────
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .background(
                    color = Color(0xFFFFB217),
                    shape = RoundedCornerShape(
                        topStart     = 12.dp,
                        bottomEnd    = 12.dp,
                    ),
                )
                .padding(horizontal = 6.dp),
        ) {
            // Only the topStart and bottomEnd corners are rounded. The 12dp topStart radius
            // matches the image's clip, so the badge fits flush into its corner. With no vertical
            // padding, the 18sp lineHeight alone sets the badge height.
            Text(
                text       = badgeText,
                fontSize   = 10.sp,
                fontWeight = FontWeight.Medium,
                color      = Color.White,
                lineHeight = 18.sp,
            )
        }

        // ── 底部活动按钮 ─────────────────────────────────────────
        Box(
            modifier         = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 16.dp)
                .width(225.dp)
                .height(32.dp)
                .clip(RoundedCornerShape(37.dp))
                .background(Color(0xFF3CA4FF))
                .noRippleClickable(onClick = onButtonClick),
            contentAlignment = Alignment.Center,
        ) {
            // The bottom padding comes before width and height, so the 225x32dp button sits 16dp
            // above the card's bottom edge. Its 37dp corner radius is more than half the 32dp
            // height, which fully rounds both ends.
            Text(
                text       = "立即开始",
                fontSize   = 14.sp,
                fontWeight = FontWeight.SemiBold,
                color      = Color.White,
            )
        }
    }
}

/**
 * The preview passes a null imageUrl so that the bundled-drawable fallback is what gets rendered.
 */
@DevicePreviews
@Composable
fun NewSproutFirstCardPreview() {
    // AppTheme is wrapped around the card so it is previewed inside the app's theme.
    AppTheme {
        NewSproutFirstCard(
            imageUrl      = null,                         // 使用默认图片
            badgeText     = "🔥 0.5元/天",
            onButtonClick = { },
            onImageClick  = { },
        )
    }
}
