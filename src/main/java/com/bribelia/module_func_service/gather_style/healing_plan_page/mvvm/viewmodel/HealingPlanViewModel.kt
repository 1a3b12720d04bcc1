/*
 * ViewModel for the healing plan page. It holds state flows for the plan list, week and month
 * calendars, the selected date, a check-in dialog and a chat float message. Every loader checks
 * login first: when logged out it publishes an empty value without a request, otherwise it calls
 * launchRequest on HealingRepository. A successful plan-list load feeds enqueueCheckIns, which
 * queues the practice dialogs. showNextCheckIn publishes one dialog and confirms its task, and
 * that confirmation's success reloads the list. Click handlers share the same login gate, log
 * statistics events and route to other pages.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.viewmodel

import android.app.Application

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_business_base.router.FlutterRouter
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.repository.HealingRepository
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanMonthCalendarResponse
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanWeekCalendarResponse
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_func_statistics.version.Log176
import com.bribelia.module_func_statistics.version.Log184
import com.bribelia.module_net.gson_parser.GsonHelper
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

// 数据状态管理：持有计划列表、周历、月历及打卡队列等核心响应成功后还需接管打卡队列
class HealingPlanViewModel(application: Application) : BaseViewModel<HealingRepository>(application) {
    /**
     * Starts as null before the first load; a logged-out load replaces it with an all-empty
     * response instead.
     */
    private val mutablePlanList = MutableStateFlow<HealingPlanListResponse?>(null)
    val healingPlanListFlow = mutablePlanList.asStateFlow()

    private val mutableWeekCalendar = MutableStateFlow<List<HealingPlanWeekCalendarResponse>>(emptyList())
    val weekCalendarFlow = mutableWeekCalendar.asStateFlow()

    private val mutableMonthCalendar = MutableStateFlow<List<HealingPlanMonthCalendarResponse>>(emptyList())
    val monthCalendarFlow = mutableMonthCalendar.asStateFlow()

    /**
     * Holds a "yyyy-MM-dd" string; while null, refreshCurrentDateList does nothing.
     */
    private val mutableSelectedDate = MutableStateFlow<String?>(null)
    val selectedDateFlow = mutableSelectedDate.asStateFlow()

    /**
     * The dialog on screen, or null. A non-null value also makes enqueueCheckIns return early.
     */
    private val mutableCheckInDialog = MutableStateFlow<HealingCheckInDialogUi?>(null)
    val checkInDialogUiFlow = mutableCheckInDialog.asStateFlow()

    /**
     * Dialogs still waiting in first-in, first-out order; the one on screen has already been
     * removed from here.
     */
    private val checkInQueue = ArrayDeque<HealingCheckInDialogUi>()

    /**
     * Non-null values join a speaker label and the message text with "||".
     */
    private val mutableAliFloatMessage = MutableStateFlow<String?>(null)
    val aliFloatUnreadMessage = mutableAliFloatMessage.asStateFlow()
    /**
     * Created on the first getBbcRepository call, which only the chat-history load makes.
     */
    private val bbcRepositoryLazy = lazy { BbcRepository() }

    override fun initRepository(): HealingRepository {
        return HealingRepository()
    }

    private fun getBbcRepository(): BbcRepository {
        return bbcRepositoryLazy.value
    }

    fun setSelectedDate(date: String?) {
        mutableSelectedDate.value = date
    }

    /**
     * Sets the selected date, then starts three independent requests whose results can arrive in
     * any order.
     */
    fun refreshToToday() {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val month = SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(Date())
        mutableSelectedDate.value = today
        loadWeekCalendar(today)
        loadMonthCalendar(month)
        loadHealingPlanList(today)
    }

    fun refreshCurrentDateList() {
        // Reloads only the list for the stored date; the calendars are left as they are.
        val date = mutableSelectedDate.value ?: return
        loadHealingPlanList(date)
    }

    fun loadMonthCalendar(month: String) {
        // When logged out, the calendar is cleared without any network call.
        if (!AccountApiRouter.hasLogin()) {
            mutableMonthCalendar.value = emptyList()
            return
        }
        launchRequest(
            {
                repository.healingPlanMonthCalendar(month)
            },
            {
                // A null payload becomes an empty list, so observers never see null here.
                mutableMonthCalendar.value = it.responseData() ?: emptyList()
            }
        )
    }

    fun loadWeekCalendar(date: String) {
        if (!AccountApiRouter.hasLogin()) {
            mutableWeekCalendar.value = emptyList()
            return
        }
        launchRequest(
            {
                repository.healingPlanWeekCalendar(date)
            },
            {
                mutableWeekCalendar.value = it.responseData() ?: emptyList()
            }
        )
    }

    fun loadHealingPlanList(date: String) {
        if (!AccountApiRouter.hasLogin()) {
            // Publishes a non-null response with every section empty, so observers get an empty
            // plan rather than the initial null.
            mutablePlanList.value = HealingPlanListResponse(
                course = emptyList(),
                practice = emptyList(),
                tutor = emptyList(),
                doctor = emptyList(),
                wanDianPoll = emptyList()
            )
            return
        }
        launchRequest(
            {
                repository.healingPlanList(date)
            },
            {
                val response = it.responseData()
                mutablePlanList.value = response
                // Only non-null responses are checked for pending check-ins.
                response?.let(::enqueueCheckIns)
            }
        )
    }

    fun onAliFloatClick() {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.doLogin()
            return
        }
        FlutterRouter.openFlutterContainerPage(route = "/ali-agent")
        Log176.aliClick()
    }

    fun loadAliFloatUnreadMessage() {
        if (!AccountApiRouter.hasLogin()) {
            mutableAliFloatMessage.value = null
            return
        }
        launchRequest(
            {
                getBbcRepository().ahriChatHistory(1, 2)
            },
            {
                // Reversing and then taking the first "text" entry picks the last text entry in
                // response order: [text A, image, text B] yields B.
                val list = it.responseData()?.list.orEmpty().reversed()
                val latestText = list.firstOrNull {
                    it.contentType == "text"
                }

                // Missing or blank content clears the float message instead of showing an empty
                // label.
                val latestMsg = latestText?.content?.trim().orEmpty()
                if (latestMsg.isEmpty()) {
                    mutableAliFloatMessage.value = null
                    return@launchRequest
                }

                // The role is trimmed and lowercased before matching; only "user" gets "我", and
                // any other role, including null, gets "阿黎".
                val prefix = when (latestText?.role?.trim()?.lowercase()) {
                    "user" -> "我"
                    "assistant" -> "阿黎"
                    else -> "阿黎"
                }
                mutableAliFloatMessage.value = "$prefix||$latestMsg"
            },
            error = {
                mutableAliFloatMessage.value = null
            }
        )
    }

    /**
     * Every pushed body is labelled "阿黎"; a blank body returns early and keeps the previous
     * message.
     */
    fun updateAliFloatUnreadMessageFromPush(message: String?, title: String?, badgeCount: Int?) {
        val body = message?.trim().orEmpty()
        if (body.isEmpty()) return
        mutableAliFloatMessage.value = "阿黎||$body"
    }

    fun courseMediaClick(course: HealingPlanListResponse.CourseItem, chapter: HealingPlanListResponse.CourseItem.ChapterItem) {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.doLogin()
            return
        }
        // A chapter with locked == 1 shows a toast and stops before any event is logged.
        if (chapter.locked == 1) {
            Toaster.showShort("课程暂未解锁，请耐心等待~")
            return
        }
        // courseType 2 logs a separate event; only that type combined with vodType "live" opens
        // the live page.
        if (course.courseType == 2) {
            Log184.todayPlanCourseTyButtonClick()
        } else {
            Log184.todayPlanCourseButtonClick()
        }
        if (course.courseType == 2 && chapter.vodType == "live") {
            val liveInfo = chapter.liveShareInfo
            // Invalid share info is sent as an empty string. Anything else is serialised by Gson,
            // so a null liveInfo becomes the text "null".
            val shareStr = if (liveInfo != null && liveInfo.isInvalid()) {
                ""
            } else {
                GsonHelper.getDefaultGson().toJson(liveInfo)
            }

            Timber.tag("SHARE").d(shareStr)


            // A null liveId is passed as an empty taskId.
            TheRouter.build("/live/home_page")
                .withString("shareUserId","")
                .withString("taskId",chapter.liveId?.toString().orEmpty())
                .withSerializable("liveShareInfoStr", shareStr)
                .navigation()
        } else {
            // Non-live chapters, and every chapter of other course types, open the course home
            // with from "2".
            ServiceRouterHelper.routeCourseHomePage(
                courseId = course.courseId.toString(),
                courseType = course.courseType.toString(),
                classId = course.classId.toString(),
                studentId = course.studentId.toString(),
                chapterId = chapter.chapterId.toString(),
                from = "2"
            )
        }
    }

    fun doctorRoomRouterCheck(data: HealingPlanListResponse.DoctorItem){
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.doLogin()
            return
        }
        Log184.todayPlanConsultationButtonClick()
        // endAt is parsed in the China time zone; once the current time is past it, the
        // appointment counts as finished.
        val time = DateUtil.dateToStampInChinaTimeZone(data.endAt.toString(), DateUtil.YYYY_MM_DD_HH_MM_SS_FORMAT)
        if (System.currentTimeMillis() > time) {
            // appointmentType 2 opens a finished page without parameters; other types get the
            // room-finished page with calling params and roomId.
            if (data.appointmentType == 2) {
                TheRouter.build("/home/home_free_medical_finished_path")
                    .navigation()
            }else{
                TheRouter.build("/service/room_finished_path")
                    .withObject(
                        "callingParams",
                        RoomCallingParams(
                            appointmentType = data.appointmentType.toString(),
                            starTime = data.startAt.toString(),
                            endTime = data.endAt.toString(),
                            id = data.id.toString(),
                            from = "DOCTOR",
                            userId = data.workerId.toString()
                        )
                    )
                    .withString("roomId", data.roomId)
                    .navigation()
            }
        } else {
            // Any time up to endAt, including before startAt, opens the calling page.
            ServiceRouterHelper.routeRoomCallingPage(
                params = RoomCallingParams(
                    appointmentType = data.appointmentType.toString(),
                    starTime = data.startAt.toString(),
                    endTime = data.endAt.toString(),
                    id = data.id.toString(),
                    from = "DOCTOR",
                    userId = data.workerId.toString()
                )
            )
        }
    }

    fun tutorRoomRouterCheck(data: HealingPlanListResponse.TutorItem) {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.doLogin()
            return
        }

        Log184.todayPlanConsultButtonClick()
        // Unlike the doctor path, this one parses endAt with DateUtil.dateToStamp rather than the
        // China-time-zone variant.
        val time = DateUtil.dateToStamp(data.endAt.toString(), DateUtil.YYYY_MM_DD_HH_MM_SS_FORMAT)
        if (System.currentTimeMillis() > time) {
            TheRouter.build("/home/consult_end_evaluation_path")
                .withString("applyId", data.id.toString())
                .withString("fromPage", "b")
                .navigation()
        } else {
            // No appointmentType is set in these calling params, unlike in the doctor params.
            ServiceRouterHelper.routeRoomCallingPage(
                params = RoomCallingParams(
                    starTime = data.startAt.toString(),
                    endTime = data.endAt.toString(),
                    id = data.id.toString(),
                    from = "TUTOR",
                    userId = data.workerId.toString()
                )
            )
        }
    }

    fun wanDianPollClick(date: HealingPlanListResponse.WanDianPoll) {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.doLogin()
            return
        }
        // The poll id is placed into the H5 questionnaire path and opened with the title "调查问卷".
        WebRouterHelper.openWebPage(url = H5PagePath.questionLiveWeb(date.pollId.toString()), "调查问卷", true)
    }

    fun practiceTaskClick(item: HealingPlanListResponse.PracticeItem) {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.doLogin()
            return
        }
        // Any non-zero taskDisabled blocks the task, not just 1.
        if (item.taskDisabled != 0) {
            Toaster.showShort("任务暂未开放")
            return
        }
        // All three ids are required; chapterId is always passed as null, so the course home opens
        // without a chapter.
        if (item.courseId == null || item.classId == null || item.studentId == null) {
            Toaster.showShort("课程信息异常，请稍后重试")
            return
        }
        ServiceRouterHelper.routeCourseHomePage(
            item.courseId.toString(),
            "2",
            item.classId.toString(),
            item.studentId.toString(),
            null,
            "healing"
        )
    }
    /**
     * Dismissing only advances the queue; the next dialog's task is confirmed as soon as it is
     * shown.
     */
    fun dismissHealingCheckInDialog() {
        showNextCheckIn()
    }

    /**
     * Runs without a loading indicator and ignores non-positive ids. Success reloads the list for
     * the selected date.
     */
    private fun confirmTask(taskDailyId: Int) {
        if (taskDailyId <= 0) return
        launchRequest(
            { repository.confirmStudentTask(taskDailyId) },
            { refreshCurrentDateList() },
            showLoading = false
        )
    }

    private fun enqueueCheckIns(response: HealingPlanListResponse) {
        // Returns while a dialog is showing, so the reload that confirmTask triggers does not
        // rebuild the queue mid-sequence.
        if (mutableCheckInDialog.value != null) return
        // Selects practice items that are finished (taskFinishStatus 1) but not yet confirmed
        // (taskConfirmStatus 0).
        val dialogs = response.practice
            .orEmpty()
            .filter { it.taskConfirmStatus == 0 && it.taskFinishStatus == 1 }
            .mapNotNull { buildCheckInDialogUi(it) }

        // The queue is cleared even when no new dialogs are found.
        checkInQueue.clear()
        if (dialogs.isNotEmpty()) {
            checkInQueue.addAll(dialogs)
            showNextCheckIn()
        }
    }

    private fun buildCheckInDialogUi(item: HealingPlanListResponse.PracticeItem): HealingCheckInDialogUi? {
        // Items with a null or non-positive taskDailyId get no dialog.
        val taskId = item.taskDailyId ?: return null
        if (taskId <= 0) return null
        return HealingCheckInDialogUi(
            taskDailyId = taskId,
            practiceDurationText = buildPracticeDurationText(item.taskRuleValue)
        )
    }

    /**
     * A null or blank value gives "--", "15" gives "15分钟", and a non-integer such as "15min" is
     * shown unchanged.
     */
    private fun buildPracticeDurationText(ruleValue: String?): String {
        val value = ruleValue?.trim().orEmpty()
        if (value.isEmpty()) {
            return "今日练习时长：--"
        }
        val durationMinutes = value.toIntOrNull()
        return if (durationMinutes == null) {
            "今日练习时长：$value"
        } else {
            "今日练习时长：${durationMinutes}分钟"
        }
    }

    private fun showNextCheckIn() {
        // An empty queue publishes null, which clears the dialog flow.
        val next = checkInQueue.removeFirstOrNull()
        mutableCheckInDialog.value = next
        if (next != null) {
            // The confirmation request is sent when a dialog appears, not when the user dismisses
            // it.
            confirmTask(next.taskDailyId)
        }
    }

    fun confirmCourseProgress(
        courseId: String?,
        studentId: String?,
        classId: String?,
        onSuccess:()->Unit
    ){
        // Only courseId is checked; classId and studentId may be passed to the repository as null.
        if (courseId.isNullOrEmpty()){
            Toaster.showShort("课程id不能为空")
            return
        }
        // onSuccess runs only when the request succeeds; a failure shows a toast instead.
        launchRequest(
            {
                repository.courseProgressGroup(courseId,classId,studentId)
            },
            error = {
                Toaster.showShort("请求跳转失败，请重试")
            },
            success ={
                onSuccess.invoke()
            }
        )
    }
}
