/*
 * Draws a circular AI avatar with an optional pulsing ring behind it. Two stacked boxes share the
 * full size: the first is a ring filled with the surface color, and the second holds the avatar
 * image. When breathing is on, the ring grows from 1 to 1.10 scale and fades as it grows. The
 * current talk skin chooses the avatar and whether the ring gets a gradient border.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_talk.R
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin

@Composable
fun AiTalkLogo(
    modifier: Modifier = Modifier,
    size: Dp = 140.dp,
    breathing: Boolean = false,
    fade: Float = 0.6f
) {
    val context = LocalContext.current
    val skin = LocalTalkAiSkin.current
    // A skin without its own avatar falls back to the bundled logo drawable.
    val avatarRes = skin.titleBarSubtitleAvatarRes ?: R.drawable.img_ai_talk_logo
    // The "default" skin gets a zero-width border and a transparent gradient, so its ring has no
    // visible edge; any other skin gets a 2dp purple-to-cyan gradient.
    val borderWidth: Dp = if (skin.id == "default") 0.dp else 2.dp
    val gradientColors = if (skin.id == "default") {
        listOf(Color.Transparent, Color.Transparent)
    } else {
        listOf(Color(0xFF9455F2), Color(0xFF64D7F0))
    }

    // The transition runs even when breathing is false; the pulse value is simply ignored then.
    val infiniteTransition = rememberInfiniteTransition(label = "ai_logo_breath")
    // Each direction takes 700ms and reverses, so one full grow-and-shrink cycle lasts 1.4s.
    val pulseScale by infiniteTransition.animateFloat(
        initialValue = 1f,
        targetValue = 1.10f,
        animationSpec = infiniteRepeatable(
            animation = tween(700, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        ),
        label = "pulse_scale"
    )
    Box(modifier = modifier.size(size)) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    // Reading the animated value inside the graphicsLayer block means each frame
                    // updates only the layer, not the composition.
                    val scale = if (breathing) pulseScale else 1f
                    // This maps the scale onto 0..1, so for example a scale of 1.05 gives a
                    // progress of 0.5.
                    val progress = ((scale - 1f) / (1.10f - 1f))
                        .coerceIn(0f, 1f)
                    // The ring fades out as the pulse grows, by up to `fade`
                    val alpha = if (breathing) {
                        // With fade 0.6, a progress of 0.5 gives alpha 0.7, and the peak scale
                        // gives 0.4.
                        1f - (fade.coerceIn(0f, 1f) * progress)
                    } else {
                        1f
                    }
                    scaleX = scale
                    scaleY = scale
                    this.alpha = alpha
                }
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surface)
                .border(borderWidth, Brush.linearGradient(colors = gradientColors), CircleShape)
        )
        // When not breathing, the 6dp padding leaves the ring showing as a margin around the
        // image. When breathing, the image fills the whole box and the ring shows only as it
        // scales past it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(if (breathing) 0.dp else 6.dp)
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surface)
        ) {
            // Crop scaling fills the circle, so non-square avatars are trimmed instead of
            // letterboxed.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(avatarRes)
                    .crossfade(true)
                    .build(),
                contentDescription = "ai logo",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}

@DevicePreviews
@Composable
fun AiTalkLogoPreview() {
    AppTheme {
        AiTalkLogo()
    }
}
