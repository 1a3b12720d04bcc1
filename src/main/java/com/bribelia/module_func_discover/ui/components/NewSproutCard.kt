/*
 * Chooses one of four new-sprout cards from the login state and the new-bud status string, and
 * connects each card's taps to small private helpers that each make one DiscoverViewModel call.
 * The status also sets a Chinese label. That label is sent with the impression log and passed as
 * source to every web view open. isVersion2 becomes a "2.0" or "1.0" version string that travels
 * the same way. In the pending-tasks branch, values from taskResult take priority over loginBean,
 * which takes priority over fixed defaults. No state is kept here; each recomposition recomputes
 * everything from the parameters.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_func_discover.data.models.NewBudCompleteResultBean
import com.bribelia.module_func_discover.data.models.NewBudLoginBean
import com.bribelia.module_func_discover.data.models.NewBudTaskGroupBean
import com.bribelia.module_func_discover.data.models.NewBudTaskResult
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel
import com.bribelia.module_func_discover.ui.viewmodels.NewBudVisitRewardAnimationHint
import com.bribelia.module_func_statistics.version.Log185
import com.eltetec.module_theme_mental.AppTheme

/**
 * 新芽卡片主组件
 * 根据登录状态和 status 字段显示不同状态的卡片
 * @param loginBean 登录返回的数据，包含所有状态判断所需数据
 * @param isLoggedIn 是否登录
 * @param tasks 任务列表
 * @param taskResult 完成任务后返回的结果（可选，用于显示经验）
 * @param completeResult 完成任务后返回的奖励结果（可选）
 * @param visitRewardHint 访问奖励动画提示（可选）
 * @param exposeEnabled 布局曝光（卡片整体），默认开启
 */
@Composable
fun NewSproutCard(
    viewModel: DiscoverViewModel,
    isLoggedIn: Boolean,
    isVersion2: Boolean,
    loginBean: NewBudLoginBean?,
    tasks: List<NewBudTaskGroupBean>? = null,
    taskResult: NewBudTaskResult? = null,
    quote: String? = null,
    completeResult: NewBudCompleteResultBean? = null,
    visitRewardHint: NewBudVisitRewardAnimationHint? = null,
    exposeEnabled: Boolean = true,
    exposeOnce: Boolean
) {

    // 1. 根据未登录/已登录判断状态
    val newBudStatus = if (!isLoggedIn) "new_user" else loginBean?.newBud?.status
    // When logged out, the status is "new_user" whatever loginBean holds. A null status and any
    // unrecognised string both fall to "未开启", so the label is never null.
    val buStatusText = when (newBudStatus) {
        "new_user" -> "未开启"
        "all_completed" -> "今日完成"
        "need_selection" -> "升级推荐"
        "insufficient" -> "待新增"
        "has_pending_tasks" -> "待打卡"
        null -> "未开启"
        else -> "未开启"
    }

    // Computed once and reused by most helpers; the impression log below and the version-aware
    // helpers build the same "2.0"/"1.0" value from isVersion2 themselves.
    val dsVersion = if(isVersion2) "2.0" else "1.0"
    
    // 2. 布局曝光（整体）+ 上报 log185
    val expose = Modifier
        .fillMaxWidth()
        .trackItemExposure(
            enable = exposeEnabled,
            active = exposeOnce,
            onShow = { _ ->
                // 曝光时上报
                Log185.sproutEntryImpression(buStatusText, if (isVersion2) "2.0" else "1.0")
            }
        )

    // The exposure modifier sits on this outer Box, so one impression is tracked for the whole
    // card whichever branch renders. A status string that matches no branch below leaves the Box
    // empty, while the logged label still reads "未开启".
    Box(
        expose,
        contentAlignment = Alignment.TopStart
    ) {
        when (newBudStatus) {
            // Logged-out users and a missing status share the first card, matching the "未开启" label
            // given to both.
            null, "new_user" -> {
                // 未登录或新用户：根据 isVersion2 标记显示 1.0 或 2.0 样式
                NewSproutFirstCard(
                    imageUrl = null,
                    badgeText = if (isVersion2) "少年说" else "限时免费",
                    onButtonClick = {
                        openFirstCardWebView(loginBean, isVersion2, viewModel, buStatusText)
                    },
                    onImageClick = {
                        openFirstCardDetail(loginBean, isVersion2, viewModel, buStatusText)
                    },
                )
            }

            "all_completed" -> {
                // 场景3：今天任务已完成（无论是否带其他信息）
                NewSproutCompletedCard(
                    onMoreTasksClick = {
                        openCompletedCardWebView(loginBean, viewModel, buStatusText, dsVersion)
                    },
                    onCardClick = {
                        openCompletedCardDetail(loginBean, viewModel, buStatusText, dsVersion)
                    }
                )
            }
            "need_selection" -> {
                // 场景5：需要升级推荐 -> 升级选择卡片
                // This stays nullable and is passed unchanged. The card handles the absent case.
                val totalVisitDays = loginBean?.newBud?.totalVisitDays
                // Unlike the progress branch, days is not defaulted to 0 here; the choice card's
                // text substitutes 0 itself.
                NewSproutChoiceCard(
                    days = totalVisitDays,
                    onContinueTask = {
                        // 先请求开始老任务，成功后再打开新芽页面
                        startOldTaskThenOpenSprout(viewModel, loginBean, buStatusText, dsVersion)
                    },
                    onStartNewTask = {
                        openQuestionAnswerPage(loginBean, viewModel, buStatusText, dsVersion)
                    },
                    onCardClick = {
                        openSproutChoiceWebView(loginBean, viewModel, buStatusText, dsVersion)
                    },
                )
            }

            "insufficient" -> {
                // 场景4：任务数量不足，需要新增 -> 进度条卡片
                val currentExperience = loginBean?.newBud?.dailyExperience ?: 0
                // Each value falls back to 0 on its own, so a null loginBean or newBud shows an
                // all-zero progress card rather than skipping it.
                val maxExperience = loginBean?.newBud?.dailyExpLimit ?: 0
                val totalTasks = loginBean?.newBud?.totalTasks ?: 0
                val completedTasks = loginBean?.newBud?.completedTasks ?: 0
                val needAddTasks = loginBean?.newBud?.needAddTasks ?: 0
                NewSproutProgressCard(
                    expTarget = maxExperience,
                    exp = currentExperience,
                    completedTasks = completedTasks,
                    totalTasks = totalTasks,
                    newTaskCount = needAddTasks,
                    onAddTargetClick = {
                        openTaskCreatePage(loginBean, viewModel, buStatusText, dsVersion)
                    },
                    onCardClick = {
                        openSproutWebViewDefault(loginBean, viewModel, buStatusText, dsVersion)
                    }
                )
            }

            "has_pending_tasks" -> {

                // 场景1或2：有待完成任务 -> 任务打卡卡片（包含olds列表）
                val pendingTask = loginBean?.newBud?.firstPendingTask
                // 数据优先级：taskResult（完成任务后的结果）->loginBean（登录数据）
                val currentGoalText = taskResult?.dailyQuoteMessage
                    ?: taskResult?.penguinMessage
                    ?: pendingTask?.groupName
                    ?: "自我关怀"
                // Example: with taskResult null and newBud.dailyExperience 30, points is 30. Once
                // a task result arrives carrying 40, it shows 40 without waiting for new login
                // data.
                val currentExperience = taskResult?.dailyExperience
                    ?: loginBean?.newBud?.dailyExperience
                    ?: 0
                // Same two-level fallback as the experience above; with neither source present the
                // limit is 0.
                val maxExperience = taskResult?.dailyExpLimit
                    ?: loginBean?.newBud?.dailyExpLimit
                    ?: 0
                // The fallback reads totalGrowthValue directly from loginBean, not from newBud
                // like the other values.
                val totalExperience = taskResult?.totalExperience
                    ?: loginBean?.totalGrowthValue
                    ?: 0
                // Only completeResult feeds this value; without a reward it is 0.
                val previousDayRewardExperience = completeResult?.reward?.growthEarned ?: 0
                // 任务列表为空时才显示单个待完成任务
                val hasPendingTasks = tasks?.isNotEmpty() ?: false
                // Example: tasks null or empty gives hasPendingTasks false, so the login's
                // firstPendingTask is shown alone. A non-empty list passes null here, and only the
                // groups are used.
                val singlePendingTask = if (!hasPendingTasks) {
                    pendingTask
                } else {
                    null
                }

                // quote is passed through as completedTaskId. onTaskSelected is left empty; every
                // other callback forwards to one helper below.
                NewSproutTaskCard(
                    title = "今日目标",
                    subtitle = currentGoalText,
                    points = currentExperience,
                    limit = maxExperience,
                    total = totalExperience,  // 总经验值（立即显示）
                    groups = tasks,
                    pendingTask = singlePendingTask,

                    //单独任务
                    completedTaskId = quote,
                    earnedPoints = previousDayRewardExperience,
                    hint = visitRewardHint,
                    onTaskSelected = {
                        // 主按钮点击暂无操作
                    },
                    onTaskOpened = { taskId ->
                        //访问或打卡
                        checkNewBudTask(viewModel,taskId)
                    },
                    onTodoClick = {
                        //打开全部任务

                        openAllTasksWebView(loginBean, isVersion2, viewModel, buStatusText)

                    },
                    onTaskClick = {
                        //打开新芽

                        openSproutWebViewWithVersion(loginBean, isVersion2, viewModel, buStatusText)

                    },
                    onPointsFlyDone = {
                        // 打卡成功动画消失后清除打卡成功的任务
                        clearCheckSuccessTask(viewModel)
                    },
                    onOverCheckFlyDone = { taskId ->
                        onVisitRewardAnimationDone(viewModel, taskId)
                    },
                    onFlyOutDone = { groupKey ->
                        onNewBudTaskExitDone(viewModel, groupKey)
                    }
                )
            }

        }
    }
}

/**
 * Along with openQuestionAnswerPage, one of only two helpers that pass a pagePath.
 */
private fun openTaskCreatePage(
    loginBean: NewBudLoginBean?,
    viewModel: DiscoverViewModel,
    buStatusText: String,
    dsVersion: String,
) {
       // `gotoNewBudWebView` adds `pagePath` "task_create" to the same `h5Path`. The other
       // helpers open the path without a page.
       viewModel.gotoNewBudWebView(loginBean?.h5Path,
            "新芽", pagePath = "task_create", source = buStatusText, version = dsVersion)
}

/**
 * Opened by a tap on the progress card body. It passes the h5Path with no page, title "新芽", the
 * status label and the version.
 */
private fun openSproutWebViewDefault(
    loginBean: NewBudLoginBean?,
    viewModel: DiscoverViewModel,
    buStatusText: String,
    dsVersion: String
) {
    viewModel.gotoNewBudWebView(
        url = loginBean?.h5Path,
        title = "新芽",
        source = buStatusText,
        version = dsVersion
    )
}

/**
 * The web view opens only inside the onSuccess callback, so it runs after postStartOldTask reports
 * success. This helper passes no failure handler.
 */
private fun startOldTaskThenOpenSprout(
    viewModel: DiscoverViewModel,
    loginBean: NewBudLoginBean?,
    buStatusText: String,
    dsVersion: String,
) {
    viewModel.postStartOldTask(onSuccess = {
        openSproutWebViewDeferred(loginBean, viewModel, buStatusText, dsVersion)
    })
}

/**
 * Makes the same call as openSproutWebViewDefault but is reached only from the success callback
 * above.
 */
private fun openSproutWebViewDeferred(
    loginBean: NewBudLoginBean?,
    viewModel: DiscoverViewModel,
    buStatusText: String,
    dsVersion: String
) {
    viewModel.gotoNewBudWebView(
        url = loginBean?.h5Path,
        title = "新芽",
        source = buStatusText,
        version = dsVersion
    )
}

/**
 * Used by the "开启新任务" button; the page "question_answer" is added to the same h5Path.
 */
private fun openQuestionAnswerPage(
    loginBean: NewBudLoginBean?,
    viewModel: DiscoverViewModel,
    buStatusText: String,
    dsVersion: String
) {
    viewModel.gotoNewBudWebView(loginBean?.h5Path,
        "新芽", pagePath = "question_answer", source = buStatusText, version = dsVersion)
}

/**
 * Tap on the choice card body. It opens the base h5Path with no page.
 */
private fun openSproutChoiceWebView(
    loginBean: NewBudLoginBean?,
    viewModel: DiscoverViewModel,
    buStatusText: String,
    dsVersion: String
) {
    viewModel.gotoNewBudWebView(
        url = loginBean?.h5Path,
        title = "新芽",
        source = buStatusText,
        version = dsVersion
    )
}

/**
 * Takes the task id supplied by the task card's onTaskOpened callback.
 */
private fun checkNewBudTask(viewModel: DiscoverViewModel, taskId: String) {
    viewModel.onNewBudTaskCheckClick(taskId)
}

// 点击"查看全部任务"时，打开新芽任务面板页
private fun openAllTasksWebView(
    loginBean: NewBudLoginBean?,
    isVersion2: Boolean,
    viewModel: DiscoverViewModel,
    buStatusText: String,
) {
    // The only helper that uses the title "全部任务"; the version is rebuilt from isVersion2 rather
    // than taken from dsVersion.
    viewModel.gotoNewBudWebView(
        url = loginBean?.h5Path,
        title = "全部任务",
        source = buStatusText,
        version = if (isVersion2) "2.0" else "1.0"
    )
}

/**
 * Opened from a task tap in the pending-tasks card; the URL and title match the default helper.
 */
private fun openSproutWebViewWithVersion(
    loginBean: NewBudLoginBean?,
    isVersion2: Boolean,
    viewModel: DiscoverViewModel,
    buStatusText: String,
) {
    viewModel.gotoNewBudWebView(
        url = loginBean?.h5Path,
        title = "新芽",
        source = buStatusText,
        version = if (isVersion2) "2.0" else "1.0"
    )
}

/**
 * Called after the points fly animation ends, so the check-success task id is cleared only once
 * the animation has finished.
 */
private fun clearCheckSuccessTask(viewModel: DiscoverViewModel) {
    viewModel.clearCheckSuccessTaskId()
}

/**
 * Receives the task key from onOverCheckFlyDone once the visit-reward animation ends.
 */
private fun onVisitRewardAnimationDone(viewModel: DiscoverViewModel, taskKey: String) {
    viewModel.onVisitRewardAnimationFinished(taskKey)
}

/**
 * groupKey may be null, and is forwarded unchanged to the view model.
 */
private fun onNewBudTaskExitDone(viewModel: DiscoverViewModel, groupKey: String?) {
    viewModel.onNewBudTaskExitSlideFinished(groupKey)
}

/**
 * Button on the first card; it takes the isVersion2 flag because this branch has no dsVersion
 * argument.
 */
private fun openFirstCardWebView(
    loginBean: NewBudLoginBean?,
    isVersion2: Boolean,
    viewModel: DiscoverViewModel,
    buStatusText: String
) {
    // 新用户卡片：打开新芽页面
        viewModel.gotoNewBudWebView(
            url = loginBean?.h5Path,
            title = "新芽",
            source = buStatusText,
            version = if (isVersion2) "2.0" else "1.0"
        )
}

/**
 * Image tap on the first card; it makes the same call as the button helper above.
 */
private fun openFirstCardDetail(
    loginBean: NewBudLoginBean?,
    isVersion2: Boolean,
    viewModel: DiscoverViewModel,
    buStatusText: String
) {
    viewModel.gotoNewBudWebView(url = loginBean?.h5Path, title = "新芽",
        source = buStatusText,
        version = if (isVersion2) "2.0" else "1.0")
}

/**
 * "更多任务" button on the completed card.
 */
private fun openCompletedCardWebView(
    loginBean: NewBudLoginBean?,
    viewModel: DiscoverViewModel,
    buStatusText: String,
    dsVersion: String
) {
    viewModel.gotoNewBudWebView(
        url = loginBean?.h5Path,
        title = "新芽",
        source = buStatusText,
        version = dsVersion
    )
}

/**
 * Body tap on the completed card; it makes the same call as the button helper above.
 */
private fun openCompletedCardDetail(
    loginBean: NewBudLoginBean?,
    viewModel: DiscoverViewModel,
    buStatusText: String,
    dsVersion: String
) {
    viewModel.gotoNewBudWebView(
        url = loginBean?.h5Path,
        title = "新芽",
        source = buStatusText,
        version = dsVersion
    )
}
