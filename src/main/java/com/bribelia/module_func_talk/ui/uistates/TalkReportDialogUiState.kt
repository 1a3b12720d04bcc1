package com.bribelia.module_func_talk.ui.uistates

//心理报告弹层
data class TalkReportDialogUiState(
    val professionalSolutions:List<TalkReportContentItemUiState> = emptyList(),
    val schemeEffect:List<TalkReportContentItemUiState> = emptyList(),
)
