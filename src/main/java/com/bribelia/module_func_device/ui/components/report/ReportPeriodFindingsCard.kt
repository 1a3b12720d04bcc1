/*
 * Draws a white card with a heading and one block per finding. Each block shows its time, title
 * and description, stacked 4 dp apart, and each line has its own colour and weight. Blocks sit 16
 * dp apart, which matches the card's padding. An empty list leaves only the heading.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_device.ui.uistates.ReportFinding
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium12
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal14

/** The day's findings, one per time range, in the order given. */
@Composable
fun ReportPeriodFindingsCard(
    modifier: Modifier = Modifier,
    findings: List<ReportFinding>,
) {
    // Read once here so every text below uses the same scheme.
    val colorScheme = MaterialTheme.colorScheme
    // Clipping before the background makes the white fill take the medium shape's corners. Padding
    // after the background keeps the content inside that fill.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(text = "时段发现", color = colorScheme.colorFF121E29, style = MaterialTheme.typography.medium16)
        // Findings are laid out in list order, with no keys.
        findings.forEach { finding ->
            Column {
                Text(text = finding.time, color = colorScheme.colorFF00C2A1, style = MaterialTheme.typography.medium12)
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = finding.title, color = colorScheme.colorFF121E29, style = MaterialTheme.typography.medium14)
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = finding.description, color = colorScheme.colorFF6A727B, style = MaterialTheme.typography.normal14)
            }
        }
    }
}
