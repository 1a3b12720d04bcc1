/*
 * Renders a static information card for the wear report. A rounded column with a white background
 * holds a title above a body paragraph, and both take their colors and text styles from the app
 * theme's extensions of MaterialTheme. The body text is a top-level constant rather than being
 * written inline.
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

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews

/**
 * Public and top-level, so other code can use the same wording that the card shows.
 */
const val WEAR_RECORD_ABOUT_TEXT =
    "累积佩戴时长为各次实际佩戴时长之和。时段均分仅使用对应佩戴期间的有效监测数据；佩戴时长与有效监测时长可能不同。"

/**
 * 关于佩戴与数据 说明卡片
 */
@Composable
fun WearRecordAboutCard(
    modifier: Modifier = Modifier,
) {
    val colorScheme = MaterialTheme.colorScheme
    // The caller's modifier is applied first. Clip comes before background so the fill keeps the
    // medium shape's corners, and padding comes last so it insets the text inside the filled area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.colorFFFFFFFF)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "关于佩戴与数据",
            color = colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium16,
        )
        // Fixed 12dp gap between the title and the body.
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = WEAR_RECORD_ABOUT_TEXT,
            color = colorScheme.colorFF6A727B,
            style = MaterialTheme.typography.normal14,
        )
    }
}

@DevicePreviews
@Composable
fun WearRecordAboutCardPreview() {
    // AppTheme supplies the custom colors and typography that the card reads.
    AppTheme {
        WearRecordAboutCard()
    }
}
