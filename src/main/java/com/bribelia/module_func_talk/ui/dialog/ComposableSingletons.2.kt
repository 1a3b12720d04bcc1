/*
 * Holds two static renderings of the report-generation count dialog, one mid-run and one finished,
 * each wrapped in a @Composable lambda value. Each lambda calls its preview function, which places
 * TalkReportGenCountDialogContent on a dimmed full-screen backdrop. It passes a fixed four-stage
 * TalkReportGenCountDialogUiState and isPreview = true. No state is shared between the two
 * previews.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bribelia.module_func_talk.ui.uistates.ReportGenStageItem
import com.bribelia.module_func_talk.ui.uistates.TalkReportGenCountDialogUiState

/**
 * 将合成lambda捕获到单例中，以便组合在该lambda未更改时跳过该lambda的重组。
 */
internal object ComposableSingletons {
    internal object TalkReportGenCountDialogKt {

        /**
         * 进行中预览
         */
        internal val inProgressPreviewLambda = @Composable {
            ComposeInProgressPreview()
        }

        /**
          * 完成态预览
         */
        internal val completedPreviewLambda = @Composable {
            ComposeCompletedPreview()
        }


        @Composable
        internal fun ComposeInProgressPreview() {
            // Color(0x80000000) is ARGB, so alpha 0x80 (128 of 255) gives roughly half-opaque
            // black behind the centered dialog content.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x80000000)),
                contentAlignment = Alignment.Center
            ) {
                // The first three stages are at 100 and flagged true, and the last is at 10 and
                // flagged false. With showDownload false, this renders the in-progress look.
                TalkReportGenCountDialogContent(
                    uiState = TalkReportGenCountDialogUiState(
                        stages = listOf(
                            ReportGenStageItem("AI信息采集", 100, true),
                            ReportGenStageItem("AI大模型语义分析", 100, true),
                            ReportGenStageItem("AI大模型意图识别", 100, true),
                            ReportGenStageItem("AI心理大模型评估结果生成", 10, false)
                        ),
                        currentStage = 3,
                        showDownload = false
                    ),
                    isPreview = true
                )
            }
        }

        @Composable
        internal fun ComposeCompletedPreview() {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0x80000000)),
                contentAlignment = Alignment.Center
            ) {
                // This differs from the in-progress preview in only two values: the last stage is
                // 100 and true, and showDownload is true. currentStage is 3 in both previews.
                TalkReportGenCountDialogContent(
                    uiState = TalkReportGenCountDialogUiState(
                        stages = listOf(
                            ReportGenStageItem("AI信息采集", 100, true),
                            ReportGenStageItem("AI大模型语义分析", 100, true),
                            ReportGenStageItem("AI大模型意图识别", 100, true),
                            ReportGenStageItem("AI心理大模型评估结果生成", 100, true)
                        ),
                        currentStage = 3,
                        showDownload = true
                    ),
                    isPreview = true
                )
            }
        }
    }
}
