/*
 * Holds stored composable lambdas and the composables they call. Each one renders a close icon, a
 * hint text, or a check-in or reflection record sheet body fed a task from
 * createPreviewTaskWithDefaults. The sheet bodies get method references to private handlers with
 * empty bodies, so starting or submitting from them changes nothing.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.gson.JsonObject
import com.bribelia.module_func_discover.data.models.DailyTask

internal object ComposableSingletonsXinYaRecordTaskBottomSheetsKt {
    @JvmField
    val closeIconLambda: @Composable () -> Unit = {
        closeIconComposable()
    }

    @JvmField
    val coloredTextLambda: @Composable () -> Unit = {
        coloredTextComposable()
    }

    @JvmField
    val closeButtonLambda: @Composable () -> Unit = {
        closeButtonComposable()
    }

    @JvmField
    val tertiaryTextLambda: @Composable () -> Unit = {
        tertiaryTextComposable()
    }

    @JvmField
    val checkinTaskLambda: @Composable () -> Unit = {
        checkinTaskComposable()
    }

    @JvmField
    val reflectionTaskLambda: @Composable () -> Unit = {
        reflectionTaskComposable()
    }

    @Composable
    fun checkinTaskComposable() {
        // Builds the task with taskType "checkin" and wires both callbacks to the empty handlers
        // below; reflectionTaskComposable does the same with "reflection".
        checkinRecordSheetBodyDirect(
            task = createPreviewTaskWithDefaults(
                taskType = "checkin"
            ),
            onStartTaskSession = ComposableSingletonsXinYaRecordTaskBottomSheetsKt::onCheckinClick,
            onSubmitTaskDraft = ComposableSingletonsXinYaRecordTaskBottomSheetsKt::onCheckinSubmit
        )
    }

    private fun onCheckinClick() {}

    /**
     * Matches the submit callback's task-plus-JsonObject signature so it can be passed as a method
     * reference, but ignores both arguments.
     */
    private fun onCheckinSubmit(
        task: DailyTask.Task,
        basicAnswerJson: JsonObject
    ) {}

    /**
     * Renders the same output as closeIconComposable: a Close icon whose contentDescription is
     * "关闭".
     */
    @Composable
    fun closeButtonComposable() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "关闭"
        )
    }

    @Composable
    fun closeIconComposable() {
        Icon(
            imageVector = Icons.Default.Close,
            contentDescription = "关闭"
        )
    }

    /**
     * Uses a fixed ARGB color, unlike tertiaryTextComposable, which reads onTertiaryContainer from
     * the current MaterialTheme and so follows theme changes.
     */
    @Composable
    fun coloredTextComposable() {
        Text(
            text = "请输入当时情景",
            color = Color(0xFF6A727B)
        )
    }

    @Composable
    fun reflectionTaskComposable() {
        reflectionRecordSheetBodyDirect(
            task = createPreviewTaskWithDefaults(
                taskType = "reflection"
            ),
            onStartTaskSession = ComposableSingletonsXinYaRecordTaskBottomSheetsKt::onReflectionClick,
            onSubmitTaskDraft = ComposableSingletonsXinYaRecordTaskBottomSheetsKt::onReflectionSubmit
        )
    }

    private fun onReflectionClick() {}

    private fun onReflectionSubmit(
        task: DailyTask.Task,
        basicAnswerJson: JsonObject
    ) {}

    @Composable
    fun tertiaryTextComposable() {
        Text(
            text = "今天觉察到...",
            color = MaterialTheme.colorScheme.onTertiaryContainer
        )
    }
}
