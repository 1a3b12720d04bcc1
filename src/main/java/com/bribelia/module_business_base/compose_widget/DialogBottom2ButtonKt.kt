/*
 * Draws a two-action footer strip for a dialog: a hairline divider on top, then a fixed-height row
 * split into two equal tappable halves with a thin vertical divider between them. Each half
 * centres its label and runs only its own callback when tapped, while the caller supplies both
 * texts, colours and actions. A preview renders the strip inside AppTheme.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews

@Composable
fun DialogBottom2Button(
    modifier: Modifier = Modifier,
    leftText: String,
    leftColor: Color,
    leftClick: () -> Unit,
    rightText: String,
    rightColor: Color,
    rightClick: () -> Unit,

    ) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp, color = Color.Black.copy(0.08f)
        )
        // The fixed 52dp height bounds the children's fillMaxHeight, so each whole half, not just
        // its text, is the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both boxes take weight 1f, so they share the width left after the 0.5dp divider
            // equally.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { leftClick() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = leftText,
                    style = MaterialTheme.typography.bodyLarge,
                    color = leftColor
                )
            }

            // fillMaxHeight stretches the divider over the row's full 52dp.
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(0.5.dp),
                color = Color.Black.copy(0.08f)
            )

            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickable { rightClick() },
                contentAlignment = Alignment.Center
            ) {
                // The right label uses headlineSmall while the left uses bodyLarge, so the right
                // action reads larger.
                Text(
                    text = rightText,
                    style = MaterialTheme.typography.headlineSmall,
                    color = rightColor
                )
            }
        }

    }
}

@DevicePreviews
@Composable
fun DialogBottom2ButtonPreview() {
    AppTheme {
        // rightColor reads MaterialTheme.colorScheme.primary inside AppTheme, so the preview shows
        // that theme's primary colour rather than the default scheme.
        DialogBottom2Button(
            leftText = "下次再说",
            leftColor = Color.Black.copy(0.4f),
            leftClick = {},
            rightText = "下次再说",
            rightColor = MaterialTheme.colorScheme.primary,
            rightClick = {}
        )
    }
}
