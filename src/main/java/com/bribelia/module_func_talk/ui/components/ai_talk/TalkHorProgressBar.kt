/*
 * Draws a horizontal progress bar in Compose: a surface-coloured track, a gradient fill whose
 * width follows an animated progress, a thumb that shows the percentage and slides along the
 * track, an optional tip bubble centred above the thumb, and an optional restoring label. The
 * outer Box records its measured size in sliderWidth, which drives the thumb offset. The bubble
 * records its own size in bubbleWidth, which drives its centring offset. Both offsets use zero
 * until the first layout pass and settle on the recomposition that the measurement triggers. Two
 * previews render the bar at fixed progress values.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFF86E40
import com.eltetec.module_theme_mental.colorFFFDB136
import com.eltetec.module_theme_mental.colorFFFF6532
import com.eltetec.module_theme_mental.colorFFFF7640
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.semiBold10
import com.eltetec.module_theme_mental.shape50
import com.eltetec.module_theme_mental.shape99_0_0_99
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.BubbleTip

@DevicePreviews
@Composable
fun PreviewTalkProgressBar() {
    AppTheme {
        val progress by remember { mutableStateOf(0.35f) }

        Column(
            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("①静态测试 (无气泡，纯渐变 Slider)", modifier = Modifier.padding(16.dp))
            // showTip is true here, so the bubble is visible from the first frame and pressing the
            // thumb does not change it.
            TalkHorProgressBar(
                modifier = Modifier.padding(horizontal = 16.dp),
                progress = 0.7f,
                showTip = true,
                isRestoring = false
            )

            Spacer(modifier = Modifier.height(32.dp))

            Text("②动态测试 (有气泡，可拖拽)", modifier = Modifier.padding(16.dp))
            TalkHorProgressBar(
                modifier = Modifier.padding(horizontal = 16.dp),
                progress = progress,
                showTip = true,
                isRestoring = false
            )
        }
    }
}

/**
 * Renders one bar at the remembered 35% with a percentage readout below it computed from the same
 * value.
 */
@DevicePreviews
@Composable
fun PreviewTalkProgressBarDynamic() {
    AppTheme {
        // 模拟外部状态
        val sliderProgress by remember { mutableStateOf(0.35f) }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text("模拟真实业务：有气泡 + 动画 + 可拖拽", modifier = Modifier.padding(16.dp))

            // No modifier is passed, so the bar fills the Column width left inside its 32dp
            // padding.
            TalkHorProgressBar(
                progress = sliderProgress,
                showTip = true,
                isRestoring = false
            )

            Spacer(modifier = Modifier.height(16.dp))

            // 提示当前进度
            Text(
                text = "当前进度: ${(sliderProgress * 100).toInt()}%",
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}

/**
 * 对话页面水平进度条
 * - 渐变进度条 + 显示百分比的滑块
 * - 可选的气泡提示 (未默认显示时，按住滑块显示)
 * - 可选的“进度恢复中”提示文字
 **/
@Composable
fun TalkHorProgressBar(
    modifier: Modifier = Modifier,
    progress: Float, // 从外部传入的业务状态 (0f - 1f)
    showTip: Boolean = true, // 初始是否显示气泡
    isRestoring: Boolean = false, // 对话进度恢复状态
    tipText: String = "基本信息" // 气泡文字
) {
    // Progress is clamped before animating, so 1.3f animates to 1f. Each new value animates over
    // 400 ms from wherever the animation currently is.
    val animatedProgress by animateFloatAsState(
        targetValue = progress.coerceIn(0f, 1f),
        animationSpec = tween(durationMillis = 400, easing = FastOutSlowInEasing),
        label = "talkHorProgress"
    )
    // The percentage is truncated, not rounded: 0.357 gives "35%". During an animation the text
    // counts through the intermediate values.
    val percentStr = "${(animatedProgress * 100).toInt()}%"
    // remember has no key, so showTip is only read at first composition. A later change to showTip
    // does not reset this flag.
    var isBubbleVisible by remember { mutableStateOf(showTip) }

    // Holds pixel sizes. IntSize.Zero means the view has not been measured yet.
    var sliderWidth by remember { mutableStateOf(IntSize.Zero) }
    var bubbleWidth by remember { mutableStateOf(IntSize.Zero) }
    // Density converts between the measured pixel widths and the dp values used for offsets.
    val localDensity = LocalDensity.current

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates -> sliderWidth = coordinates.size },
        contentAlignment = Alignment.TopStart
    ) {
        // 0. 轨道背景
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(MaterialTheme.shapes.shape50)
                .background(MaterialTheme.colorScheme.surface),
        )
        // 1. 已播放部分 (渐变色条)
        Box(
            modifier = Modifier
                .fillMaxWidth(animatedProgress) // 宽度随动画进度变化
                .height(8.dp)
                .clip(MaterialTheme.shapes.shape99_0_0_99)
                .background(
                    Brush.horizontalGradient(
                        colors = listOf(
                            MaterialTheme.colorScheme.colorFFFDB136,
                            MaterialTheme.colorScheme.colorFFFF7640,
                        )
                    )
                )
        )

        // 2. 百分比缩略图 (Thumb)
        val thumbWidth = 38.dp
        val thumbHeight = 20.dp

        // 计算位移: (总宽 - 缩略图宽度) * 进度
        val offsetX = if (sliderWidth != IntSize.Zero) {
            // Subtracting the thumb width keeps the thumb inside the track at 100%. Example: a
            // 300px bar with a 38dp thumb at density 2 (76px) gives a maxTranslation of 224px. At
            // 0.5 progress that is 112px, which is 56dp.
            val maxTranslation = sliderWidth.width - with(localDensity) { thumbWidth.toPx() }
            val translation = maxTranslation * animatedProgress
            with(localDensity) { translation.toDp() }
        } else {
            // Before the bar is measured, the thumb sits at the start edge.
            0.dp
        }

        // 计算气泡居中对齐的偏移量
        // 逻辑: 缩略图中心点 - 气泡宽度的一半 (气泡宽度未测量时按 0 计算)
        // Thumb 中心点 = offsetX + thumbWidth / 2
        val bubbleOffsetX = offsetX + (thumbWidth / 2) - if (bubbleWidth != IntSize.Zero) {
            // Integer division halves the bubble width in pixels. Example: offsetX 56dp plus a
            // 19dp half-thumb puts the thumb centre at 75dp. A 120px bubble at density 2 is 30dp
            // half-wide, so the bubble starts at 45dp.
            with(localDensity) { (bubbleWidth.width / 2).toDp() }
        } else {
            // Until the bubble is measured, its left edge sits at the thumb centre for one frame.
            0.dp
        }

        // A 20dp thumb moved up 6dp spans -6dp to 14dp. Its centre lands at 4dp, the centre of the
        // 8dp track.
        Surface(
            modifier = Modifier
                .offset(x = offsetX, y = (-6).dp) // 向上偏移
                .size(width = thumbWidth, height = thumbHeight)
                .shadow(elevation = 4.dp, MaterialTheme.shapes.small)
                // 简单的点击交互: 未默认显示气泡时，按住滑块显示气泡
                .pointerInput(Unit) {
                    // The gesture block is keyed on Unit, so it keeps the showTip value captured
                    // at first composition. When that value was false, a press shows the bubble
                    // for as long as the finger stays down. When it was true, presses leave the
                    // bubble as it is.
                    detectTapGestures(
                        onPress = {
                            if (!showTip) {
                                isBubbleVisible = true
                                // This suspends until the pointer is released or the gesture is
                                // cancelled. Either way, the next line hides the bubble.
                                tryAwaitRelease()
                                isBubbleVisible = false
                            }
                        }
                    )
                },
            shape = MaterialTheme.shapes.small,
            color = Color.Transparent
        ) {
            // 缩略图内容: 渐变圆角矩形 + 百分比文字
            Box(
                modifier = Modifier
                    .size(thumbWidth, thumbHeight)
                    .background(
                        brush = Brush.horizontalGradient(
                            colors = listOf(
                                MaterialTheme.colorScheme.colorFFF86E40,
                                MaterialTheme.colorScheme.colorFFFF6532,
                            ),
                            startX = 0f,
                            endX = Float.POSITIVE_INFINITY, // 渐变终点
                        ),
                        shape = MaterialTheme.shapes.small
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The percentage is drawn in the surface colour, centred in the thumb and nudged
                // half a dp upward.
                Text(
                    modifier = Modifier.offset(y = (-0.5f).dp),
                    text = percentStr,
                    color = MaterialTheme.colorScheme.surface,
                    style = MaterialTheme.typography.semiBold10
                )
            }
        }

        // 4. 内嵌动效气泡 (Tips)
        if (isBubbleVisible && tipText.isNotEmpty()) {
            // Shown only while visible and with non-empty text, positioned 28dp above the bar top.
            // Writing its measured size into bubbleWidth causes a recomposition that recentres it
            // over the thumb.
            BubbleTip(
                modifier = Modifier
                    .offset(x = bubbleOffsetX, y = (-28).dp) // 滑块上方
                    .wrapContentSize()
                    .onGloballyPositioned { coordinates -> bubbleWidth = coordinates.size },
                text = tipText
            )
        }

        // 5. “进度恢复中” 提示文字
        if (isRestoring) {
            // Placed 16dp below the bar top, under the 8dp track, aligned to the start edge.
            Text(
                modifier = Modifier
                    .offset(y = 16.dp)
                    .padding(start = 0.dp),
                text = "进度恢复中",
                color = MaterialTheme.colorScheme.onTertiaryContainer,
                style = MaterialTheme.typography.normal10
            )
        }
    }
}
