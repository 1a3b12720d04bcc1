/*
 * Draws a stateless toggle switch: a 44×24 dp rounded track holding an 18 dp circular thumb whose
 * horizontal offset animates when the checked flag changes. The caller owns the checked value, and
 * a click only reports the inverted value through onCheckedChange. The preview shows fixed off and
 * on switches plus one backed by remembered state.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.shape20
import com.bribelia.module_base.compose.DevicePreviews

@DevicePreviews
@Composable
fun SwitchButtonPreview() {
    // Holds the state for the third switch, so that one switch can be toggled in the preview.
    val checked = remember { mutableStateOf(false) }
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFFFFE2D3))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            SwitchButton(
                checked = false,
                onCheckedChange = {}
            )
            SwitchButton(
                checked = true,
                onCheckedChange = {}
            )
            SwitchButton(
                checked = checked.value,
                onCheckedChange = { checked.value = it }
            )
        }
    }
}

@Composable
fun SwitchButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: SwitchButtonColors = SwitchButtonDefaults.colors(),
) {

    // Despite the name, this is a 0-to-1 progress fraction over 200 ms, not a dp amount.
    val animatedOffsetDp = animateFloatAsState(
        targetValue = if (checked) 1f else 0f, // 根据选中状态决定偏移量
        animationSpec = tween(durationMillis = 200),
        label = "switch_animation"
    )

    // Checked rests at 8 + 1×16 = 24 dp, so 24 + 18 = 42 dp of the 44 dp track is used. Unchecked
    // rests at 2 + 0×16 = 2 dp. The base depends on the branch, so just after checking, the thumb
    // starts at 8 + 0×16 = 8 dp.
    val animatedOffsetDp2 = if (checked) {
        8.dp + (animatedOffsetDp.value * 16).dp
    } else {
        2.dp + (animatedOffsetDp.value * 16).dp
    }

    // The track color changes at once on the new checked value, and only the thumb position
    // animates. Clicks are ignored when enabled is false.
    Box(
        modifier = modifier
            .size(width = 44.dp, height = 24.dp)
            .clip(MaterialTheme.shapes.shape20)
            .background(if (checked) colors.checkedTrackColor else colors.uncheckedTrackColor)
            .clickable(enabled = enabled) {
                // The switch does not move until the caller passes the new value back in as
                // checked.
                onCheckedChange.invoke(!checked)
            },
        contentAlignment = Alignment.CenterStart
    ) {
        // The offset is measured from the track's start edge because the parent aligns content to
        // CenterStart.
        Box(
            modifier = Modifier
                .offset(x = animatedOffsetDp2)
                .size(18.dp)
                .clip(shape = CircleShape)
                .background(colors.thumbColor)
        )
    }
}
