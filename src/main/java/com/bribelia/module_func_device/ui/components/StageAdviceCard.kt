/*
 * Renders a white rounded card of stage advice from a StageAdviceUiState: a fixed heading, then an
 * optional summary block, then one grey tile per advice item. StageAdviceCard decides what appears
 * and hands each item to the private AdviceRow, which puts its title above its content. Nothing is
 * drawn when the state has neither a non-blank summary nor any items. The preview renders the
 * stage advice of a connected-headphone mock inside AppTheme.
 */
package com.bribelia.module_func_device.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bribelia.module_base.compose.DevicePreviews
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFF7F8FA
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewMocks
import com.bribelia.module_func_device.ui.uistates.AdviceItem
import com.bribelia.module_func_device.ui.uistates.StageAdviceUiState

@Composable
fun StageAdviceCard(
    modifier: Modifier = Modifier,
    advice: StageAdviceUiState,
) {
    // Returns before emitting anything, so an empty state leaves no blank card or stray heading,
    // and a summary of only spaces counts as empty. Example: summary " " with no advices skips the
    // card, while summary " " with one item still draws the heading and that item but no summary
    // block.
    if (advice.summary.isBlank() && advice.advices.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The heading shows whenever the card is drawn, even when only advice items exist.
        Text(
            text = "阶段建议",
            style = MaterialTheme.typography.medium16,
            color = MaterialTheme.colorScheme.colorFF121E29,
        )

        // Same blank test as the early return, so a whitespace-only summary hides this block
        // without hiding the items below.
        if (advice.summary.isNotBlank()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A 5dp filled dot in the heading colour, 4dp before the label, serves as a
                    // bullet.
                    Box(
                        modifier = Modifier
                            .size(5.dp)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.colorFF121E29),
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "总述",
                        style = MaterialTheme.typography.medium14,
                        color = MaterialTheme.colorScheme.colorFF121E29,
                    )
                }
                Text(
                    text = advice.summary,
                    style = MaterialTheme.typography.normal14,
                    color = MaterialTheme.colorScheme.colorFF6A727B,
                )
            }
        }

        // Items appear in list order, 12dp apart through the outer column; duplicate items are
        // drawn as repeated rows.
        advice.advices.forEach { item ->
            AdviceRow(item)
        }
    }
}

@DevicePreviews
@Composable
fun StageAdviceCardPreview() {
    val state = HeadphonePreviewMocks.connected()
    AppTheme {
        StageAdviceCard(
            advice = state.stageAdvice,
        )
    }
}

/**
 * Draws one advice as a lighter rounded tile with 12dp padding, the title in dark medium text over
 * the content in grey normal text, 4dp apart.
 */
@Composable
private fun AdviceRow(item: AdviceItem) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.colorFFF7F8FA)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = item.title,
            style = MaterialTheme.typography.medium14,
            color = MaterialTheme.colorScheme.colorFF121E29,
        )
        Text(
            text = item.content,
            style = MaterialTheme.typography.normal14,
            color = MaterialTheme.colorScheme.colorFF6A727B,
        )
    }
}
