/*
 * Plays a one-shot overlay animation: either a points badge (icon plus "+N") slides from the
 * card's points position to its over-check position, or an over-check text label sits near that
 * position and then drifts upward while fading. The host composable keeps the chosen kind and two
 * target progress values in remembered state. A LaunchedEffect keyed on show and animationKey
 * picks the kind from pointsGain, resets the target to 0, waits 50 ms and sets it to 1, and
 * animateFloatAsState tweens toward that target. When a tween settles at 1, its listener clears
 * the kind, resets the target and calls onAnimationEnd. XinYaPointsFlyOverlayLayers holds no state
 * of its own and turns kind and progress into offset, scale and alpha measured from origin.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_func_discover.R
import kotlinx.coroutines.delay

/** 当前播放的飞入动画：无、积分飞入、超额打卡 */
enum class XinYaPointsFlyAnimationKind { NONE, POINTS, OVER_CHECK }

/**
 * 心芽积分飞入动画组件
 * 
 * 显示积分飞入动画或"超额打卡"飞入动画
 * 动画完成后状态自动重置，准备下一次动画
 * 
 * 动画流程：
 * 1. show 为 true 时启动动画
 * 2. 有积分 -> 积分飞入动画 -> 自动隐藏；无积分 -> 超额打卡飞入动画 -> 自动隐藏
 * 
 * @param show 是否显示动画
 * @param animationKey 额外的触发键，变化时重新启动动画
 * @param pointsGain 本次获得的积分数量（0表示无积分，显示超额打卡飞入动画）
 * @param displayPoints 积分飞入动画中显示的积分数字
 * @param origin 动画参考原点
 * @param overCheckTarget 超额打卡位置（卡片的超额打卡位置）
 * @param pointsTarget 积分位置（卡片的积分位置）
 * @param overCheckText 超额打卡文本，默认为"超额打卡"
 * @param onAnimationEnd 动画完成后的回调（用于外部重置状态）
 */
@Composable
fun XinYaPointsFlyAnimationHost(
    show: Boolean,
    animationKey: Any?,
    pointsGain: Int,
    displayPoints: Int,
    origin: Offset,
    overCheckTarget: Offset,
    pointsTarget: Offset,
    overCheckText: String = "\u8d85\u989d\u6253\u5361",
    onAnimationEnd: () -> Unit
) {
    // 当前动画类型
    var currentKind by remember { mutableStateOf(XinYaPointsFlyAnimationKind.NONE) }
    
    // 积分飞入动画进度
    var pointsProgress by remember { mutableFloatStateOf(0f) }
    // The listener reacts only to a finish at 1f, because the reset below starts a second tween
    // back to 0 that also finishes and must not end the run again.
    val pointsAnimationProgress by animateFloatAsState(
        targetValue = pointsProgress,
        animationSpec = tween(
            durationMillis = 900,
            easing = FastOutSlowInEasing
        ),
        label = "points_fly",
        finishedListener = { 
            if (it == 1f) {
                // 积分飞入动画完成，自动隐藏
                currentKind = XinYaPointsFlyAnimationKind.NONE
                // With the kind already NONE, the tween back to 0 draws nothing, and its finish
                // value of 0f is ignored by the check above.
                pointsProgress = 0f
                // A new run starts only when show or animationKey changes, so the caller must
                // change one of them before the same animation can play again.
                onAnimationEnd()
            }
        }
    )
    
    // 超额打卡飞入动画进度
    var overCheckProgress by remember { mutableFloatStateOf(0f) }
    val overCheckAnimationProgress by animateFloatAsState(
        targetValue = overCheckProgress,
        animationSpec = tween(
            durationMillis = 1300,
            easing = FastOutSlowInEasing
        ),
        label = "over_check_fly",
        finishedListener = { 
            if (it == 1f) {
                // 超额打卡飞入动画完成，自动隐藏
                currentKind = XinYaPointsFlyAnimationKind.NONE
                overCheckProgress = 0f
                onAnimationEnd()
            }
        }
    )
    
    // show 或 animationKey 变化时启动动画
    LaunchedEffect(show, animationKey) {
        // When show is false nothing happens here: a running tween is not stopped and currentKind
        // is not cleared.
        if (show) {
            // A pointsGain of zero or below selects the over-check animation.
            if (pointsGain > 0) {
                // 有积分，显示积分飞入动画
                currentKind = XinYaPointsFlyAnimationKind.POINTS
                pointsProgress = 0f
                // Because of this pause, the write of 0 and the write of 1 reach composition
                // separately. If a restart comes while the target is already 1, the tween still
                // goes back toward 0 and then runs to 1 again, instead of the two writes merging
                // into no change.
                delay(50)
                pointsProgress = 1f
            } else {
                // 无积分，直接显示超额打卡飞入动画
                currentKind = XinYaPointsFlyAnimationKind.OVER_CHECK
                overCheckProgress = 0f
                delay(50)
                overCheckProgress = 1f
            }
        }
    }
    
    // 渲染动画
    XinYaPointsFlyOverlayLayers(
        currentKind = currentKind,
        pointsProgress = pointsAnimationProgress,
        overCheckProgress = overCheckAnimationProgress,
        origin = origin,
        overCheckTarget = overCheckTarget,
        pointsTarget = pointsTarget,
        displayPoints = displayPoints,
        overCheckText = overCheckText
    )
}

/**
 * 根据当前动画类型和进度绘制飞入动画图层
 */
@Composable
fun XinYaPointsFlyOverlayLayers(
    currentKind: XinYaPointsFlyAnimationKind,
    pointsProgress: Float,
    overCheckProgress: Float,
    origin: Offset,
    overCheckTarget: Offset,
    pointsTarget: Offset,
    displayPoints: Int,
    overCheckText: String = "\u8d85\u989d\u6253\u5361"
) {
    // 积分飞入动画：从积分位置飞向超额打卡位置
    if (currentKind == XinYaPointsFlyAnimationKind.POINTS && pointsTarget != Offset.Zero && overCheckTarget != Offset.Zero) {
        // Targets are converted to offsets from origin. For example, pointsTarget (300,500) with
        // origin (100,200) gives a start offset of (200,300).
        val startOffsetX = pointsTarget.x - origin.x
        val startOffsetY = pointsTarget.y - origin.y
        val endOffsetX = overCheckTarget.x - origin.x
        val endOffsetY = overCheckTarget.y - origin.y
        
        // The easing is already applied to progress, so interpolation here is linear. If the end
        // offset is (300,300), progress 0.5 puts the badge at (250,300).
        val currentOffsetX = lerpPointsFly(startOffsetX, endOffsetX, pointsProgress)
        val currentOffsetY = lerpPointsFly(startOffsetY, endOffsetY, pointsProgress)
        // The badge shrinks from full size to 0.7; at progress 0.5 the scale is 0.85.
        val scale = lerpPointsFly(1f, 0.7f, pointsProgress)
        // The badge stays opaque until progress 0.8 and then fades over the last fifth; at 0.9 the
        // fraction is 0.5, so alpha is 0.5.
        val alpha = if (pointsProgress > 0.8f) {
            lerpPointsFly(1f, 0f, (pointsProgress - 0.8f) / 0.2f)
        } else {
            1f
        }
        
        // The offset is truncated to whole pixels. The graphicsLayer scale pivots on the layer's
        // centre by default.
        Column(
            modifier = Modifier
                .offset { IntOffset(currentOffsetX.toInt(), currentOffsetY.toInt()) }
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 心芽图标
            AsyncImage(
                model = R.drawable.ic_xinya_point,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                contentScale = ContentScale.Fit
            )
            
            // 积分数字
            Text(
                text = "+$displayPoints",
                fontSize = 10.sp,
                color = Color(0xFF52B652),
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    // 超额打卡飞入动画：停在超额打卡位置附近，后半段向上飘出
    if (currentKind == XinYaPointsFlyAnimationKind.OVER_CHECK && overCheckTarget != Offset.Zero) {
        // The horizontal position stays fixed for the whole run; only y, scale and alpha change
        // with progress.
        val currentOffsetX = overCheckTarget.x - origin.x - 235f
        // 后半段额外向上移动 100px
        val upProgress = if (overCheckProgress > 0.5f) (overCheckProgress - 0.5f) / 0.5f else 0f
        // For example, at progress 0.75 upProgress is 0.5, so the label sits 40 + 50 px above the
        // target's relative y.
        val currentOffsetY = overCheckTarget.y - origin.y - 40f - upProgress * 100f

        // The label fades only after progress 0.7; at 0.85 alpha is 0.5, and it reaches 0 at the
        // end.
        val alpha = if (overCheckProgress > 0.7f) {
            lerpPointsFly(1f, 0f, (overCheckProgress - 0.7f) / 0.3f)
        } else {
            1f
        }
        
        // The label shrinks linearly to 0.9 over the second half of the run.
        val scale = if (overCheckProgress > 0.5f) {
            // 后半段开始缩小
            lerpPointsFly(1f, 0.9f, (overCheckProgress - 0.5f) / 0.5f)
        } else {
            1f
        }
        
        // The padding comes after graphicsLayer, so it is scaled and faded together with the text.
        Box(
            modifier = Modifier
                .offset { IntOffset(currentOffsetX.toInt(), currentOffsetY.toInt()) }
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = overCheckText,
                fontSize = 12.sp,
                color = Color(0xFF52B652),
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/**
 * 线性插值函数（避免与 Resources 中的 lerp 重名）
 */
fun lerpPointsFly(start: Float, end: Float, fraction: Float): Float {
    // The fraction is not clamped, so values outside 0..1 extrapolate past start or end.
    return start + fraction * (end - start)
}
