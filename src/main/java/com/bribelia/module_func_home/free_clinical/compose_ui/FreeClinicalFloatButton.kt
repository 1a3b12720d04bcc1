/*
 * Draws a round floating button: a white ring around a blue-to-green gradient circle, a doctor
 * image on top, and a gradient pill at the bottom whose label cycles through a list of strings.
 * FreeClinicalFloatButton puts the content inside DraggableFloatingContainer.
 * FreeClinicalFloatButtonContent stacks the layers in one 76dp box. AnimatedTextSwitcher holds the
 * index state and the timer loop, and passes the tapped label to clickBlock. Only the label text
 * is given clickBlock, so taps on the circle or image do not call it.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.DraggableFloatingContainer
import com.bribelia.module_func_home.R

import kotlinx.coroutines.delay

/**
 * 免费问诊悬浮按钮组件
 * 点击触发回调函数，回传被点击的文字
 */
@Composable
fun FreeClinicalFloatButton(clickBlock: (String) -> Unit = {}, list: List<String> = listOf("立即抢号", "0元义诊")) {
    DraggableFloatingContainer {
        FreeClinicalFloatButtonContent(clickBlock, list)
    }
}

@Composable
fun FreeClinicalFloatButtonContent(
    clickBlock: (String) -> Unit,
    list: List<String> = listOf("立即抢号", "0元义诊")
) {
    // Box children are drawn in order, so later layers cover earlier ones. With bottom alignment
    // in 76dp, the circle spans 10dp to 72dp from the top and the pill spans 48dp to 72dp, so the
    // pill covers the lower part of the circle.
    Box(
        modifier = Modifier.size(76.dp), contentAlignment = Alignment.BottomCenter
    ) {
        // RoundedCornerShape(50) means 50 percent corners, which makes a circle. The 58dp gradient
        // inside this 62dp white disc leaves a 2dp white ring all round.
        Box(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .size(62.dp)
                .clip(RoundedCornerShape(50))
                .background(
                    Color.White
                ), contentAlignment = Alignment.Center
        ) {
            // This box has no content and only shows the gradient fill.
            Box(
                modifier = Modifier
                    .size(58.dp)
                    .clip(RoundedCornerShape(50))
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFF20ADF9), Color(0xFF00D2AF)
                            )
                        )
                    ), contentAlignment = Alignment.Center
            ) {

            }
        }
        // The image bottom sits 20dp above the box bottom, so its 52dp height reaches 4dp from the
        // top. That is 6dp above the circle's top edge, so the figure pokes out of the circle.
        AsyncImage(
            model = R.drawable.icon_doctor_pic,
            contentDescription = "小人",
            modifier = Modifier
                .padding(bottom = 20.dp)
                .size(47.dp, 52.dp),
            contentScale = ContentScale.Crop
        )
        // widthIn lets the pill grow past 68dp for longer labels. The height stays fixed at 24dp.
        Box(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .height(24.dp)
                .widthIn(min = 68.dp)
                .drawBehind {
                    // 绘制阴影效果
                    val shadowColor = Color.Black.copy(alpha = 0.1f)
                    // 12dp is half the 24dp height, so the clip below gives the pill fully rounded
                    // ends. drawBehind comes before clip in the chain, so this drawing is not
                    // limited by that clip.
                    val cornerRadius = 12.dp.toPx()

                    // 创建阴影路径
                    val shadowPaint = Paint().apply {
                        // asFrameworkPaint exposes the Android Paint, which is needed for
                        // setShadowLayer. Compose's Paint has no shadow option.
                        this.asFrameworkPaint().apply {
                            color = shadowColor.toArgb()
                            // The shadow has a 4dp blur and is moved 3dp down with no horizontal
                            // shift. It uses the same 10 percent black as the fill.
                            setShadowLayer(
                                4.dp.toPx(),
                                0f,
                                3.dp.toPx(),
                                shadowColor.toArgb()
                            )
                        }
                    }

                    val rect = RoundRect(0f, 0f, size.width, size.height, CornerRadius(cornerRadius))

                    // 绘制阴影
                    drawContext.canvas.drawRoundRect(
                        left = rect.left,
                        top = rect.top,
                        right = rect.right,
                        bottom = rect.bottom,
                        radiusX = rect.center.x,
                        radiusY = rect.center.y,
                        paint = shadowPaint
                    )
                }
                .clip(RoundedCornerShape(12.dp)) // 圆角
                .background(
                    brush = Brush.linearGradient(
                        colors = listOf(
                            Color(0xFF20ADF9), Color(0xFF00D2AF)
                        )
                    ) // 渐变
                ), contentAlignment = Alignment.Center // 居中
        ) {
            // clickBlock is passed through, so the label alone reports taps.
            AnimatedTextSwitcher(clickBlock, list)
        }
    }
}

/**
 * 预览
 */
@DevicePreviews
@Composable
fun FreeClinicalFloatButtonPreview() {
    // The preview uses the default two-string list, so the animated path is shown.
    AppTheme {
        FreeClinicalFloatButton()
    }
}

/**
 * 带文字切换动画的组件
 * 每隔2秒钟currentIndex自增1，切换显示的文字并触发动画
 */
@Composable
fun AnimatedTextSwitcher(clickBlock: (String) -> Unit, list: List<String> = listOf("立即抢号", "0元义诊")) {
    // 如果按钮文字只有一个则静态显示即可，只有多个才显示动画
    val texts = remember { list }
    // The index is remembered, so it keeps its value across recompositions.
    var currentIndex by remember { mutableIntStateOf(0) }
    // The Unit key starts this loop once on entering composition, and it is cancelled on leaving.
    // texts is remembered without keys, so a different list passed later is not picked up.
    LaunchedEffect(Unit) {
        // An empty list must stop here, because the modulo below would divide by zero.
        if (texts.isEmpty()) return@LaunchedEffect
        // 首次显示强制修改currentIndex的数值
        delay(2000)
        // With one text the index stays 0, since (0+1)%1 is 0. The loop keeps running but the
        // displayed text never changes.
        while (true) {
            // With two texts the index goes 0, 1, 0, 1, and so on, changing every 2000ms.
            currentIndex = (currentIndex + 1) % texts.size
            delay(2000)
        }
    }

    // For an empty list nothing is drawn, and the pill stays blank.
    if (texts.isNotEmpty()) {
        if (texts.size > 1) {

            // The new text slides up from a full height below while the old text slides out
            // upward, both fading over 300ms. The state is the string itself, so two equal strings
            // in a row show no transition.
            AnimatedContent(
                targetState = texts[currentIndex], transitionSpec = {
                    slideInVertically(
                        animationSpec = tween(300), initialOffsetY = { it }) + fadeIn(
                        animationSpec = tween(300), initialAlpha = 0f
                    ) togetherWith slideOutVertically(
                        animationSpec = tween(300), targetOffsetY = { -it }) + fadeOut(
                        animationSpec = tween(300), targetAlpha = 0f
                    )
                }, label = "text_animation"
            ) { targetText ->
                // 使用 clickable 修饰符使文本可点击
                Text(
                    text = targetText, modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null, // 移除点击时的波纹效果
                            enabled = true
                        ) {
                            // Each animated slot captures its own text, so during a transition a
                            // tap reports whichever text is in that slot.
                            clickBlock(targetText)// 执行回调函数
                        }, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Normal,
                    lineHeight = 13.sp
                )
            }
        } else {
            // 如果只有一个文本，直接显示不带动画
            Text(
                text = texts[0], modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true
                    ) {
                        // A single text is shown statically but is still clickable.
                        clickBlock(texts[0])
                    }, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Normal,
                lineHeight = 13.sp
            )
        }
    }

}
