/*
 * Renders a rounded card that lists wear sessions under a fixed title, one SessionRow per
 * WearSession. Data flows one way from the sessions list into SessionRow, with no state kept
 * between recompositions. Each row shows the start and end time joined by a short vertical tick, a
 * taller divider, the session name and duration in the flexible middle, and the average score with
 * a fixed caption at the right end.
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
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium12
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal24
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_func_device.ui.uistates.WearSession

@Composable
fun WearRecordSessionsCard(
    modifier: Modifier = Modifier,
    sessions: List<WearSession>
) {
    val colorScheme = MaterialTheme.colorScheme
    // Clip comes before background so the fill takes the medium shape's corners; padding comes
    // last so it insets the content inside the filled area rather than adding space outside it.
    Column(
        modifier = modifier.fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(color = colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "每次佩戴",
            color = colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium16
        )

        Spacer(Modifier.height(16.dp))

        // spacedBy puts 24dp only between rows, never before the first or after the last, so an
        // empty list gives this column zero height and leaves just the title and the 16dp spacer.
        Column(
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Rows appear in list order without keys, so ordering is entirely up to the caller.
            sessions.forEach {
                SessionRow(it)
            }
        }
    }
}

@DevicePreviews
@Composable
fun WearRecordSessionsCardPreview() {
    AppTheme {
        // An empty list previews the title alone, with no session rows.
        WearRecordSessionsCard(sessions = emptyList())
    }
}

@Composable
fun SessionRow(
    session: WearSession
) {
    val colorScheme = MaterialTheme.colorScheme
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = session.startTime,
                color = colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.medium12
            )
            Spacer(Modifier.height(3.dp))
            // With the 3dp spacers on either side, the start and end labels sit 3 + 10 + 3 = 16dp
            // apart.
            Box(
                Modifier.width(1.dp)
                    .height(10.dp)
                    .background(color = colorScheme.colorFFD6D6D6)
            )
            Spacer(Modifier.height(3.dp))
            Text(
                text = session.endTime,
                color = colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.medium12
            )
        }

        Spacer(Modifier.width(12.dp))
        // The divider has a fixed 44dp height rather than matching the row, and the Row's vertical
        // centering keeps it centered against the taller or shorter neighbouring columns.
        Box(
            Modifier.width(1.dp)
                .height(44.dp)
                .background(color = colorScheme.colorFFD6D6D6)
        )
        Spacer(Modifier.width(12.dp))

        // weight(1f) gives this column whatever width is left after the time column, the divider,
        // both 12dp spacers and the score column are measured, which pushes the score to the row's
        // right edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = session.name,
                color = colorScheme.colorFF121E29,
                style = MaterialTheme.typography.medium14
            )
            Spacer(Modifier.height(6.dp))
            Text(
                text = session.duration,
                color = colorScheme.colorFF6A727B,
                style = MaterialTheme.typography.normal12
            )
        }

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The score text comes from toString, so its format follows the type's default; copy
            // swaps only the font family and keeps normal24's size and weight.
            Text(
                text = session.avgScore.toString(),
                color = colorScheme.colorFF121E29,
                style = MaterialTheme.typography.normal24
                    .copy(fontFamily = bebasFontFamily)
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = "综合分均值",
                color = colorScheme.colorFF6A727B,
                style = MaterialTheme.typography.normal12
            )
        }
    }
}
