/*
 * Holds the report-generation dialog state: four stages, each tracking progress and completion,
 * plus the index of the current stage and a ready flag that picks the button label.
 */
package com.bribelia.module_func_talk.ui.uistates

//心理报告生成进度弹层
data class TalkReportGenCountDialogUiState(
    val stages:List<ReportGenStageItem> = listOf(
        ReportGenStageItem("AI信息采集",progress = 0, isCompleted = false),
        ReportGenStageItem("AI大模型语义分析",progress = 0, isCompleted = false),
        ReportGenStageItem("AI大模型意图识别",progress = 0, isCompleted = false),
        ReportGenStageItem("AI心理大模型评估结果生成",progress = 0, isCompleted = false),
    ),
    val currentStageIndex:Int = 0,
    val isReportReady:Boolean = false,
){
    /**
     * Computed on every read from this copy's flag: "去查看" once the report is ready, otherwise
     * "返回首页".
     */
    val buttonText:String
        get() = if(isReportReady) "去查看" else "返回首页"


    /**
     * 阶段时长
     */
    companion object{
        const val STAGE_1_DURATION = 3
        const val STAGE_2_DURATION = 3
        const val STAGE_3_DURATION = 3
    }
}
