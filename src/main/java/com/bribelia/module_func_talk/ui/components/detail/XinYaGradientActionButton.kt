/*
 * Draws a full-width, pill-shaped button with a horizontal gradient that shows either a single
 * label or a price row, plus an optional corner badge. When both price strings are given, the row
 * shows a struck-through original price, the current price and an action label; otherwise only the
 * text is shown. When a badge string is given, the outer Box reserves extra top space and the
 * badge is drawn over the button's top-right corner. The previews at the end render the
 * plain-label form with default colors.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews

/**
 * 可复用的渐变圆角按钮。
 * - 默认传 text 显示纯文本；也可传 originalPrice/price 显示价格样式。
 * - 当 badgeText 非空时，在按钮右上角显示角标，不参与布局占位，不遮挡主按钮。
 * - 颜色参数可选，默认蓝青渐变与白色文本。
 */
@Composable
fun XinYaGradientActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    originalPrice: String? = null,
    price: String? = null,
    actionText: String = "立即购买",
    // 角标文案（可空）
    badgeText: String? = null,
    // 角标样式
    badgeColor: Color = Color(0xFFFF6B5A),
    badgeTextColor: Color = Color.White,
    badgeFontSize: Int = 10,
    badgeTopPadding: Dp = 10.dp, // 为顶部 overlay 预留的空间
    // 颜色
    gradientStart: Color = Color(0xFF2F8DFF),
    gradientEnd: Color = Color(0xFF19D0CF),
    contentColor: Color = Color.White,
    // 字号与字重
    priceFontSize: Int = 18,
    priceFontWeight: FontWeight = FontWeight.Medium,
    // 高度
    buttonHeight: Dp = 48.dp
) {
    // Top padding is added only when a badge exists, so a badgeless button is exactly buttonHeight
    // tall. With a badge and the defaults it is 48 + 10 = 58dp, and the main button sits at the
    // bottom of that space.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .then(if (badgeText != null) Modifier.padding(top = badgeTopPadding) else Modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // 主按钮
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(buttonHeight)
                .align(Alignment.BottomCenter)
                .clip(RoundedCornerShape(50.dp))
                .background(Brush.horizontalGradient(listOf(gradientStart, gradientEnd)))
                .clickable(enabled = enabled) { onClick() },
            contentAlignment = Alignment.Center
        ) {
            // Price mode needs both strings to be non-null. If only one of them is set, the button
            // falls back to the plain text.
            if (originalPrice != null && price != null) {
                Row(
                    modifier = Modifier.padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The original price always uses 14sp at 85% alpha with a strikethrough,
                    // whatever priceFontSize is.
                    Text(
                        text = originalPrice,
                        color = contentColor.copy(alpha = 0.85f),
                        fontSize = 14.sp,
                        fontWeight = priceFontWeight,
                        textDecoration = TextDecoration.LineThrough
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = price,
                        color = contentColor,
                        fontSize = priceFontSize.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // The action label is one step smaller than the price but never below 14sp.
                    // The default 18 gives 17sp, and 14 or 12 both give 14sp.
                    Text(
                        text = actionText,
                        color = contentColor,
                        fontSize = (priceFontSize - 1).coerceAtLeast(14).sp,
                        fontWeight = priceFontWeight
                    )
                }
            } else {
                // In plain mode the label reuses priceFontSize and priceFontWeight, so changing
                // these also restyles labels that show no price.
                Text(
                    text = text,
                    color = contentColor,
                    fontSize = priceFontSize.sp,
                    fontWeight = priceFontWeight
                )
            }
        }

        // 角标（不占布局，不遮挡按钮）
        if (badgeText != null) {
            // The badge is declared after the main button, so it is drawn on top. The offset moves
            // it 10dp left and 4dp up without changing the measured size of the outer Box. The
            // clip comes before background, which comes before padding, so the colored shape
            // covers the padded area. Its bottom-start corner is square and its right corners are
            // more rounded.
            Text(
                text = badgeText,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = (-10).dp, y = (-4).dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 15.dp,
                            bottomEnd = 15.dp,
                            bottomStart = 0.dp
                        )
                    )
                    .background(badgeColor)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = badgeTextColor,
                fontSize = badgeFontSize.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * Each preview leaves out prices and badge, so only the plain-label path with default colors is
 * rendered.
 */
@DevicePreviews
@Composable
fun XinYaGradientActionButtonPreview() {
    AppTheme {
        XinYaGradientActionButton(
            text = "开始智能测评",
            onClick = {},
        )
    }
}

@DevicePreviews
@Composable
fun XinYaGradientActionButtonStartScenesPreview() {
    AppTheme {
        XinYaGradientActionButton(
            text = "更多",
            onClick = {},
        )
    }
}

@DevicePreviews
@Composable
fun XinYaGradientActionButtonNoBubblePreview() {
    AppTheme {
        XinYaGradientActionButton(
            text = "点击前往",
            onClick = {},
        )
    }
}
