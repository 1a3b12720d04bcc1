/*
 * Renders a centered footer for a report: a brand image, a fixed disclaimer line and the caller's
 * generation time, stacked in a column with 4dp gaps. The caller formats the time string, and the
 * footer shows it as given. A preview renders it inside AppTheme.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.normal12
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_resource.R

/**
 * generatedAt is not parsed or checked, so an empty string still adds an empty row plus its 4dp
 * spacing.
 */
@Composable
fun ReportFooter(
    modifier: Modifier = Modifier,
    generatedAt: String
) {
    // Read once so both text rows use the same theme color, exposed as a property on the color
    // scheme.
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 8.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            // ContentScale.Fit scales the drawable to fit inside the 92x19dp box without cropping,
            // keeping its aspect ratio.
            Image(
                painter = painterResource(id = R.drawable.icon_top_slogan),
                contentDescription = "示例品牌",
                modifier = Modifier.size(width = 92.dp, height = 19.dp),
                contentScale = ContentScale.Fit
            )
        }
        Text(
            text = "报告仅反映有效检测时段，供日常状态参考",
            color = colorScheme.colorFFAFB6BF,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.normal12
        )
        Text(
            text = generatedAt,
            color = colorScheme.colorFFAFB6BF,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.normal12
        )
    }
}

/**
 * AppTheme is needed so the custom color and typography resolve from its MaterialTheme.
 */
@DevicePreviews
@Composable
fun ReportFooterPreview() {
    AppTheme {
        ReportFooter(generatedAt = "2026-06-18 12:39:23")
    }
}
