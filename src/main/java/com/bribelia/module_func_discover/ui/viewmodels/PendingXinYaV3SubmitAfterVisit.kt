package com.bribelia.module_func_discover.ui.viewmodels

import com.google.gson.JsonElement
import com.bribelia.module_func_discover.data.models.XinYaV3SubmitAnimationHint

/**
 * 「做完后回访」后待提交的芽芽任务：
 * 可延后刷新芽芽列表以配合提交退出动画。
 */
data class PendingXinYaV3SubmitAfterVisit(
    val taskId: Int,
    val answer: JsonElement,
    val onSuccess: (() -> Unit)?,
    /** 回访后提交时使用的提交动画 */
    val animationHint: XinYaV3SubmitAnimationHint?,
    val deferXinYaEntriesRefreshForSubmitExitAnimation: Boolean,
)
