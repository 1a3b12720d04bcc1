/*
 * Lays out the health report card from one HomeHealthReportUiState. First comes a header row with
 * the name, score and status chip. Then it shows one ReportSourceRow per source, the footer, and
 * the description when there is one. The score and status colors come from the state, and the rest
 * from the theme's color scheme and typography. The card holds no state of its own, and each row's
 * click is routed by its action.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.foundation.background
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_func_home.home_page_v4.uistates.HomeHealthReportUiState
import com.bribelia.module_func_home.home_page_v4.uistates.ReportSourceAction
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium12
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14

/**
 * 健康报告卡：分数与状态、报告与数据来源各行、方法说明与指标解读。
 * The scale row (ASSESS) goes to [onAssessClick]; a hardware row passes its key to [onHardwareDetectClick].
 */
@Composable
fun HomeHealthReportCard(
    modifier: Modifier = Modifier,
    healthReport: HomeHealthReportUiState,
    onAssessClick: () -> Unit = {},
    onHardwareDetectClick: (String) -> Unit = {},
) {
    val colors = MaterialTheme.colorScheme
    // Clipping before the background makes the white fill follow the theme's medium shape; the
    // 16dp padding then sits inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colors.colorFFFFFFFF)
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = healthReport.name, color = colors.colorFF121E29, style = MaterialTheme.typography.medium16)
            Spacer(Modifier.width(8.dp))
            // The score is printed through a string template. The color fields go through Color(),
            // which reads them as packed ARGB values, so each needs its alpha byte set to be
            // visible.
            Text(text = "${healthReport.score}", color = Color(healthReport.scoreColor), fontSize = 32.sp)
            Spacer(Modifier.width(8.dp))
            // The status chip clips to the small shape before its colored fill, and the padding
            // comes last so the text sits inside the fill.
            Text(
                text = healthReport.statusText,
                color = Color(healthReport.statusTextColor),
                style = MaterialTheme.typography.medium12,
                modifier = Modifier
                    .clip(MaterialTheme.shapes.small)
                    .background(Color(healthReport.statusBgColor))
                    .padding(horizontal = 8.dp, vertical = 2.dp),
            )
        }
        Spacer(Modifier.height(12.dp))
        Text(text = "报告与数据来源", color = colors.colorFF121E29, style = MaterialTheme.typography.normal14)
        // Rows appear in the order of the sources list. Every action other than ASSESS goes to the
        // hardware callback with the row's iconKey; that includes CONNECT, AUTHORIZE, CONNECTED,
        // AUTHORIZED and DETAIL.
        healthReport.sources.forEach { source ->
            ReportSourceRow(
                source = source,
                onClick = {
                    if (source.action == ReportSourceAction.ASSESS) onAssessClick() else onHardwareDetectClick(source.iconKey)
                },
            )
        }
        Text(text = healthReport.footer, color = colors.colorFF6A727B, style = MaterialTheme.typography.normal12)
        // An empty description drops the text and its 8dp spacer together, so no gap is left under
        // the footer.
        if (healthReport.description.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(text = healthReport.description, color = colors.colorFF6A727B, style = MaterialTheme.typography.normal14)
        }
    }
}
