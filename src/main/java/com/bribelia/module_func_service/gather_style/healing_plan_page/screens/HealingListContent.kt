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
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel.HealingPlanViewModel
import com.bribelia.module_resource.ComposeColors
import kotlinx.coroutines.delay

@Composable
fun HealingListContent(
    viewModel: HealingPlanViewModel,
    planId: String?,
    modifier: Modifier = Modifier
) {
    val planListResponseState = viewModel.healingPlanListFlow.collectAsStateWithLifecycle()
    var isRefreshing by remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val planListResponse = planListResponseState.value
    // Clears the spinner when a new response arrives. If the new response compares equal to the
    // previous one, this effect does not rerun, and the timeout below ends the spinner instead.
    LaunchedEffect(planListResponse) {
        if (isRefreshing) {
            isRefreshing = false
        }
    }
    // Keyed on the flag, so clearing it early cancels the pending delay. The spinner therefore
    // lasts at most 2 seconds, even if no response ever arrives.
    LaunchedEffect(isRefreshing) {
        if (isRefreshing) {
            // 2 秒后仍在刷新则自动结束刷新状态
            delay(2_000)
            if (isRefreshing) {
                isRefreshing = false
            }
        }
    }
    // The flag is passed on every recomposition, so the swipe indicator follows isRefreshing
    // rather than keeping its own copy.
    val refreshState = rememberSwipeRefreshState(isRefreshing)
    // Keyed on viewModel and planId so the callback always loads the current plan. With a null
    // planId the flag is set and cleared in the same call, so no load starts and the spinner never
    // shows.
    val onRefresh = remember(viewModel, planId) {
        {
            isRefreshing = true
            if (planId != null) {
                viewModel.loadHealingPlanList(planId)
            } else {
                isRefreshing = false
            }
        }
    }
    SwipeRefresh(state = refreshState, onRefresh = onRefresh) {
        HealingListBody(
            modifier = modifier,
            listState = listState,
            planListResponseState = planListResponseState,
            viewModel = viewModel
        )
    }
}

@Composable
private fun HealingListBody(
    modifier: Modifier,
    listState: LazyListState,
    planListResponseState: State<HealingPlanListResponse?>,
    viewModel: HealingPlanViewModel
) {
    val planListResponse = planListResponseState.value
    // Only these four lists count as data. A response whose only entries are in wanDianPoll still
    // shows the empty page, while the preview below counts wanDianPoll too.
    val hasData = !planListResponse?.course.isNullOrEmpty() ||
        !planListResponse?.practice.isNullOrEmpty() ||
        !planListResponse?.tutor.isNullOrEmpty() ||
        !planListResponse?.doctor.isNullOrEmpty()
    // A null response, not yet loaded, does not show the empty page. It falls through to the list,
    // which then holds only the trailing inquiry title.
    if (planListResponse != null && !hasData) {
        // 计划存在但无项目时的空态
        EmptyPlanPage("暂无计划")
    } else {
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
 * Each section adds a title item followed by one item per entry, and is skipped entirely when its
 * list is null or empty. The order is course, practice, consult, doctor, then the fixed inquiry
 * title.
 */
private fun buildListItems(
    planListResponseState: State<HealingPlanListResponse?>,
    viewModel: HealingPlanViewModel,
    scope: LazyListScope
) {
    val planListResponse = planListResponseState.value
    val course = planListResponse?.course
    if (!course.isNullOrEmpty()) {
        scope.item {
            CourseListTitle()
        }
        scope.items(course) { courseItem ->
            CourseItem(
                viewModel = viewModel,
                name = courseItem.name,
                id = courseItem.id,
                chapter = courseItem.chapter
            )
        }
    }
    val practice = planListResponse?.practice
    if (!practice.isNullOrEmpty()) {
        scope.item {
            TrainingCourseTitle()
        }
        scope.items(practice) { practiceItem ->
            TrainingPlanItem(
                practice = practiceItem,
                viewModel = viewModel,
            )
        }
    }
    val tutor = planListResponse?.tutor
    val wandian = planListResponse?.wanDianPoll
    // The consult section appears if either list is non-empty. Polls are listed before tutors, and
    // each list is null-checked on its own because one may be null while the other has entries.
    if (!tutor.isNullOrEmpty() || !wandian.isNullOrEmpty()) {
        scope.item {
            ConsultInquiryTitle()
        }
        if (wandian != null) {
            scope.items(wandian) { poll ->
                WanDianPoll(response = poll, context = viewModel.context)
            }
        }
        if (tutor != null) {
            scope.items(tutor) { tutorItem ->
                ConsultTutorItem(
                    viewModel = viewModel,
                    tutor = tutorItem
                )
            }
        }
    }
    val doctor = planListResponse?.doctor
    if (!doctor.isNullOrEmpty()) {
        scope.item {
            DoctorInquiryTitle()
        }
        scope.items(doctor) { item ->
            InquiryDoctorItem(
                viewModel = viewModel,
                item = item
            )
        }
    }
    // Always appended, so the list is never empty, even when every section above is skipped.
    scope.item {
        HealingInquiryTitle()
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun HealingListContentPreview() {
    AppTheme {
        HealingListContentPreviewInternal(createSampleResponse())
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun HealingListContentEmptyPreview() {
    AppTheme {
        HealingListContentPreviewInternal(null)
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun HealingListContentCourseOnlyPreview() {
    AppTheme {
        HealingListContentPreviewInternal(createSampleResponse())
    }
}

@Composable
private fun HealingListContentPreviewInternal(planListResponse: HealingPlanListResponse?, modifier: Modifier = Modifier) {
    val listState = rememberLazyListState()
    // wanDianPoll counts as data here, which the live body does not do.
    val hasData = !planListResponse?.course.isNullOrEmpty() ||
            !planListResponse?.practice.isNullOrEmpty() ||
            !planListResponse?.tutor.isNullOrEmpty() ||
            !planListResponse?.doctor.isNullOrEmpty() ||
            !planListResponse?.wanDianPoll.isNullOrEmpty()
    // A null response shows the list branch, as in the live body. A loaded response with no
    // entries shows the centred placeholder text.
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
 * This mirrors buildListItems but uses preview-only rows that need no view model. It omits the
 * trailing inquiry title.
 */
private fun buildPreviewItems(
    planListResponse: HealingPlanListResponse?,
    scope: LazyListScope
) {
    val course = planListResponse?.course
    if (!course.isNullOrEmpty()) {
        scope.item {
            CourseListTitle()
        }
        scope.items(course) { courseItem ->
            PreviewCourseItem(
                name = courseItem.name,
                chapter = courseItem.chapter
            )
        }
    }
    val practice = planListResponse?.practice
    if (!practice.isNullOrEmpty()) {
        scope.item {
            TrainingCourseTitle()
        }
        scope.items(practice) { practiceItem ->
            PreviewPracticeItem(
                name = practiceItem.courseName,
                startDate = practiceItem.startDate.orEmpty(),
                endDate = practiceItem.endDate.orEmpty()
            )
        }
    }
    val tutor = planListResponse?.tutor
    // Unlike the live list, this section is shown only when tutor is non-empty. Polls appear here
    // only under that condition.
    if (!tutor.isNullOrEmpty()) {
        scope.item {
            ConsultInquiryTitle()
        }
        planListResponse.wanDianPoll?.let { wanDian ->
            scope.items(wanDian) { poll ->
                PreviewWanDianPoll(item = poll)
            }
        }
        scope.items(tutor) { tutorItem ->
            PreviewConsultTutorItem(tutor = tutorItem)
        }
    }
    val doctor = planListResponse?.doctor
    if (!doctor.isNullOrEmpty()) {
        scope.item {
            DoctorInquiryTitle()
        }
        scope.items(doctor) { doctorItem ->
            PreviewInquiryDoctorItem(doctor = doctorItem)
        }
    }
}

/**
 * Sample data used only by the previews. The trailing positional nulls fill the remaining
 * constructor fields of ChapterItem and DoctorItem in declaration order, so they shift if those
 * constructors change.
 */
private fun createSampleResponse() = HealingPlanListResponse(
    course = listOf(
        HealingPlanListResponse.CourseItem(
            id = 1,
            projectId = 2,
            name = "ADHD 注意力训练班",
            goodsId = 101,
            goodsNo = 1001,
            teamId = 2001,
            orderNo = "注意力训练课程",
            chapter = listOf(
                HealingPlanListResponse.CourseItem.ChapterItem(
                    id = 1,
                    name = "第一章：注意力基础训练",
                    type = 1,
                    num = 1,
                    period = 0,
                    time = 80,
                    startTime = null,
                    endTime = null,
                    finished = 2,
                    isResolve = 0,
                    encryptUrl = "video",
                    null, null, null, null, null, null,
                    null, null, null, null, null, null
                ),
                HealingPlanListResponse.CourseItem.ChapterItem(
                    id = 2,
                    name = "第二章：专注力提升",
                    type = 1,
                    num = 2,
                    period = 0,
                    time = 0,
                    startTime = null,
                    endTime = null,
                    finished = 0,
                    isResolve = 0,
                    encryptUrl = "audio",
                    null, null, null, null, null, null,
                    null, null, null, null, null, null
                )
            )
        )
    ),
    practice = listOf(
        HealingPlanListResponse.PracticeItem(
            id = 101,
            courseName = "0123睡眠康复班1班-周老师",
            orderId = 1001,
            orderNo = "0123睡眠康复班1班-周老师",
            displayImageUrl = null,
            goodsId = 10001,
            goodsName = 0,
            teamId = 1,
            remindType = 0,
            status = 0,
            planId = 9001,
            completionRate = 15,
            taskName = "成人正念练习打卡任务",
            startDate = null,
            endDate = null,
            scoreId = 1,
            scoreType = 1,
            isResolve = 1
        ),
        HealingPlanListResponse.PracticeItem(
            id = 102,
            courseName = "0123睡眠康复班1班-周老师",
            orderId = 1002,
            orderNo = "0123睡眠康复班1班-周老师",
            displayImageUrl = null,
            goodsId = 10002,
            goodsName = 0,
            teamId = 2,
            remindType = 0,
            status = 0,
            planId = 9002,
            completionRate = null,
            taskName = "青少年练习打卡任务",
            startDate = null,
            endDate = null,
            scoreId = 1,
            scoreType = 1,
            isResolve = 1
        )
    ),
    tutor = listOf(
        HealingPlanListResponse.TutorItem(
            id = 1,
            roomId = "room_001",
            teamId = 2001,
            userId = 3001,
            name = "张小明",
            level = 1,
            department = "心理咨询",
            profession = "李老师",
            hospname = null,
            actDesc = "资深心理咨询师，擅长儿童心理辅导",
            consultNumber = "10次",
            startImTime = "2025-12-03 14:00",
            endImTime = "2025-12-03 15:00",
            appoDate = "2025-12-03",
            appoTime = "14:00",
            appoEndTime = "15:00",
            isClose = 0,
            closeText = null,
            serviceTag = null,
            servicePackage = null,
            standard = null,
            position = "心理咨询师",
            suggestType = null,
            suggestNum = null,
            situation = 1,
            bottomLabel = null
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
            image = "https://cos.example/2fe1a60edc4f18640198bcbf2275adee.jpg",
            desc = "为了增进您和孩子的咨询体验，请您尽可能如实、详细地填写「孩子」的以下信息。\\n",
            problemId = 362,
            title = "咨询信息表"
        )
    )
)
