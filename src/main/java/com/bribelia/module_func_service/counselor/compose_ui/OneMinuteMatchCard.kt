/*
 * Draws a fixed-height, tappable card with a vertical gradient, a title and subtitle at the
 * top-left, and an illustration at the bottom-right, plus a preview that renders it with defaults.
 * The caller's modifier is extended, not replaced, so its settings come before the card's own
 * sizing, clipping, background, border and click handling. A null or blank title or subtitle falls
 * back to built-in text, and a null click handler makes taps do nothing.
 */
package com.bribelia.module_func_service.counselor.compose_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFDAEBF9
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium20
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.R

@Composable
fun OneMinuteMatchCard(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    onClick: (() -> Unit)? = null,
) {
    // One shape is shared by the clip, the border and the inner translucent panel so that all
    // their corners match.
    val shape = MaterialTheme.shapes.medium
    // The clip comes before the background so the gradient is cut to the shape's corners instead
    // of filling the full rectangle.
    val backgroundModifier = modifier
        .fillMaxWidth()
        .height(100.dp)
        .clip(shape)
        .background(
            brush = Brush.verticalGradient(
                colors = listOf(
                    MaterialTheme.colorScheme.colorFFDAEBF9,
                    MaterialTheme.colorScheme.colorFFFFFFFF,
                )
            )
        )
        .border(
            width = 0.3.dp,
            color = MaterialTheme.colorScheme.colorFFFFFFFF,
            shape = shape,
        )
        .noRippleClickable { onClick?.invoke() }

    Box(
        modifier = backgroundModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // This translucent 203x72dp panel sits behind the text because Box draws its children in
        // order, so later children paint over it.
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .size(203.dp, 72.dp)
                .background(
                    color = MaterialTheme.colorScheme.colorFFFFFFFF.copy(alpha = 0.21f),
                    shape = shape,
                )
        )

        Column(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(start = 20.dp, top = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // takeIf keeps the title only when it has visible characters, so null, "" and "   "
            // all show the default text.
            val safeTitle = title.takeIf { !it.isNullOrBlank() } ?: "1分钟匹配咨询师"
            Text(
                text = safeTitle,
                color = MaterialTheme.colorScheme.colorFF121E29,
                style = MaterialTheme.typography.medium20,
            )
            Spacer(modifier = Modifier.height(4.dp))
            val safeSubtitle = subtitle.takeIf { !it.isNullOrBlank() } ?: "为你选合适的咨询师"
            Text(
                text = safeSubtitle,
                color = MaterialTheme.colorScheme.colorFF6A727B,
                style = MaterialTheme.typography.normal14,
            )
        }

        // The decorative image has no content description and is drawn last, so it paints over the
        // panel and text wherever they overlap. At 84dp it nearly fills the 100dp card height.
        Image(
            painter = painterResource(id = R.drawable.icon_one_minute_consult),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(98.dp, 84.dp),
            contentScale = ContentScale.Fit,
        )
    }
}

@DevicePreviews
@Composable
fun OneMinuteMatchCardPreview() {
    AppTheme {
        // No arguments are passed, so the preview shows the default title and subtitle, and
        // tapping does nothing.
        OneMinuteMatchCard()
    }
}
