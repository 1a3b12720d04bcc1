/*
 * Shows a row of page indicator dots, one per page, in which the selected dot widens into an
 * accent-colored pill. Each dot animates its own width, so moving the selection grows the new dot
 * while the old one shrinks back. Nothing is drawn when there is at most one page.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color1A000000
import com.eltetec.module_theme_mental.colorFF00D2AF
import com.bribelia.module_base.compose.DevicePreviews

@Composable
fun PagerDots(modifier: Modifier = Modifier, count: Int, selectedIndex: Int) {
    if (count <= 1) return
    val colors = MaterialTheme.colorScheme
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top,
    ) {
        for (index in 0 until count) {
            // A selectedIndex outside 0 until count leaves every dot unselected.
            val selected = index == selectedIndex
            // Animates between 5 dp and 14 dp instead of jumping when the selection changes.
            val width by animateDpAsState(targetValue = if (selected) 14.dp else 5.dp, label = "pagerDotWidth")
            val color = if (selected) {
                colors.colorFF00D2AF
            } else {
                colors.color1A000000
            }
            // With a 5 dp height the circle clip makes an unselected dot round and rounds both
            // ends of the 14 dp selected dot into a pill.
            Box(modifier = Modifier.width(width).height(5.dp).clip(CircleShape).background(color))
        }
    }
}

@DevicePreviews
@Composable
fun PagerDotsPreview() {
    AppTheme { PagerDots(count = 2, selectedIndex = 0) }
}

@DevicePreviews
@Composable
fun PagerDotsThreePreview() {
    AppTheme { PagerDots(count = 3, selectedIndex = 1) }
}
