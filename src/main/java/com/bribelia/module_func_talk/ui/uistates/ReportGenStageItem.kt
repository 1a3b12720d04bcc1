package com.bribelia.module_func_talk.ui.uistates

//报告生成阶段项
data class ReportGenStageItem(
    val title:String,       //标题
    val progress:Int = 0,   //阶段进度
    val isCompleted:Boolean = false,   //是否完成
)
