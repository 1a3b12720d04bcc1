/*
 * Shows a report-generation progress tip: a 0–1 progress value is turned into a whole percentage
 * and put into a fixed two-line message, drawn as centred text on a half-transparent black rounded
 * box that wraps its content.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF000000
import com.bribelia.module_base.compose.DevicePreviews

/**
 * 报告生成进度提示文案
 * 文案格式： "报告生成中：%d%% ,\n若您离开，可在“我的-测评报告”中查看结果"
 * 插值规则：进度 0.0~1.0 -> 百分比 0~100 取整
 * 展示：半透明黑色背景、居中文本
 */
@Composable
fun ReportGenCountDownTip(
    modifier: Modifier = Modifier,
    progress: Float
) {
    // Truncates rather than rounds, then clamps: 0.45 gives 45, 0.999 gives 99, 1.2 gives 100 and
    // -0.1 gives 0.
    val percent = (progress * 100).toInt().coerceIn(0, 100)
    // "%%" prints a literal percent sign, and "\n" splits the tip into two centred lines.
    val text = String.format("报告生成中：%d%% ,\n若您离开，可在“我的-测评报告”中查看结果", percent)

    // With wrapContentSize, the box takes the text's size plus its 8dp padding instead of filling
    // the parent.
    Box(
        modifier = modifier
            .wrapContentSize()
            .background(
                color = MaterialTheme.colorScheme.colorFF000000.copy(alpha = 0.5f),
                shape = MaterialTheme.shapes.small
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = 8.dp, vertical = 8.dp),
            color = MaterialTheme.colorScheme.surface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

// ---------------- Previews ----------------
@DevicePreviews
@Composable
fun ReportGenCountDownTipPreview(){
    AppTheme {
        // A progress of 0.45 previews as "45%".
        ReportGenCountDownTip(progress = 0.45f)
    }
}
