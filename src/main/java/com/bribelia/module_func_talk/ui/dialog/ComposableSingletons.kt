/*
 * Provides reusable composables for a talk report dialog: a close icon, two section titles and a
 * spacer for lazy lists, and a screen that shows TalkReportDialog over a half-transparent backdrop
 * with fixed sample content. The title and spacer helpers are LazyItemScope extensions, so they
 * can only be called inside a lazy list item. dialogContent builds its state inline and passes
 * empty callbacks, so the content it shows never changes.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_talk.ui.uistates.TalkReportContentItemUiState
import com.bribelia.module_func_talk.ui.uistates.TalkReportDialogUiState

@Suppress("ClassName")
internal object ComposableSingletons {

    object TalkReportDialogKt {

        /**
         * The icon is fixed at 16 dp and tinted with the theme's onPrimaryContainer colour. The
         * content description is the label that accessibility services read.
         */
        @Composable
        fun closeIcon() = Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "关闭",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.onPrimaryContainer
        )

        /**
         * Both title helpers share the titleSmall style and the onPrimaryContainer colour, and
         * both fill the available width. The receiver scope is never used; it only limits where
         * the helpers can be called.
         */
        @Composable
        fun LazyItemScope.effectTitleItem() = Text(
            text = "效果", modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.titleSmall
        )

        /**
         * Adds a 12 dp vertical gap between list items. With no width set, the spacer takes no
         * horizontal space.
         */
        @Composable
        fun LazyItemScope.spacerItem() = Spacer(
            modifier = Modifier.height(
                12.dp
            )
        )

        @Composable
        fun LazyItemScope.professionalSolutionTitleItem() = Text(
            text = "专业解决方案",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.titleSmall
        )

        @Composable
        fun dialogContent() {
            // The box covers the whole screen and paints the theme background at 50% alpha, with
            // the dialog centred on that translucent layer.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = MaterialTheme.colorScheme.background.copy(
                            alpha = 0.5f
                        )
                    )
            ) {
                // The state is not remembered, so it is rebuilt on every recomposition. Both lists
                // are passed positionally and each holds two identical items. In each description,
                // trimIndent drops the blank first and last lines and removes the indent the two
                // text lines share. The second line is indented one space deeper, so it keeps a
                // single leading space.
                val state = TalkReportDialogUiState(
                    listOf(
                        TalkReportContentItemUiState(
                            title = "立即自杀风险评估（Immediate Suicide Risk Assessment）",
                            description = """
                        直接、非评判地询问自杀意念（"你最近有没有想过结束自己的生命？"）、计划（"有没有具体的方法或步骤？"）、
                         手段获取情况（"是否有可用的工具或药物？"）及过往尝试史，同时评估当前情绪状态（如绝望感、无助感），这是首要且关键的一步。
                    """.trimIndent()
                        ),
                        TalkReportContentItemUiState(
                            title = "立即自杀风险评估（Immediate Suicide Risk Assessment）",
                            description = """
                        直接、非评判地询问自杀意念（"你最近有没有想过结束自己的生命？"）、计划（"有没有具体的方法或步骤？"）、
                         手段获取情况（"是否有可用的工具或药物？"）及过往尝试史，同时评估当前情绪状态（如绝望感、无助感），这是首要且关键的一步。
                    """.trimIndent()
                        )
                    ),
                    listOf(
                        TalkReportContentItemUiState(
                            title = "急救期（24 - 72小时）",
                            description = """
                        解除危机。打消轻生念头，情绪初步稳定，愿意在家人陪伴下待在安全环境中。
                         解除危机。打消轻生念头，情绪初步稳定，愿意在家人陪伴下待在安全环境中。
                    """.trimIndent()
                        ),
                        TalkReportContentItemUiState(
                            title = "急救期（24 - 72小时）",
                            description = """
                        解除危机。打消轻生念头，情绪初步稳定，愿意在家人陪伴下待在安全环境中。
                         解除危机。打消轻生念头，情绪初步稳定，愿意在家人陪伴下待在安全环境中。
                    """.trimIndent()
                        )
                    ),
                )
                // Dismiss and confirm are empty lambdas, so tapping the dialog's actions has no
                // effect here.
                TalkReportDialog(
                    uiState = state,
                    onDismiss = {},
                    onConfirm = {}
                )
            }
        }
    }
}
