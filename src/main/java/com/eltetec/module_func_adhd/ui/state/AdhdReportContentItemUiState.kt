/*
 * Report row state that keeps display strings next to the ReportSelfItem they describe.
 */
package com.eltetec.module_func_adhd.ui.state

import com.eltetec.module_func_adhd.data.bean.ReportSelfItem

data class AdhdReportContentItemUiState(
    val reportName:String, val reportUser:String, val reportTime:String,
    val data:ReportSelfItem)
