/*
 * Holds two composable lambdas that each render ReportEmptyState filling all available space. They
 * differ only in the drawable, the title and the two description lines. One covers a day with no
 * wear record, and the other covers a report that is still being generated.
 */
package com.bribelia.module_func_device.ui.components.report

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bribelia.module_func_device.R

import kotlin.collections.listOf

internal val `-emptyStateLambda` = @Composable {
    ReportEmptyState(
        modifier = Modifier
            .fillMaxSize(),
        imageResId = R.drawable.report_empty_glasses,
        title = "当日暂无佩戴记录",
        descriptions = listOf("这一天尚未记录到设备佩戴数据", "您可切换其他日期查看")
    )
}

internal val `-loadingStateLambda` = @Composable {
    ReportEmptyState(
        modifier = Modifier
            .fillMaxSize(),
        imageResId = R.drawable.report_generating,
        title = "日报生成中，请稍后查看",
        descriptions = listOf("正在整理当日检测数据", "您也可以先查看其他日期的报告")
    )
}
