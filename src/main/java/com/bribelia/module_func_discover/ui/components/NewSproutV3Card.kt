/*
 * Renders the discover page's sprout V3 entries. The list composable keeps only entries whose bean
 * carries resources and draws one card per entry. Each card picks a task card when taskBuckets is
 * present and a not-started card otherwise. Task-card callbacks send answers, record submissions
 * and animation events to DiscoverViewModel, and the card reads that view model's submit and
 * visit-reward hint flows as state. Both card kinds log an impression tagged with the entry's
 * stage and "3.0", and the preview helpers draw the not-started card without a view model.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_discover.data.models.DailyTask
import com.bribelia.module_func_discover.data.models.XinYaEntriesData
import com.bribelia.module_func_discover.data.models.XinYaEntryBean
import com.bribelia.module_func_discover.data.models.XinYaEntryResources
import com.bribelia.module_func_discover.data.models.XinYaEntryV3Ui
import com.bribelia.module_func_discover.data.models.toSubmitAnimationHint
import com.bribelia.module_func_discover.ui.viewmodels.DiscoverViewModel
import com.bribelia.module_func_statistics.version.Log185

/**
 * 新芽V3入口列表（渲染 [XinYaEntryV3Ui] 列表，只显示带 resources 的条目）
 */
@Composable
fun NewSproutV3Card(
    viewModel: DiscoverViewModel,
    hasExposeAutoGotoIntercept: Boolean,
    xinYaEntries: List<XinYaEntryV3Ui>?,
    hasExpose: Boolean = true,
    isVisible: Boolean
) {
    // A null list and entries whose bean.resources is null both drop out, so the task branch is
    // also skipped for an entry lacking resources; e.g. three entries with one null resources give
    // two cards.
    val visibleEntries = xinYaEntries?.filter { it.bean.resources != null }.orEmpty()
    Box(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // When nothing survives the filter, the Column and its 12.dp bottom padding are skipped
        // and only the empty full-width Box remains.
        if (visibleEntries.isNotEmpty()) {
            Column(
                modifier = androidx.compose.ui.Modifier.padding(bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Both callbacks build the same H5 index URL and call gotoNewBudWebView: the task
                // card receives it as its check-in-more action and the not-started card as its
                // onClick.
                visibleEntries.forEach { entryUi ->
                    NewSproutV3Card(
                        viewModel = viewModel,
                        hasExposeAutoGotoIntercept = hasExposeAutoGotoIntercept,
                        entry = entryUi,
                        hasExpose = hasExpose,
                        isVisible = isVisible,
                        onEntryCardClick = { openXinYaIndex(viewModel, entryUi) },
                        onDismissClick = { openXinYaIndexFromCard(viewModel, entryUi) }
                    )
                }
            }
        }
    }
}

/**
 * 单条新芽V3入口卡片（渲染 [XinYaEntryV3Ui]，有今日任务时显示任务卡片，否则显示未开始卡片）
 *
 * @param onEntryCardClick 任务卡片主体点击
 * @param onDismissClick 未开始卡片关闭按钮
 */
@Composable
fun NewSproutV3Card(
    viewModel: DiscoverViewModel,
    hasExposeAutoGotoIntercept: Boolean,
    entry: XinYaEntryV3Ui,
    hasExpose: Boolean = true,
    isVisible: Boolean,
    onEntryCardClick: () -> Unit = {},
    onDismissClick: () -> Unit = {}
) {
    // Both hints come from view-model flows, so every task card in the list receives the same hint
    // values; collection pauses while the lifecycle is below STARTED.
    val submitAnimationHint by viewModel.xinYaV3SubmitAnimation.collectAsStateWithLifecycle()
    val visitRewardHint by viewModel.xinYaV3VisitRewardAnimationHint.collectAsStateWithLifecycle()
    // The stage derived from the phase tags the impression log in both branches and the
    // not-started button click log.
    val stage = XinYaEntriesData.getEntryStatus(entry.bean.phase)

    // Branch choice rests only on taskBuckets: a null value shows the not-started card even when
    // the bean has progress data.
    if (entry.taskBuckets != null) {
        // Holds the record task whose sheet is open; null means no sheet. It lives in this card's
        // composition, so each card tracks its own selection.
        var selectedRecordTask by remember { mutableStateOf<DailyTask.Task?>(null) }
        // The exposure modifier is given hasExpose and isVisible and runs a lambda that logs the
        // entry impression with the stage and "3.0".
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .trackItemExposure(
                    hasExpose,
                    isVisible,
                    { _ -> Log185.sproutEntryImpression(stage, "3.0") }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // remainingTimeText is dailyExperience as text. Learning, practice and quiz answers
            // all go through submitCourseTask with deferXinYaEntriesRefreshForSubmitExitAnimation
            // set to true. A task with a null taskId or a null toSubmitAnimationHint returns from
            // the lambda without submitting, and a word-card completion with a null taskId
            // likewise skips replaceCourseTask.
            XinYaV3TaskCard(
                rightPartNum = entry.dailyExpLimit,
                taskCompletion = entry.dailyExperience,
                remainTimeDay = "(剩余${entry.bean.progress?.enrollmentExpiry?.totalDays}天有效)",
                remainingTimeText = entry.dailyExperience.toString(),
                buckets = entry.taskBuckets,
                submitAnimationHint = submitAnimationHint,
                visitRewardAnimationHint = visitRewardHint,
                showRewardLineInsteadOfGrowth = true,
                onTaskClick = { newStudyId ->
                    viewModel.refreshXinYaEntriesAfterSubmitExitAnimation(newStudyId)
                },
                onVideoClick = {
                    viewModel.clearXinYaV3SubmitAnimation()
                },
                onLearningTaskClick = { studyId ->
                    viewModel.onXinYaV3VisitRewardAnimationFinished(studyId)
                },
                onLearningSubmitAnswer = { task, content ->
                    val taskId = task.taskId ?: return@XinYaV3TaskCard
                    val hint = task.toSubmitAnimationHint() ?: return@XinYaV3TaskCard
                    viewModel.submitCourseTask(taskId.toInt(), content, animationHint = hint, deferXinYaEntriesRefreshForSubmitExitAnimation = true)
                },
                onPracticeSubmitAnswer = { task, optCode ->
                    val taskId = task.taskId ?: return@XinYaV3TaskCard
                    val hint = task.toSubmitAnimationHint() ?: return@XinYaV3TaskCard
                    viewModel.submitCourseTask(taskId.toInt(), optCode, animationHint = hint, deferXinYaEntriesRefreshForSubmitExitAnimation = true)
                },
                onQuizSubmitAnswer = { task, optCode ->
                    val taskId = task.taskId ?: return@XinYaV3TaskCard
                    val hint = task.toSubmitAnimationHint() ?: return@XinYaV3TaskCard
                    viewModel.submitCourseTask(taskId.toInt(), optCode, animationHint = hint, deferXinYaEntriesRefreshForSubmitExitAnimation = true)
                },
                onWordCardTaskCompleted = { viewModel.replaceCourseTask(it.taskId?.toInt() ?: return@XinYaV3TaskCard) },
                onRecordTaskClick = { task -> selectedRecordTask = task },
                onCheckInMoreClick = onEntryCardClick
            )
            // The sheet shows only while a record task is selected, and both dismiss and submit
            // reset the selection, which closes it. A null taskId skips submitting but still
            // closes the sheet. A task that isRecordTaskCompleted reports as completed is
            // submitted with a null animation hint. No defer flag is passed here, so record
            // submissions use submitCourseTask's default.
            selectedRecordTask?.let {
                XinYaRecordTaskSheetHost(
                    task = it,
                    onDismiss = { selectedRecordTask = null },
                    onSubmit = { task, answers ->
                        task.taskId?.let { taskId ->
                            viewModel.submitCourseTask(
                                taskId = taskId.toInt(),
                                answer = answers,
                                animationHint = if (isRecordTaskCompleted(task)) null else task.toSubmitAnimationHint()
                            )
                        }
                        selectedRecordTask = null
                    }
                )
            }
        }
    } else {
        // Logs the same impression as the task branch, so switching between the two branches does
        // not change what is logged.
        Box(
            modifier = androidx.compose.ui.Modifier
                .fillMaxWidth()
                .trackItemExposure(
                    hasExpose,
                    isVisible,
                    { _ -> Log185.sproutEntryImpression(stage, "3.0") }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The button index is ignored; only btnRes.goto drives navigation.
            XinYaV3NotStartCard(
                resources = entry.bean.resources,
                onClick = onDismissClick,
                onButtonClick = { index, btnRes ->
                    if (AccountApiRouter.hasLogin().not()) {
                        // When not logged in, the tap only starts login and returns, so neither
                        // the click log nor the goto runs and the user must tap again afterwards.
                        LoginApiRouter.startLogin()
                        return@XinYaV3NotStartCard
                    }
                    Log185.sproutEntryClick(stage, "3.0")
                    AppGotoHelper.handleGoto(btnRes.goto)
                }
            )
        }
    }
}

// ===== 以下为 Compose Preview =====
@Preview(
    name = "新芽V3 单条",
    widthDp = 393,
    showBackground = true,
    backgroundColor = 0xFFF3F4F5
)
/**
 * Shows a single not-started card, because taskBuckets is null and NewSproutV3PreviewCard needs no
 * view model.
 */
@Composable
fun previewSingleCard() = AppTheme {
    NewSproutV3PreviewCard(
        hasExposeAutoGotoIntercept = true,
        entry = XinYaEntryV3Ui(
            bean = buildPrePurchaseEntry(),
            taskBuckets = null
        )
    )
}

@Preview(
    name = "新芽V3 多条",
    widthDp = 393,
    showBackground = true,
    backgroundColor = 0xFFF3F4F5
)
/**
 * Stacks two identical entries with the same 12.dp spacing the live list uses.
 */
@Composable
fun previewMultipleCards() = AppTheme {
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        NewSproutV3PreviewCard(
            hasExposeAutoGotoIntercept = true,
            entry = XinYaEntryV3Ui(
                bean = buildPrePurchaseEntry(),
                taskBuckets = null
            )
        )
        NewSproutV3PreviewCard(
            hasExposeAutoGotoIntercept = true,
            entry = XinYaEntryV3Ui(
                bean = buildPrePurchaseEntry(),
                taskBuckets = null
            )
        )
    }
}

/**
 * Repeats the live card's branch choice without a view model, logging, login check or navigation;
 * hasExposeAutoGotoIntercept is not read.
 */
@Composable
fun NewSproutV3PreviewCard(
    hasExposeAutoGotoIntercept: Boolean,
    entry: XinYaEntryV3Ui
) {
    if (entry.taskBuckets != null) {
        // Passes no callbacks or animation hints and sets showRewardLineInsteadOfGrowth to false,
        // whereas the live card sets it to true.
        XinYaV3TaskCard(
            rightPartNum = entry.dailyExpLimit,
            taskCompletion = entry.dailyExperience,
            buckets = entry.taskBuckets,
            showRewardLineInsteadOfGrowth = false
        )
    } else {
        // Button taps do nothing here, so the goto of "{}" built by buildPrePurchaseEntry is never
        // handled.
        XinYaV3NotStartCard(
            resources = entry.bean.resources,
            onButtonClick = { _, _ -> }
        )
    }
}

/** 构建 pre_purchase_assessment 类型、未开始阶段的入口。 */
fun buildPrePurchaseEntry(
    buttonText: String = "去测评",
    timeText: String = "限时"
): XinYaEntryBean = XinYaEntryBean(
    version = "v3",
    phase = "pre_purchase_assessment",
    phaseStatus = "not_started",
    resources = XinYaEntryResources(
        imageUrl = null,
        buttons = listOf(
            XinYaEntryResources.ButtonResource(
                text = buttonText,
                goto = "{}",
                bubble = timeText
            )
        )
    ),
    progress = null,
    assessmentResult = null,
    courseInfo = null,
    enrollmentId = 0L
)

/**
 * The URL carries the current account's userId as text. The stage derived from the phase is passed
 * as source and "3.0" as version, matching the impression log tags.
 */
private fun openXinYaIndex(model: DiscoverViewModel, entryUi: XinYaEntryV3Ui) {
    val url = H5PagePath.gameXinYaIndex(AccountApiRouter.account?.userId.toString(), "")
    val stage = XinYaEntriesData.getEntryStatus(entryUi.bean.phase)
    model.gotoNewBudWebView(url, "", "", source = stage, version = "3.0")
}

/**
 * Same body as openXinYaIndex, but this one is bound to the not-started card's onClick rather than
 * the task card's check-in-more action.
 */
private fun openXinYaIndexFromCard(model: DiscoverViewModel, entryUi: XinYaEntryV3Ui) {
    val url = H5PagePath.gameXinYaIndex(AccountApiRouter.account?.userId.toString(), "")
    val stage = XinYaEntriesData.getEntryStatus(entryUi.bean.phase)
    model.gotoNewBudWebView(url, "", "", source = stage, version = "3.0")
}
