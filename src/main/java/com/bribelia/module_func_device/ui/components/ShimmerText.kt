/*
 * A single infinite transition moves a float from baseAlpha to 1 over 1200 ms and back again,
 * linear in both directions. The value is read inside the graphicsLayer block, so each frame
 * updates only the layer and does not recompose the Text.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

/** A label that fades between [baseAlpha] and full strength, over and over. */
@Composable
fun ShimmerText(
    text: String,
    modifier: Modifier = Modifier,
    baseAlpha: Float = 0.5f,
) {
    val alpha = rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = baseAlpha,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(1200, easing = LinearEasing), RepeatMode.Reverse),
        label = "shimmerAlpha",
    )
    // Colour and style are taken from the surrounding composition locals, the same ones a plain
    // Text would use.
    Text(
        text = text,
        modifier = modifier.graphicsLayer { this.alpha = alpha.value },
        color = LocalContentColor.current,
        style = LocalTextStyle.current,
    )
}
