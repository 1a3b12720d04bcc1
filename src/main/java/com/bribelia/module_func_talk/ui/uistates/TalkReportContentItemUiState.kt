package com.bribelia.module_func_talk.ui.uistates

//心理报告项
data class TalkReportContentItemUiState(
    val title:String,
    val content:String,
)
