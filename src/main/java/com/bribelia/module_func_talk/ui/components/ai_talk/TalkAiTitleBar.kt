/*
 * Draws a 56dp-tall title bar with a close button on the left, a centered avatar and title, and an
 * optional subtitle switch on the right. The avatar is chosen from the caller's arguments and the
 * current skin, then faded in and out. A remembered copy keeps the old image drawn until its
 * fade-out ends. The skin id sets the avatar border, and the bar keeps no switch state, so the
 * caller must feed subtitleChecked back from onToggleSubtitle.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF000000
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.SwitchButton
import com.bribelia.module_business_base.compose_widget.SwitchButtonDefaults
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin
import com.bribelia.module_resource.R

@Composable
fun TalkAiTitleBar(
    modifier: Modifier = Modifier,
    subtitleChecked: Boolean,
    /**
     * 标题，为空时显示默认标题
     */
    title: String? = null,
    /**
     * 标题栏头像，优先于皮肤里的静态头像
     */
    avatarRes: Int? = null,
    /**
     * 是否允许 [avatarRes] 覆盖皮肤提供的标题栏头像。
     *
     * 默认 `false`：
     * - 外部未传头像时，字幕开启则使用皮肤头像（兜底策略）；
     * - 外部显式传入头像时，使用外部头像。
     *
     * 设为 `true` 后：
     * - 传 `avatarRes` 则使用外部头像；
     * - 未传则显示空位（皮肤头像不参与）。
     */
    avatarOverride: Boolean = false,
    showSubtitleSwitch: Boolean = true,
    onClose: () -> Unit,
    onToggleSubtitle: (Boolean) -> Unit,
) {
    val skin = LocalTalkAiSkin.current
    val context = LocalContext.current
    // Worked cases: avatarRes set gives that id in either mode; avatarOverride true with avatarRes
    // null gives null; avatarOverride false with avatarRes null gives
    // skin.titleBarSubtitleAvatarRes when subtitles are on and null when off, so flipping the
    // switch shows or hides the skin avatar.
    val avatarResolved: Int? = if (avatarOverride || avatarRes != null) {
        avatarRes
    } else {
        // avatarOverride=false（默认）：外部未传头像时，仅在字幕开启时使用皮肤头像
        if (subtitleChecked) skin.titleBarSubtitleAvatarRes else null
    }
    // The skin supplies only the checked track colour; when it is null the switch uses the default
    // palette.
    val subtitleSwitchColors =
        skin.subtitleSwitchCheckedTrackColor?.let { SwitchButtonDefaults.colors(it) } ?: SwitchButtonDefaults.colors()
    // Width is 1.dp only for skin ids "default" and "xiaoBing"; every other id gets 0.dp.
    val avatarBorderWidth = if (skin.id == "default" || skin.id == "xiaoBing") {
        1.dp
    } else {
        0.dp
    }
    val avatarBorderBrush = run {
        // The gradient stops apply to "ash_ketchum" and "xiaoBing", and other ids get two
        // transparent stops, so border width and colour are chosen independently.
        val colors = when (skin.id) {
            "ash_ketchum", "xiaoBing" -> listOf(Color(0xFF9455F2), Color(0xFF64D7F0))
            else -> listOf(Color.Transparent, Color.Transparent)
        }
        Brush.horizontalGradient(colors)
    }
    // 当前实际绘制的头像，淡出期间保留旧值
    var displayedAvatarRes: Int? by remember { mutableStateOf<Int?>(null) }
    // Reruns each time the resolved id changes; a null value is ignored so the previous id
    // survives the fade-out.
    LaunchedEffect(avatarResolved) {
        // 入场/更新时记录头像；退场时保持上一份头像，
        // 让动画先淡出，再由 finishedListener 清空。
        if (avatarResolved != null) {
            displayedAvatarRes = avatarResolved
        }
    }
    // The target follows avatarResolved, not displayedAvatarRes. Because animateFloatAsState
    // starts at its first target, an avatar present on first composition appears at full alpha,
    // while one that arrives later fades from 0 to 1 over 220 ms.
    val avatarTargetAlpha = if (avatarResolved != null) 1f else 0f
    val avatarAlpha by animateFloatAsState(
        targetValue = avatarTargetAlpha,
        animationSpec = tween(durationMillis = 220, easing = FastOutSlowInEasing),
        label = "talkTitleBarAvatarAlpha",
        finishedListener = { alpha ->
            // 仅在完成淡出后清空
            if (alpha == 0f) {
                // If a new avatar arrives during a fade-out, the target returns to 1, the
                // animation never settles at 0, and nothing is cleared.
                displayedAvatarRes = null
            }
        },
    )

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .width(92.dp)
                .fillMaxHeight()
                .padding(start = 16.dp),
            contentAlignment = Alignment.CenterStart,
        ) {
            // size(24) then padding(6) draws the icon in a 12dp square, and because clickable
            // comes after the padding its touch area is that inner 12dp.
            Image(
                painter = painterResource(R.drawable.icon_close_white),
                contentDescription = "关闭",
                modifier = Modifier
                    .size(24.dp)
                    .padding(6.dp)
                    .clickable { onClose() },
                colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.colorFF000000),
            )
        }
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Prefers the freshly resolved id so a new avatar paints in the same frame, before the
            // LaunchedEffect copies it; when resolved is null the remembered id keeps the fading
            // image on screen.
            val avatarToPaint = avatarResolved ?: displayedAvatarRes
            if (avatarToPaint != null) {
                Box(
                    modifier = Modifier
                        .padding(
                            end = 10.dp,
                        )
                        .size(32.dp)
                        .graphicsLayer {
                            // Alpha is set in the graphics layer, so fading changes only drawing:
                            // the 32dp slot and its 10dp gap stay in the layout until the
                            // remembered id is cleared.
                            alpha = avatarAlpha
                        },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // 头像外边缘：部分皮肤使用渐变描边，其他皮肤描边透明。
                    val avatarModel = ImageRequest.Builder(context)
                        .data(avatarToPaint)
                        // 标题栏头像禁用淡入
                        .crossfade(false)
                        .build()
                    // Order matters here: the first clip and border shape the outer 32dp circle,
                    // padding(2dp) insets the content, and the second clip with the surface
                    // background gives the image its own inner circle inside the border ring.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(CircleShape)
                            .border(width = avatarBorderWidth, brush = avatarBorderBrush, shape = CircleShape)
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.surface),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        AsyncImage(
                            model = avatarModel,
                            contentDescription = "ai logo",
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop,
                        )
                    }
                }
            }
            // Only null falls back to the default title, and a long title is cut to one line with
            // an ellipsis inside the weighted middle row.
            Text(
                text = title ?: "AI咨询师",
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        // Both side slots are 92dp wide, so the weighted middle row stays centered whether or not
        // the switch is shown.
        if (showSubtitleSwitch) {
            Row(
                modifier = Modifier
                    .width(92.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "字幕",
                    color = MaterialTheme.colorScheme.colorFF000000,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(modifier = Modifier.width(3.dp))
                // Controlled switch: it shows subtitleChecked and reports the requested value
                // through onToggleSubtitle, so nothing changes until the caller passes the new
                // value back, which also drives the skin-avatar fallback.
                SwitchButton(
                    checked = subtitleChecked,
                    onCheckedChange = onToggleSubtitle,
                    colors = subtitleSwitchColors,
                )
            }
        } else {
            // showSubtitleSwitch == false：仍保持右侧 92.dp 占位宽度，
            // 让中间标题区域保持居中（Row 不会因缺少占位而把标题顶向左/右）。
            Spacer(modifier = Modifier.width(92.dp))
        }

    }
}

/**
 * 字幕关闭。
 */
@DevicePreviews
@Composable
fun Preview_TalkAiTitleBar_SubtitleOff() {
    AppTheme {
        // With avatarOverride true and no avatarRes, avatarResolved is null, so this preview shows
        // no avatar.
        TalkAiTitleBar(
            subtitleChecked = false,
            onClose = {},
            onToggleSubtitle = {},
            avatarOverride = true,
        )
    }
}

/**
 * 字幕开启。
 */
@DevicePreviews
@Composable
fun Preview_TalkAiTitleBar_SubtitleOn() {
    AppTheme {
        // The same override setup means the skin avatar is skipped even with subtitles on, so only
        // the switch position differs from the other preview.
        TalkAiTitleBar(
            subtitleChecked = true,
            onClose = {},
            onToggleSubtitle = {},
            avatarOverride = true,
        )
    }
}
