/*
 * Draws a circular AI avatar badge at the given size, made of an outer ring disk with an inner
 * clipped image stacked on top, plus a status overlay. A null avatar falls back to a bundled
 * drawable, and whatever model results goes through one Coil request, so a resource id and a
 * remote model load the same way. The highlighted flag picks both the ring gradient and the fill
 * color shared by both disks. The pulse flag applies the breathing scale and fade to the outer
 * disk only. The infinite transition is created on every composition whether or not pulse is set,
 * and pulse only decides whether its value is used.
 */
package com.bribelia.module_func_talk.ui.components.ai_report

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.bribelia.module_func_talk.R
import com.bribelia.module_func_talk.ui.uistates.VoiceStatus
import kotlin.ranges.coerceIn

/**
 * AI 头像标志组件
 *
 * @param modifier 组件主体的修饰符 (Modifier)
 * @param avatar AI 的头像资源ID，可以替换为使用Remote的头像
 * @param status 当前语音的状态 (VoiceStatus)，用于判断是否在回复中
 * @param pulse 是否启用脉冲心跳动画
 * @param highlighted 是否高亮置顶/重点提示（如高亮场景）
 * @param size 组件大小 (默认 62.dp)
 */
@Composable
fun AiReportAvatarLogo(
    modifier: Modifier = Modifier,
    avatar: Any? = null,
    status: VoiceStatus,
    pulse: Boolean = false,
    highlighted: Boolean = false,
    size: Dp = 62.dp,
) {
    // The context is read during composition because ImageRequest.Builder below needs it to build
    // the Coil request.
    val context = LocalContext.current
    // 如果 avatar 为空则使用默认 ID
    val model = avatar ?: R.drawable.img_ai_talk_logo

    // 跳动动画
    val pulseScale = rememberInfiniteTransition(label = "ai_report_logo_breath")
        .animateFloat(
            initialValue = 1f,
            targetValue = 1.02f,
            animationSpec = infiniteRepeatable(
                animation = tween(700, easing = FastOutSlowInEasing),
                repeatMode = RepeatMode.Reverse,
            ),
            label = "pulse_scale",
        )

    // When highlighted, both gradient stops are equal, so the ring is drawn in one flat color;
    // otherwise it runs between two different colors.
    val ringBrush = if (highlighted) {
        Brush.linearGradient(listOf(Color(0xFF6B8AFF), Color(0xFF6B8AFF)))
    } else {
        Brush.linearGradient(listOf(Color(0xFFFDB136), Color(0xFFFF7640)))
    }
    // The same background is used for the outer disk and the inner image disk, so the 1dp gap
    // between them is this color too.
    val avatarBg = if (highlighted) Color(0xFF3479F1) else Color(0xFFFCECEA)

    // Children are drawn in order, so the outer disk sits underneath and the inner disk, inset by
    // 3dp, covers everything except a 3dp band around the edge.
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.TopStart
    ) {
        // 跳动外圈
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // When pulse is off, the scale is pinned at 1 and the animated value is
                    // ignored.
                    val s = if (pulse) pulseScale.value else 1f
                    scaleX = s
                    scaleY = s

                    // 透明度 corresponding to scale
                    // scale(1.0) -> alpha(1.0)
                    // scale(1.02) -> alpha(0.4)
                    val progress = ((s - 1f) / (1.02f - 1f)).coerceIn(0f, 1f)
                    // The scale is mapped linearly onto the alpha: s = 1.01 gives progress 0.5 and
                    // alpha 0.7, and s = 1.02 gives alpha 0.4. Only the outer disk fades, because
                    // the inner box is a separate sibling.
                    alpha = if (pulse) (1f - 0.6f * progress) else 1f
                }
                .clip(CircleShape)
                .background(avatarBg)
                .border(2.dp, ringBrush, CircleShape)
        )

        // 内圈 + AsyncImage
        Box(
            modifier = Modifier
                .padding(3.dp)
                .fillMaxSize()
                .clip(CircleShape)
                .background(avatarBg)
                .border(2.dp, MaterialTheme.colorScheme.surface, CircleShape),
            contentAlignment = Alignment.TopStart
        ) {
            //本地资源使用Coil.AsyncImge Model传递对应的ResId资源
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(model)
                    .crossfade(true)
                    .build(),
                contentDescription = "AI Avatar",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // 暂停状态下的遮罩
            if (status == VoiceStatus.AiReplying) {
                // This scrim is drawn after the image, so it darkens the image and centers the
                // 24dp icon above it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.4f)),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.talk_icon_pause),
                        contentDescription = "Pause",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }

            // 结束遮罩
            if (status == VoiceStatus.FINISH) {
                // This wash has no content and lightens the image. It and the replying scrim test
                // the same single status value, so at most one of the two appears.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White.copy(alpha = 0.35f))
                )
            }
        }
    }
}
