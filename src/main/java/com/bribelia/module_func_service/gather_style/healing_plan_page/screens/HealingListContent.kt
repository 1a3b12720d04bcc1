/*
 * Renders a plan's healing list as a pull-to-refresh lazy column fed by the view model's plan-list
 * flow, with a second path for previews that takes a response value directly. HealingListContent
 * owns the refreshing flag and the scroll state and hands the collected State to HealingListBody.
 * HealingListBody chooses between an empty page and the column, and buildListItems turns each
 * non-empty list of the response into a section: one leading item followed by one row per element.
 * The preview functions repeat that choice and sectioning without a view model, using the sample
 * response built at the end.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.EmptyPlanPage
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingDoctorItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingPollItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.components.HealingTutorItem
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel
import com.bribelia.module_resource.ComposeColors
import kotlinx.coroutines.delay

/**
 * planId is what a pull gesture reloads; with a null planId, a pull turns the spinner on and
 * straight back off without calling the view model.
 */
@Composable
fun HealingListContent(
    viewModel: HealingPlanViewModel,
    planId: String?,
    modifier: Modifier = Modifier
) {
    // Collects only while the lifecycle is at least started; the State object itself, not just its
    // value, is passed down so HealingListBody and buildListItems read the current response.
    val planListResponseState = viewModel.healingPlanListFlow.collectAsStateWithLifecycle()
    // Set by onRefresh and cleared by whichever of the two effects below acts first.
    var isRefreshing by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val planListResponse = planListResponseState.value
    // Restarts whenever a response not equal to the previous key arrives, and that is taken as the
    // end of a reload; on first composition the flag is still false, so nothing happens.
    LaunchedEffect(planListResponse) {
        if (isRefreshing) {
            isRefreshing = false
        }
    }
    // Fallback for reloads that never produce a different response: setting the flag to true
    // starts a 2 000 ms wait, and if the flag is cleared earlier, the key change cancels this
    // coroutine before the delay ends.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            // 2 秒后仍在刷新则自动结束刷新状态
            delay(2_000)
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }
    // The accompanist helper remembers one state object and copies isRefreshing into it on every
    // recomposition, so the spinner follows the local flag.
    val refreshState = rememberSwipeRefreshState(isRefreshing)
    // Keyed on viewModel and planId so a new planId yields a new callback; without these keys the
    // first lambda, holding the first planId, would be kept.
    val onRefresh = remember(viewModel, planId) {
        {
            isRefreshing = true
            if (planId != null) {
                viewModel.loadHealingPlanList(planId)
            } else {
                // With nothing to reload, the flag is cleared in the same call, so the spinner
                // does not wait for the timeout.
                isRefreshing = false
            }
        }
    }
    SwipeRefresh(state = refreshState, onRefresh = onRefresh) {
        // The caller's modifier reaches only the LazyColumn; EmptyPlanPage is shown without it.
        HealingListBody(
            modifier = modifier,
            listState = listState,
            planListResponseState = planListResponseState,
            viewModel = viewModel
        )
    }
}

// These five lists count as data, in the live body and in the preview.
private fun HealingPlanListResponse?.hasPlanData(): Boolean = !this?.course.isNullOrEmpty() ||
    !this?.practice.isNullOrEmpty() ||
    !this?.tutor.isNullOrEmpty() ||
    !this?.doctor.isNullOrEmpty() ||
    !this?.wanDianPoll.isNullOrEmpty()

/**
 * Three outcomes: a non-null response whose five lists are all null or empty shows the empty page;
 * a response with at least one non-empty list shows the sections; a null response still builds the
 * column, which then holds only the trailing item from buildListItems.
 */
@Composable
private fun HealingListBody(
    modifier: Modifier,
    listState: LazyListState,
    planListResponseState: State<HealingPlanListResponse?>,
    viewModel: HealingPlanViewModel
) {
    val planListResponse = planListResponseState.value
    val hasData = planListResponse.hasPlanData()
    if (planListResponse != null && !hasData) {
        // 计划存在但无项目时的空态
        EmptyPlanPage("暂无计划")
    } else {
        // listState is remembered in HealingListContent, above this branch, so the scroll position
        // survives a switch to the empty page and back.
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            buildListItems(planListResponseState, viewModel, this)
        }
    }
}

/**
 * Emits sections in a fixed order: course, practice, tutor with poll, doctor. A section is skipped
 * when its list is null or empty, and each row is addressed by index into the list captured here,
 * so the row count equals that list's size.
 */
private fun buildListItems(
    planListResponseState: State<HealingPlanListResponse?>,
    viewModel: HealingPlanViewModel,
    scope: LazyListScope
) {
    // Read once, so every section comes from the same response.
    val planListResponse = planListResponseState.value
    val course = planListResponse?.course
    if (!course.isNullOrEmpty()) {
        // The leading item's content takes no list or view model, so it is the same for every
        // response.
        scope.item(content = ComposableSingletonsHealingListContentKt.`lambda-1`)
        // CourseItemContent receives the whole list and the view model, and its result is invoked
        // with the item scope and the row index.
        scope.items(course.size) { index -> CourseItemContent(course, viewModel)(this, index) }
    }
    val practice = planListResponse?.practice
    if (!practice.isNullOrEmpty()) {
        scope.item(content = ComposableSingletonsHealingListContentKt.`lambda-2`)
        scope.items(practice.size) { index -> PracticeItemContent(practice, viewModel)(this, index) }
    }
    val tutor = planListResponse?.tutor
    val wandian = planListResponse?.wanDianPoll
    // Tutors and polls share one leading item, which appears if either list has elements, and poll
    // rows come before tutor rows. Example: one tutor and an empty poll list give the leading
    // item, zero poll rows and one tutor row.
    if (!tutor.isNullOrEmpty() || !wandian.isNullOrEmpty()) {
        scope.item(content = ComposableSingletonsHealingListContentKt.`lambda-3`)
        // A null check is enough because an empty list adds zero rows.
        if (wandian != null) {
            scope.items(wandian.size) { index -> PollItemContent(wandian, viewModel)(this, index) }
        }
        if (tutor != null) {
            scope.items(tutor.size) { index -> TutorItemsContent(tutor, viewModel)(this, index) }
        }
    }
    val doctor = planListResponse?.doctor
    if (!doctor.isNullOrEmpty()) {
        scope.item(content = ComposableSingletonsHealingListContentKt.`lambda-4`)
        scope.items(doctor.size) { index -> DoctorItemsContent(doctor, viewModel)(this, index) }
    }
    // Added unconditionally, so it ends the column even when every section was skipped or the
    // response is null.
    scope.item(content = ComposableSingletonsHealingListContentKt.`lambda-5`)
}

/**
 * Uses the full sample response, so every section renders.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun HealingListContentPreview() {
    AppTheme {
        HealingListContentPreviewInternal(createPreviewHealingListResponse())
    }
}

/**
 * With null, hasPlanData is false but the non-null test fails, so the column is built and
 * buildPreviewItems adds nothing, leaving it empty.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun HealingListContentEmptyPreview() {
    AppTheme {
        HealingListContentPreviewInternal(null)
    }
}

/**
 * Passes the same full sample as the first preview, so it shows the same sections.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun HealingListContentCourseOnlyPreview() {
    AppTheme {
        HealingListContentPreviewInternal(createPreviewHealingListResponse())
    }
}

/**
 * Counterpart of HealingListBody without a view model: it uses the same empty test, but the empty
 * case is centered grey text in a box that fills the given modifier.
 */
@Composable
internal fun HealingListContentPreviewInternal(planListResponse: HealingPlanListResponse?, modifier: Modifier = Modifier) {
    val listState = rememberLazyListState()
    val hasData = planListResponse.hasPlanData()
    if (planListResponse != null && !hasData) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "暂无数据",
                color = ComposeColors.gxTextThirdColor,
                fontSize = 14.sp
            )
        }
    } else {
        LazyColumn(
            modifier = modifier.fillMaxWidth(),
            state = listState,
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            buildPreviewItems(planListResponse, this)
        }
    }
}

/**
 * Differs from buildListItems in three ways: rows are built from list elements with the item
 * composables directly, poll rows are emitted only when the tutor list is non-empty, and no
 * trailing item follows the doctor section.
 */
private fun buildPreviewItems(
    planListResponse: HealingPlanListResponse?,
    scope: LazyListScope
) {
    val course = planListResponse?.course
    if (!course.isNullOrEmpty()) {
        scope.item(content = ComposableSingletonsHealingListContentKt.`lambda-6`)
        scope.items(course.size) { index -> PreviewCourseItemsContent(course)(this, index) }
    }
    val practice = planListResponse?.practice
    if (!practice.isNullOrEmpty()) {
        scope.item(content = ComposableSingletonsHealingListContentKt.`lambda-7`)
        scope.items(practice.size) { index -> PreviewPracticeItemsContent(practice)(this, index) }
    }
    val tutor = planListResponse?.tutor
    if (!tutor.isNullOrEmpty()) {
        scope.item(content = ComposableSingletonsHealingListContentKt.`lambda-8`)
        // planListResponse is smart-cast to non-null here, since a non-empty tutor list means the
        // response exists; a null or empty poll list adds no rows.
        planListResponse.wanDianPoll?.let { wanDian ->
            scope.items(wanDian) { poll ->
                HealingPollItem(poll = poll, modifier = Modifier.fillMaxWidth())
            }
        }
        scope.items(tutor) { tutorItem ->
            HealingTutorItem(tutor = tutorItem, modifier = Modifier.fillMaxWidth())
        }
    }
    val doctor = planListResponse?.doctor
    if (!doctor.isNullOrEmpty()) {
        scope.item(content = ComposableSingletonsHealingListContentKt.`lambda-9`)
        scope.items(doctor) { doctorItem ->
            HealingDoctorItem(doctor = doctorItem, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Sample with one course of two chapters, two practice tasks, one tutor, one doctor and one poll,
 * so hasPlanData is true and every section in both builders has rows. Arguments given by position,
 * as in the chapter and doctor entries, depend on each constructor's parameter order.
 */
internal fun createPreviewHealingListResponse() = HealingPlanListResponse(
    course = listOf(
        HealingPlanListResponse.CourseItem(
            courseId = 1,
            courseType = 2,
            className = "ADHD 注意力训练班",
            classId = 101,
            studentId = 1001,
            userId = 2001,
            courseTitle = "注意力训练课程",
            chapters = listOf(
                HealingPlanListResponse.CourseItem.ChapterItem(
                    chapterId = 1,
                    chapterTitle = "第一章：注意力基础训练",
                    chapterType = 1,
                    nodulusType = 1,
                    repeats = 0,
                    learnRate = 80,
                    unlockAutoTime = null,
                    unlockAutoLastTime = null,
                    learnStatus = 2,
                    locked = 0,
                    vodType = "video",
                    null, null, null, null, null, null,
                    null, null, null, null, null, null
                ),
                HealingPlanListResponse.CourseItem.ChapterItem(
                    chapterId = 2,
                    chapterTitle = "第二章：专注力提升",
                    chapterType = 1,
                    nodulusType = 2,
                    repeats = 0,
                    learnRate = 0,
                    unlockAutoTime = null,
                    unlockAutoLastTime = null,
                    learnStatus = 0,
                    locked = 0,
                    vodType = "audio",
                    null, null, null, null, null, null,
                    null, null, null, null, null, null
                )
            )
        )
    ),
    practice = listOf(
        HealingPlanListResponse.PracticeItem(
            classId = 101,
            className = "0123睡眠康复班1班-周老师",
            courseId = 1001,
            courseName = "0123睡眠康复班1班-周老师",
            studentCourseId = null,
            studentId = 10001,
            taskConfirmStatus = 0,
            taskDailyId = 1,
            taskDisabled = 0,
            taskFinishStatus = 0,
            taskId = 9001,
            taskLearnDuration = 15,
            taskName = "成人正念练习打卡任务",
            taskRule = null,
            taskRuleValue = null,
            taskType = 1,
            userId = 1,
            ruleShow = 1
        ),
        HealingPlanListResponse.PracticeItem(
            classId = 102,
            className = "0123睡眠康复班1班-周老师",
            courseId = 1002,
            courseName = "0123睡眠康复班1班-周老师",
            studentCourseId = null,
            studentId = 10002,
            taskConfirmStatus = 0,
            taskDailyId = 2,
            taskDisabled = 0,
            taskFinishStatus = 0,
            taskId = 9002,
            taskLearnDuration = null,
            taskName = "青少年练习打卡任务",
            taskRule = null,
            taskRuleValue = null,
            taskType = 1,
            userId = 1,
            ruleShow = 1
        )
    ),
    tutor = listOf(
        HealingPlanListResponse.TutorItem(
            id = 1,
            roomId = "room_001",
            userId = 2001,
            workerId = 3001,
            userName = "张小明",
            departmentId = 1,
            department = "心理咨询",
            workerName = "李老师",
            avatar = null,
            intro = "资深心理咨询师，擅长儿童心理辅导",
            useNum = "10次",
            startAt = "2025-12-03 14:00",
            endAt = "2025-12-03 15:00",
            date = "2025-12-03",
            startTime = "14:00",
            endTime = "15:00",
            videoStatus = 0,
            videoButtonStatus = null,
            isRefund = null,
            markStatus = null,
            isRelation = null,
            identityStr = "心理咨询师",
            type = null,
            isTutorBuyTip = null,
            onlineState = 1,
            address = null
        )
    ),
    doctor = listOf(
        HealingPlanListResponse.DoctorItem(
            1,
            "room_002",
            2001,
            4001,
            "张小明",
            "儿科",
            "王医生",
            null,
            "主任医师，擅长儿童发育评估",
            "主任医师",
            "5次",
            "16:00",
            "17:00",
            "2025-12-03 16:00",
            "2025-12-03 17:00",
            "2025-12-03",
            0,
            null, null, null, null, null, null, null,
            1,
            null,
            null
        )
    ),
    wanDianPoll = listOf(
        HealingPlanListResponse.WanDianPoll(
            imagePath = "https://cos.example/2fe1a60edc4f18640198bcbf2275adee.jpg",
            intro = "为了增进您和孩子的咨询体验，请您尽可能如实、详细地填写「孩子」的以下信息。\\n",
            pollId = 362,
            title = "咨询信息表"
        )
    )
)
