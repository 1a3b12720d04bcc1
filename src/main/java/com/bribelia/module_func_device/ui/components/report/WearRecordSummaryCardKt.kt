/*
 * Renders a white rounded report card that summarises wear records. It shows a title, a row of
 * three equal-width stat tiles, a strip of colored blocks with one block for each ReportWearLevel
 * entry, four fixed time labels and a centered caption. WearRecordSummaryCard receives durations
 * already formatted as strings, converts only the count itself, and hands each stat to StatTile,
 * which stacks a label above a value-and-unit pair. Colors are theme extension properties read
 * from MaterialTheme.colorScheme, so both composables must run inside a theme that supplies them,
 * as the preview does with AppTheme.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFF7F8FA
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal24
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_func_device.ui.uistates.ReportWearLevel

/**
 * The caller does all formatting: each duration arrives as a value string plus a unit string, so
 * the card does no time arithmetic. The order of wearSegments sets the left-to-right order of the
 * blocks.
 */
@Composable
fun WearRecordSummaryCard(
    modifier: Modifier = Modifier,
    title: String,
    wearDurationValue: String,
    wearDurationUnit: String,
    wearCount: Int,
    perWearDurationValue: String,
    perWearDurationUnit: String,
    wearSegments: List<ReportWearLevel>
) {
    // Read once here so the tiles' labels, the blocks drawn through wearColor and the text all
    // take their colors from the same scheme.
    val colorScheme = MaterialTheme.colorScheme
    // clip comes before background so the white fill takes the medium shape's corners. padding
    // comes last, so the 16dp inset lies inside the white area rather than around it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium16
        )
        Spacer(Modifier.height(16.dp))
        // Each tile has weight 1f, so the three tiles share equally the width left after two 8dp
        // gaps. With 328dp of content width, each tile is (328 - 16) / 3 = 104dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            StatTile(
                modifier = Modifier.weight(1f),
                title = "\u7d2f\u79ef\u4f69\u6234",
                value = wearDurationValue,
                unit = wearDurationUnit
            )
            // The count is shown through toString with no bounds check, so zero shows as 0 and a
            // negative count keeps its minus sign. Unlike the other tiles, this unit is a fixed
            // literal rather than a parameter.
            StatTile(
                modifier = Modifier.weight(1f),
                title = "\u4f69\u6234\u6b21\u6570",
                value = wearCount.toString(),
                unit = "\u6b21"
            )
            StatTile(
                modifier = Modifier.weight(1f),
                title = "\u5355\u6b21\u4f69\u6234",
                value = perWearDurationValue,
                unit = perWearDurationUnit
            )
        }
        Spacer(Modifier.height(20.dp))
        // At most 24 segment blocks are shown
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Blocks split the row by weight, so their width depends on how many are drawn. In
            // 328dp, 24 blocks with 23 gaps of 4dp are each (328 - 92) / 24 ≈ 9.8dp wide, while a
            // 12-item list gives (328 - 44) / 12 ≈ 23.7dp. An empty list draws nothing, and the
            // row collapses to zero height.
            wearSegments.take(24).forEach { wearLevel ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(60.dp)
                        .clip(MaterialTheme.shapes.extraSmall)
                        .background(wearColor(colorScheme, wearLevel))
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        // Three equal weighted spacers divide the leftover width, so 06:00 sits at the start edge,
        // 24:00 sits at the end edge and the gaps between labels are equal. The labels are fixed
        // and do not depend on wearSegments.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "06:00",
                color = colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.normal12
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "12:00",
                color = colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.normal12
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "18:00",
                color = colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.normal12
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = "24:00",
                color = colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.normal12
            )
        }
        Spacer(Modifier.height(4.dp))
        // fillMaxWidth gives the text the full card width, which is what lets TextAlign.Center
        // center it across the card.
        Text(
            text = "\u8272\u5757\u8868\u793a\u4f69\u6234\u65f6\u6bb5\uff0c\u7a7a\u767d\u8868\u793a\u672a\u4f69\u6234",
            modifier = Modifier.fillMaxWidth(),
            color = colorScheme.colorFFAFB6BF,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.normal12
        )
    }
}

/**
 * Passes 24 levels, one per block slot, with entries 1 through 6 SOLID and the rest NONE. The
 * whole strip is filled and one run of colored blocks appears near the start.
 */
@DevicePreviews
@Composable
fun WearRecordSummaryCardPreview() {
    AppTheme {
        WearRecordSummaryCard(
            title = "佩戴时段记录",
            wearDurationValue = "5",
            wearDurationUnit = "小时58分钟",
            wearCount = 2,
            perWearDurationValue = "2",
            perWearDurationUnit = "小时01分钟",
            wearSegments = listOf(
                ReportWearLevel.NONE,    // 0
                ReportWearLevel.SOLID,  // 1
                ReportWearLevel.SOLID,  // 2
                ReportWearLevel.SOLID,  // 3
                ReportWearLevel.SOLID,  // 4
                ReportWearLevel.SOLID,  // 5
                ReportWearLevel.SOLID,  // 6
                ReportWearLevel.NONE,    // 7
                ReportWearLevel.NONE,    // 8
                ReportWearLevel.NONE,    // 9
                ReportWearLevel.NONE,    // 10
                ReportWearLevel.NONE,    // 11
                ReportWearLevel.NONE,    // 12
                ReportWearLevel.NONE,    // 13
                ReportWearLevel.NONE,    // 14
                ReportWearLevel.NONE,    // 15
                ReportWearLevel.NONE,    // 16
                ReportWearLevel.NONE,    // 17
                ReportWearLevel.NONE,    // 18
                ReportWearLevel.NONE,    // 19
                ReportWearLevel.NONE,    // 20
                ReportWearLevel.NONE,    // 21
                ReportWearLevel.NONE,    // 22
                ReportWearLevel.NONE     // 23
            )
        )
    }
}

/**
 * The tile has no width of its own and takes its size from the modifier, which
 * WearRecordSummaryCard sets to weight 1f. clip comes before background, so the light fill follows
 * the small shape.
 */
@Composable
fun StatTile(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    unit: String
) {
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .background(colorScheme.colorFFF7F8FA)
            .padding(horizontal = 10.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            color = colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium14
        )
        Spacer(Modifier.height(6.dp))
        // Bottom alignment lines the small unit up with the foot of the large value. The unit's
        // extra 3dp bottom padding lifts it slightly off that edge.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // copy keeps normal24's size and other settings but swaps in bebasFontFamily, and the
            // shared typography entry is left unchanged.
            Text(
                text = value,
                color = colorScheme.colorFF121E29,
                style = MaterialTheme.typography.normal24.copy(fontFamily = bebasFontFamily)
            )
            Text(
                text = unit,
                modifier = Modifier.padding(start = 4.dp, bottom = 3.dp),
                color = colorScheme.colorFF6A727B,
                style = MaterialTheme.typography.normal12
            )
        }
    }
}
