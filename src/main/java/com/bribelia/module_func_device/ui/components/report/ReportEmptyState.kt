/*
 * Lays out a centered placeholder column for a report with nothing to show: a fixed-size
 * illustration, a bold title, then any number of grey explanatory lines. The caller picks the
 * picture and wording, so one layout serves both states seen in the previews: an empty report and
 * one still being generated. It keeps no state and reads colors and text styles from the current
 * MaterialTheme.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_device.R

/**
 * 读取报告的空状态组件。
 *
 * 用于展示“无数据”和“生成中”的插画与文案。
 */
@Composable
fun ReportEmptyState(
    modifier: Modifier = Modifier,
    imageRes: Int,
    title: String,
    lines: List<String>
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A fixed 70 dp gap pushes the illustration down from the top of whatever holds the
        // column, while the gaps below it are only 2 dp and 4 dp.
        Spacer(Modifier.height(70.dp))
        // A null content description gives the 180 dp illustration no spoken label, so only the
        // title and lines below describe the state.
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.size(180.dp)
        )
        Spacer(Modifier.height(2.dp))
        Text(
            text = title,
            color = colors.colorFF121E29,
            style = typography.medium16,
            textAlign = TextAlign.Center
        )
        Spacer(Modifier.height(4.dp))
        // Each string becomes its own centered Text, stacked with no spacing between them. An
        // empty list leaves just the picture and the title.
        lines.forEach { line ->
            Text(
                text = line,
                color = colors.colorFF6A727B,
                style = MaterialTheme.typography.normal14,
                textAlign = TextAlign.Center
            )
        }
    }
}

@DevicePreviews
@Composable
fun ReportEmptyStateNoDataPreview() {
    AppTheme {
        ReportEmptyState(
            imageRes = R.drawable.icon_prediction_no_data,
            title = "暂无数据",
            lines = listOf("请先检测血糖、血压、血氧预测免疫水平")
        )
    }
}

@DevicePreviews
@Composable
fun ReportEmptyStateGeneratingPreview() {
    AppTheme {
        ReportEmptyState(
            imageRes = R.drawable.report_loading,
            title = "报告生成中",
            lines = listOf(
                "请耐心等待到3分钟",
                "如多次刷新3分钟还未点击按钮重新获取新数据"
            )
        )
    }
}
