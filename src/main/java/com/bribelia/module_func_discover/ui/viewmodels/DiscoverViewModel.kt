/*
 * Drives the discover screen: it loads page modules, the signed-in user's NewBud and XinYa task
 * data, the AliFloat bubble message and a prioritised popup queue, and exposes each as a StateFlow
 * for the UI. Requests go through launchRequest, using either the injected DiscoverRepository or
 * the BbcRepository from initRepository, and their callbacks write into private MutableStateFlows.
 * The task flows depend on call order. Login data sets the youth flag and the status that the task
 * request reads. A user not yet checked in today is checked in and shown a reward animation before
 * the parked submit or completion is sent. loadWithDialog loads popups one at a time, gated by
 * page visibility, an in-flight claim and any popup already showing.
 */
package com.bribelia.module_func_discover.ui.viewmodels

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_api_msg_center.service.impl.IMessageCenterApiService
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.helper.OaidHelper
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.constant.popup.PopupCode
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries
import com.bribelia.module_business_base.mvvm.response.BbcPopupConfigBean
import com.bribelia.module_business_base.mvvm.response.BbcPopupConfigBean.DiscoveryPopup
import com.bribelia.module_business_base.router.BbcRouterHelper
import com.bribelia.module_business_base.router.FlutterRouter
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_discover.data.mapper.NewBudV2TaskGroupsUiMapper
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean
import com.bribelia.module_func_discover.data.models.NewBudCompleteResultBean
import com.bribelia.module_func_discover.data.models.NewBudLoginBean
import com.bribelia.module_func_discover.data.models.NewBudRequest
import com.bribelia.module_func_discover.data.models.NewBudTaskGroupBean
import com.bribelia.module_func_discover.data.models.NewBudTaskRequest
import com.bribelia.module_func_discover.data.models.NewBudTaskResult
import com.bribelia.module_func_discover.data.models.XinYaBindTaskRequest
import com.bribelia.module_func_discover.data.models.XinYaEntriesData
import com.bribelia.module_func_discover.data.models.XinYaEntryV3Ui
import com.bribelia.module_func_discover.data.models.XinYaReplaceCourseTaskRequest
import com.bribelia.module_func_discover.data.models.XinYaV3SubmitAnimationHint
import com.bribelia.module_func_discover.data.models.xinYaSubmitCourseTaskRequest
import com.bribelia.module_func_discover.data.repository.DiscoverRepository
import com.bribelia.module_func_statistics.version.Log171
import com.bribelia.module_func_statistics.version.Log176
import com.bribelia.module_func_statistics.version.Log185
import com.bribelia.module_func_statistics.version.LogChannel190
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_net.toJsonRequestBody
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/** 阿黎浮窗推送待标记已读的批次与级别 */
private data class AliFloatPushGate(val batchId: String?, val level: Int?)

/**
 * Holds all discover-screen state for one screen instance. Its flags (dialogLoading,
 * claimInProgress, visitJob and the parked submit) live only as long as the ViewModel, so a new
 * instance starts with nothing pending and the guest popup allowed.
 */
@HiltViewModel
class DiscoverViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val discoverRepository: DiscoverRepository,
    application: Application
) : BaseViewModel<BbcRepository>(application) {
    /**
     * Page modules from getDiscoverPageV2Data. They are replaced wholesale on success and reset to
     * an empty list on error, so a failed reload never leaves stale modules.
     */
    private val modulesFlow = MutableStateFlow<List<DiscoverPageV2Bean.ModuleBean>>(emptyList())
    val discoverResultV2Data: StateFlow<List<DiscoverPageV2Bean.ModuleBean>> = modulesFlow
    /**
     * Login-scoped NewBud data. getNewBudV2Tasks reads its newBud.status and
     * onNewBudTaskCheckClick reads its checkedInToday, so getNewBudLoginData must load it before
     * those run.
     */
    private val newBudLoginFlow = MutableStateFlow<NewBudLoginBean?>(null)
    val newBudLoginState: StateFlow<NewBudLoginBean?> = newBudLoginFlow.asStateFlow()
    /**
     * Seeded from AccountApiRouter.hasLogin() at construction and changed afterwards only by
     * updateLoginState. The request methods here query AccountApiRouter directly instead of
     * reading this flow.
     */
    private val loggedInFlow = MutableStateFlow<Boolean>(AccountApiRouter.hasLogin())
    val isLoggedIn: StateFlow<Boolean> = loggedInFlow.asStateFlow()
    /**
     * Bubble text in the form label||content, where the label before the double bar tells the UI
     * which side spoke. null hides the message.
     */
    private val aliFloatMessageFlow = MutableStateFlow<String?>(null)
    val aliFloatUnreadMessage: StateFlow<String?> = aliFloatMessageFlow.asStateFlow()
    /**
     * Batch id and level of the last pushed bubble message, kept until
     * markAliFloatPushMessageReadIfNeeded sends them. null means there is nothing to mark.
     */
    private val aliFloatPushFlow = MutableStateFlow<AliFloatPushGate?>(null)
    /**
     * True only when the last successful NewBud login response had hasYouthRights == true.
     * getNewBudV2Tasks sends 1 for youth users and null otherwise, and the group mapper also
     * receives this flag.
     */
    private val youthFlow = MutableStateFlow<Boolean>(false)
    val isYouthState: StateFlow<Boolean> = youthFlow.asStateFlow()
    /**
     * One-shot completion result paired with checkSuccessTaskIdFlow. Both are set together on
     * success and cleared together by clearCheckSuccessTaskId.
     */
    private val taskCompleteFlow = MutableStateFlow<NewBudCompleteResultBean?>(null)
    val taskCompleteSuccessFlow: StateFlow<NewBudCompleteResultBean?> = taskCompleteFlow.asStateFlow()
    private val checkSuccessTaskIdFlow = MutableStateFlow<String?>(null)
    val checkSuccessTaskId: StateFlow<String?> = checkSuccessTaskIdFlow.asStateFlow()
    /**
     * Set after a NewBud check-in succeeds. The UI plays the reward animation and then calls
     * onVisitRewardAnimationFinished with the same task id.
     */
    private val visitRewardFlow = MutableStateFlow<NewBudVisitRewardAnimationHint?>(null)
    val visitRewardAnimationHint: StateFlow<NewBudVisitRewardAnimationHint?> = visitRewardFlow.asStateFlow()

    /** 提交课程后延迟刷新幸芽列表的任务 */
    private var visitJob: Job? = null
    /**
     * Task id of a submit whose list refresh was deferred for the exit animation. It is cleared
     * when that refresh succeeds, when an immediate refresh is chosen, or when the exit animation
     * finishes.
     */
    private var pendingTaskId: Int? = null
    /**
     * Holds at most one submit while the check-in reward animation plays. A second submit before
     * the animation ends overwrites it, and onXinYaV3VisitRewardAnimationFinished either consumes
     * or drops it.
     */
    private var pendingXinYaVisit: PendingXinYaV3SubmitAfterVisit? = null
    /**
     * Set after the XinYa check-in succeeds. It carries the task id whose parked submit should be
     * sent once the animation ends.
     */
    private val xinYaVisitRewardFlow = MutableStateFlow<XinYaV3VisitRewardAnimationHint?>(null)
    val xinYaV3VisitRewardAnimationHint: StateFlow<XinYaV3VisitRewardAnimationHint?> = xinYaVisitRewardFlow.asStateFlow()
    /**
     * The caller's submit animation hint, published only after the submit request succeeds and
     * cleared by clearXinYaV3SubmitAnimation.
     */
    private val xinYaSubmitFlow = MutableStateFlow<XinYaV3SubmitAnimationHint?>(null)
    val xinYaV3SubmitAnimation: StateFlow<XinYaV3SubmitAnimationHint?> = xinYaSubmitFlow.asStateFlow()
    /** 幸芽提交课程成功后、延迟刷新前需从网格中移除的任务（淡出）；刷新返回后清空 */
    private val hiddenXinYaTaskIds = MutableStateFlow<Set<Int>>(emptySet())

    /** 新芽 v2 任务列表滑出离场完成后隐藏，直至接口刷新清空 */
    private val hiddenNewBudTaskKeys = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Raw task result as returned by the server, kept alongside the mapped groups below.
     */
    private val newBudTaskResultFlow = MutableStateFlow<NewBudTaskResult?>(null)
    val newBudV2TasksState: StateFlow<NewBudTaskResult?> = newBudTaskResultFlow.asStateFlow()
    /**
     * Groups after NewBudV2TaskGroupsUiMapper and before hidden cards are removed. null when
     * logged out or when no tasks are pending.
     */
    private val newBudTaskGroupsFlow = MutableStateFlow<List<NewBudTaskGroupBean>?>(null)

    /**
     * 已剔除当前会话内「滑出离场完成」的卡片。
     */
    val newBudV2TaskGroupsUi: StateFlow<List<NewBudTaskGroupBean>?> =
        combine(newBudTaskGroupsFlow, hiddenNewBudTaskKeys) { groups, hidden ->
            filterNewBudTaskGroupsForSlideOutHidden(groups, hidden)?.filterNotNull()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null
        )
    /**
     * Latest XinYa entries response, null when logged out or after a failed fetch. The V3 grid is
     * rebuilt from it and hiddenXinYaTaskIds whenever either one changes.
     */
    private val xinYaEntriesFlow = MutableStateFlow<XinYaEntriesData?>(null)
    val xinYaEntriesState: StateFlow<XinYaEntriesData?> = xinYaEntriesFlow.asStateFlow()

    /**
     * 幸芽网格 UI：对 [xinYaEntriesFlow] 与 [hiddenXinYaTaskIds] 做实时 map，
     * 提交后不等待接口即可从列表隐藏，待淡出结束再 refresh。
     */
    val xinYaEntriesV3Ui: StateFlow<List<XinYaEntryV3Ui>> =
        combine(xinYaEntriesFlow, hiddenXinYaTaskIds) { data, hiddenIds ->
            XinYaEntryUiMapper(data, hiddenIds)()
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = emptyList()
        )
    /**
     * AI evaluation list for the more-talk section. It is empty on error or when the response has
     * no list.
     */
    private val moreTalkListFlow = MutableStateFlow<List<BbcAiEvaluationEntries.ListBean>>(emptyList())
    val moreListData: StateFlow<List<BbcAiEvaluationEntries.ListBean>> = moreTalkListFlow.asStateFlow()

    /** 发现页模块条目点击：按条目的 goto 跳转，条目未配置时取跳转配置的 goto */
    fun moduleItemClick(item: DiscoverPageV2Bean.ItemBean) {
        // A blank goto counts as missing. For goto "" and linkConfig.goto "x", "x" is handled, and
        // when both are absent handleGoto receives null.
        AppGotoHelper.handleGoto(item.goto?.takeIf { it.isNotBlank() } ?: item.linkConfig?.goto)
    }

    /**
     * Only updates the exposed isLoggedIn flow and reloads nothing, so callers must trigger
     * getNewBudLoginData or other loads themselves.
     */
    fun updateLoginState(isLoggedIn: Boolean) {
        loggedInFlow.value = isLoggedIn
    }
    fun getDiscoverPageV2Data(){
        launchRequest(
            showLoading = false,
            block = { discoverRepository.getDiscoverDataV2()},
            success = { response ->
                val data = response.responseData()
                modulesFlow.value = data?.modules ?: emptyList()
            },
            error = { error ->
                modulesFlow.value = emptyList()
            }
        )
    }
    /**
     * XinYa entries are requested in every case, even when logged out, while NewBud data needs a
     * login. onComplete runs only through getNewBudV2Tasks after a successful login response, so
     * it is skipped when logged out or when the login request fails.
     */
    fun getNewBudLoginData(onComplete: (() -> Unit)? = null) {
        // 先拉幸芽列表，再按登录态拉新芽数据
        getXinYaEntries()
        if (AccountApiRouter.hasLogin()) {
            // A missing account gives a null user id here, unlike the task request below, which
            // falls back to 0.
            val request = NewBudRequest(
                AccountApiRouter.account?.userId?.toInt(),
                1
            )
            // The youth flag is written before getNewBudV2Tasks is called because that request and
            // the group mapping both read it. A null hasYouthRights counts as false.
            launchRequest(
                showLoading = false,
                block = { discoverRepository.newBudLoginDiscover(request) },
                success = { response ->
                    newBudLoginFlow.value = response.responseData()
                    youthFlow.value = newBudLoginFlow.value?.hasYouthRights == true
                    getNewBudV2Tasks(onSuccess = onComplete)
                }
            )
        } else {
            // Logged out: NewBud state, XinYa entries and both hidden sets are reset. The XinYa
            // request launched above can still write its result when it returns.
            youthFlow.value = false
            clearNewBudTaskState()
            xinYaEntriesFlow.value = null
            hiddenXinYaTaskIds.value = emptySet()
        }
    }
    /**
     * Needs both a login and a login response whose newBud.status is has_pending_tasks, and the
     * task state is cleared in every other case. onSuccess still runs when the status does not
     * match, but not when logged out.
     */
    fun getNewBudV2Tasks(date: String? = null, onSuccess: (() -> Unit)? = null,) {
        if (!AccountApiRouter.hasLogin()) {
            clearNewBudTaskState()
            return
        }
        // 仅 has_pending_tasks 时拉取任务列表
        if (newBudLoginFlow.value?.newBud?.status != "has_pending_tasks") {
            clearNewBudTaskState()
            onSuccess?.invoke()
            return
        }
        // Without an explicit date the request uses today on the device clock, formatted as a
        // four-digit year, then a two-digit month and day, separated by hyphens.
        val dateStr = date ?: SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        // A missing account sends user id 0. The youth field is 1 for youth users and null
        // otherwise, read from youthFlow as getNewBudLoginData last set it.
        val request = NewBudTaskRequest(
            dateStr,
            AccountApiRouter.account?.userId?.toInt() ?: 0,
            if (youthFlow.value) 1 else null
        )
        // No error handler is passed, so the task state and onSuccess change only on success.
        launchRequest(
            showLoading = false,
            block = { discoverRepository.newBudV2Tasks(request) },
            success = { response ->
                applyNewBudTaskResult(response.responseData())
                onSuccess?.invoke()
            }
        )
    }

    /**
     * Stores the raw result, maps it into groups with the current youth flag, and clears the
     * hidden card keys so any hiding lasts only until new data arrives.
     */
    private fun applyNewBudTaskResult(result: NewBudTaskResult?) {
        newBudTaskResultFlow.value = result
        newBudTaskGroupsFlow.value = NewBudV2TaskGroupsUiMapper.mapForUi(result, youthFlow.value)
        hiddenNewBudTaskKeys.value = emptySet()
    }

    /**
     * Resets the raw result, the mapped groups and the hidden keys together so the three stay
     * consistent.
     */
    private fun clearNewBudTaskState() {
        newBudTaskResultFlow.value = null
        newBudTaskGroupsFlow.value = null
        hiddenNewBudTaskKeys.value = emptySet()
    }
    /**
     * Both outcomes empty hiddenXinYaTaskIds, so a task hidden after a submit shows again only if
     * the new list still contains it. onSuccess runs only after a successful fetch, which the
     * parked-submit path relies on.
     */
    fun getXinYaEntries(onSuccess: (() -> Unit)? = null) {
        launchRequest(
            showLoading = false,
            block = { discoverRepository.getXinYaEntries() },
            success = {
                xinYaEntriesFlow.value = it.responseData()
                hiddenXinYaTaskIds.value = emptySet()
                onSuccess?.invoke()
            },
            error = { xinYaEntriesFlow.value = null
                hiddenXinYaTaskIds.value = emptySet()}
        )
    }

    /** 提交课程任务（幸芽 V3）。 */
    fun submitCourseTask(
        taskId: Int,
        answer: JsonElement = JsonObject(),
        onSuccess: (() -> Unit)? = null,
        animationHint: XinYaV3SubmitAnimationHint? = null,
        deferXinYaEntriesRefreshForSubmitExitAnimation: Boolean = false
    ) {
        // Logged-out calls are dropped silently without calling onSuccess. A null checkedInToday,
        // such as before any entries have loaded, is treated as checked in and submits at once.
        if (!AccountApiRouter.hasLogin()) return
        // 今日未签到时先走「到访 check-in」，再发提交；已签到则直接提交
        if (xinYaEntriesFlow.value?.growthInfo?.checkedInToday == false) {
            // The submit is parked here and sent later by onXinYaV3VisitRewardAnimationFinished
            // once the UI finishes the reward animation for the same taskId.
            pendingXinYaVisit = PendingXinYaV3SubmitAfterVisit(
                taskId = taskId,
                answer = answer,
                onSuccess = onSuccess,
                animationHint = animationHint,
                deferXinYaEntriesRefreshForSubmitExitAnimation = deferXinYaEntriesRefreshForSubmitExitAnimation
            )
            // The check-in body holds only user_id, which is 0 when there is no account.
            val checkInBody = WeakHashMap<String, Any?>().apply {
                put("user_id", AccountApiRouter.account?.userId?.toInt() ?: 0)
            }.toJsonRequestBody()
            // Shows the loading indicator. Only success publishes the reward hint, so if check-in
            // fails no animation plays and this path never sends the parked submit.
            launchRequest(
                block = { discoverRepository.xinYaCheckIn(checkInBody) },
                success = { _ ->
                    xinYaVisitRewardFlow.value = XinYaV3VisitRewardAnimationHint(taskId, "今日到访+10")
                },
                showLoading = true
            )
            return
        }
        sendSubmitCourseTask(taskId, answer, onSuccess, animationHint, deferXinYaEntriesRefreshForSubmitExitAnimation)
    }

    /** answerText 为空时仍带空字符串 answer */
    fun submitCourseTask(
        taskId: Int,
        answerText: String,
        onSuccess: (() -> Unit)? = null,
        animationHint: XinYaV3SubmitAnimationHint? = null,
        deferXinYaEntriesRefreshForSubmitExitAnimation: Boolean = false
    ) {
        // Unlike the default empty object of the JsonElement overload, this always sends a JSON
        // string primitive.
        submitCourseTask(
            taskId,
            JsonPrimitive(answerText),
            onSuccess,
            animationHint = animationHint,
            deferXinYaEntriesRefreshForSubmitExitAnimation = deferXinYaEntriesRefreshForSubmitExitAnimation
        )
    }

    /**
     * Sends the submit without the check-in test, which is why the post-animation path calls it
     * directly rather than submitCourseTask. On success the caller's onSuccess runs first, then
     * the hint is published, then the list is refreshed, either through the tracked visitJob or at
     * once.
     */
    private fun sendSubmitCourseTask(
        taskId: Int,
        answer: JsonElement,
        onSuccess: (() -> Unit)?,
        animationHint: XinYaV3SubmitAnimationHint?,
        deferXinYaEntriesRefreshForSubmitExitAnimation: Boolean
    ) {
        if (!AccountApiRouter.hasLogin()) return
        launchRequest(
            showLoading = false,
            block = { discoverRepository.submitCourseTask(xinYaSubmitCourseTaskRequest(taskId, answer)) },
            success = {
                onSuccess?.invoke()
                animationHint?.let { xinYaSubmitFlow.value = it }
                if (deferXinYaEntriesRefreshForSubmitExitAnimation && animationHint != null) {
                    // The deferred refresh applies only when the caller asked for it and supplied
                    // a hint, because the hint's taskId names the card playing the exit animation.
                    pendingTaskId = animationHint.taskId
                    // Cancels any earlier deferred refresh so visitJob tracks only the latest
                    // submit's job.
                    visitJob?.cancel()
                    visitJob = viewModelScope.launch {
                        getXinYaEntries { pendingTaskId = null }
                    }
                } else {
                    // 立即刷新列表，并取消延迟刷新任务
                    visitJob?.cancel()
                    visitJob = null
                    pendingTaskId = null
                    getXinYaEntries()
                }
            }
        )
    }

    /** 提交后的离场动画结束：隐藏该任务并刷新幸芽列表 */
    fun refreshXinYaEntriesAfterSubmitExitAnimation(taskId: Int) {
        // Cancels any deferred refresh so only this refresh runs, then hides the task at once
        // through xinYaEntriesV3Ui. The fetch below clears the hidden set on success or error, so
        // the hiding lasts just until the list returns.
        visitJob?.cancel()
        visitJob = null
        pendingTaskId = null
        hiddenXinYaTaskIds.update { it + taskId }
        getXinYaEntries()
    }

    /** 替换幸芽课程任务；成功后先回调 onSuccess，再重新拉列表 */
    fun replaceCourseTask(taskId: Int, onSuccess: (() -> Unit)? = null) {
        // No error handler is passed, so on failure neither onSuccess nor the list refresh
        // happens.
        if (!AccountApiRouter.hasLogin()) return
        launchRequest(
            showLoading = false,
            block = { discoverRepository.replaceCourseTask(XinYaReplaceCourseTaskRequest(taskId)) },
            success = {
                onSuccess?.invoke()
                getXinYaEntries()
            }
        )
    }

    fun xinYaBindTask(taskId: Int, onSuccess: () -> Unit = {}) {
        // Without an account id the call returns before any request, and onSuccess is never
        // invoked.
        val userId = AccountApiRouter.account?.userId ?: return
        launchRequest(
            showLoading = false,
            block = { discoverRepository.xinYaBindTask(XinYaBindTaskRequest(taskId, userId.toInt())) },
            success = { onSuccess() }
        )
    }

    /**
     * 新芽 v2：打开 WebView。
     * @param source 入口状态埋点；传空则不上报。
     */
    fun gotoNewBudWebView(url: String?, title: String, pagePath: String? = "", source: String, version: String) {
        // Logged-out users are sent to the login page and nothing is tracked or opened. This check
        // runs before the url check.
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.routeLoginPage()
            return
        }
        if (url.isNullOrEmpty()) {
            Toaster.showLong("跳转路由连接为空，请稍后再试")
            return
        }
        // An empty source skips tracking. onDiscoverDialogClick always passes an empty string.
        if (source.isNotEmpty()) {
            Log185.sproutEntryClick(source, version)
        }
        // A null pagePath is written into the query as the text "null".
        val webviewUrl = "$url?userID=${AccountApiRouter.account?.userId}&scene=$pagePath&source=android"
        // Opens with an empty title string and sharing turned off.
        WebRouterHelper.openWebPage(
            webviewUrl, "", false,
            share = false,
        )
    }

    /** 新芽任务完成/领取：成功后更新完成结果与成功的任务 id */
    fun postNewBudTaskComplete(taskId: String) {
        // taskId must parse as an Int because it is converted before the request is built. A
        // missing account sends user id 0.
        val userId = AccountApiRouter.account?.userId?.toInt() ?: 0
        val request = NewBudRequest(userId, 1, taskId.toInt())
        // Shows the loading indicator. The taskId is published as the original string, not the
        // parsed number.
        launchRequest(
            block = { discoverRepository.newBudTaskComplete(request) },
            success = {
                taskCompleteFlow.value = it.responseData()
                checkSuccessTaskIdFlow.value = taskId
            },
            showLoading = true
        )
    }
    /** 提交动画播完后清空提示 */
    fun clearXinYaV3SubmitAnimation() {
        xinYaSubmitFlow.value = null
    }

    /**
     * Consumes the completion event by clearing both the task id and the result, so the same
     * completion is not shown twice.
     */
    fun clearCheckSuccessTaskId() {
        checkSuccessTaskIdFlow.value = null
        taskCompleteFlow.value = null
    }

    fun postStartOldTask(onSuccess: () -> Unit) {
        // The body sends the user id (0 without an account), application_id 1 and new_daily_tasks
        // false. onSuccess runs only on a successful response.
        val body = WeakHashMap<String, Any?>().apply {
            put("user_id", AccountApiRouter.account?.userId?.toInt() ?: 0)
            put("application_id", 1)
            put("new_daily_tasks", false)
        }.toJsonRequestBody()
        launchRequest(
            block = { discoverRepository.postStartOldTask(body) },
            success = { onSuccess() },
            showLoading = true
        )
    }

    /**
     * order is one of the DIALOG_ORDER constants and records which fetcher produced the event.
     * content is the popup object, or null.
     */
    data class DialogEvent(val order: Int, val content: Any?)

    /** 弹窗事件顺序 */
    companion object {
        /**
         * The values follow the order in which loadWithDialog tries the fetchers, lowest first,
         * and the first fetcher that returns an event wins.
         */
        const val DIALOG_ORDER_GUEST_DEFAULT = 1
        const val DIALOG_ORDER_CLAIM_SUCCESS = 2
        const val DIALOG_ORDER_POLL_SUCCESS = 3
        const val DIALOG_ORDER_DISCOVER = 4
    }

    /**
     * Marks a load from the moment the lock admits it until the coroutine's finally block. It is
     * checked together with dialogJob because dialogJob is assigned only after the lock is
     * released.
     */
    @Volatile
    private var dialogLoading = false
    private var dialogJob: Job? = null

    /**
     * A null visibility value counts as hidden.
     */
    private fun isPageVisible(): Boolean = composeViewShowStateLiveData.value == true

    /**
     * The one popup on screen. A non-null value blocks new loads until a close handler or
     * clearDialog sets it back to null.
     */
    private val currentDialogFlow =
        MutableStateFlow<DialogEvent?>(null)

    val currentDialog: MutableStateFlow<DialogEvent?> = currentDialogFlow

    /**
     * True while a privilege claim request runs, and loadWithDialog returns early meanwhile. Each
     * claim callback calls loadWithDialog again when the page is visible, so the queue is not
     * skipped.
     */
    @Volatile
    private var claimInProgress = false
    /**
     * Requests the promotion channel privilege and feeds the result into the popup queue. The flag
     * is raised before either branch so any loadWithDialog during the request waits. One branch
     * posts only the channel name and stores the server's popup when claimed is true. The other
     * posts user id, channel and OAID and always builds a local claim-success popup carrying the
     * returned poll id, whose popup code onClaimSuccessDialogClick checks for.
     */
    fun promotionPrivilegeClaim(){
        Timber.tag("OAID").d("领取投流渠道权益: 开始请求===>")
        claimInProgress = true
        if (OaidHelper.isTencentFeedChannel()) {
            val requestParam = WeakHashMap<String, Any?>().apply {
                put("channel", OaidHelper.promotionChannelName)
            }.toJsonRequestBody()

            launchRequest(
                showLoading = false,
                block = { repository.privilegeClaim(requestParam) },
                success = { response ->
                    claimInProgress = false
                    Timber.tag("OAID").d("领取投流渠道权益:请求完成, success_alreadyClaimed=${response.responseData()?.alreadyClaimed}/claimed=${response.responseData()?.claimed}")
                    if (response.responseData()?.claimed == true) {
                        // An already-claimed response leaves the stored claim popup unchanged.
                        setClaimSuccessPopup(response.responseData()?.discoveryPopup)
                    }
                    if (composeViewShowStateLiveData.value == true) {
                        loadWithDialog("promotionPrivilegeClaim success")
                    }

                },
                error = { error ->
                    claimInProgress = false
                    Timber.tag("OAID").e(error, "领取投流渠道权益: 请求异常")
                    if (composeViewShowStateLiveData.value == true) {
                        loadWithDialog("promotionPrivilegeClaim error")
                    }
                }
            )


        } else {

            // A missing account puts a null user_id in this body.
            val requestParam = WeakHashMap<String, Any?>().apply {
                put("user_id", AccountApiRouter.account?.userId?.toInt())
                put("channel", AppKit.channel)
                put("oaid", OaidHelper.OAID)
            }.toJsonRequestBody()

            // On success the popup is built locally from the poll id alone. A missing poll id
            // becomes an empty string that later reaches the poll page.
            launchRequest(
                showLoading = false,
                block = { repository.privilegeClaimFreeOrder(requestParam) },
                success = { response ->
                    claimInProgress = false
                    Timber.tag("HomeViewModel").d("其他渠道createFreeOrder: 请求完成, success=${response.success()}")

                    val drawPollId =response.responseData()?.pollId ?: ""
                    val popup = DiscoveryPopup(
                        DiscoveryPopup.Content(null, "", null, null, "topright", drawPollId),
                        null,
                        null,
                        "popup_huawei_claim_success",
                        "广告投流渠道领取优惠券成功",
                        2,
                        100,
                        null,
                        true
                    )
                    setClaimSuccessPopup(popup)
                    if (composeViewShowStateLiveData.value == true) {
                        loadWithDialog("promotionPrivilegeClaimFreeOrder success")
                    }

                },
                error = { error ->
                    claimInProgress = false
                    Timber.tag("OAID").e(error, "其他渠道领取投流渠道权益: 请求异常")
                    if (composeViewShowStateLiveData.value == true) {
                        loadWithDialog("promotionPrivilegeClaimFreeOrder error")
                    }
                }
            )

        }
    }
    /**
     * Starts true and is switched off by onGuestDialogClose. After that, fetchGuestDefaultDialog
     * returns null until setClaimPopupCanShow(true) is called.
     */
    private val claimPopupCanShow = MutableStateFlow<Boolean>(true)
    /**
     * Stored claim and poll popups. fetchClaimSuccessDialog and fetchPollSuccessDialog wrap them
     * without a network call, and their close handlers reset them to null so each shows once.
     */
    private val claimSuccessPopupFlow = MutableStateFlow<DiscoveryPopup?>(null)
    private val pollSuccessPopupFlow = MutableStateFlow<DiscoveryPopup?>(null)

    fun setClaimPopupCanShow(canShow: Boolean) {
        claimPopupCanShow.value = canShow
    }

    fun setClaimSuccessPopup(popup: DiscoveryPopup?) {
        claimSuccessPopupFlow.value = popup
    }

    fun setPollSuccessPopup(popup: DiscoveryPopup?) {
        pollSuccessPopupFlow.value = popup
    }

    /**
     * Offered only to logged-out users on a channel the API marks as promotion (a null answer
     * counts as no), and only while claimPopupCanShow is true. A null channel name is sent as an
     * empty string, and any exception yields null so the queue moves on.
     */
    private suspend fun fetchGuestDefaultDialog(): DialogEvent? {
        return try {
            if (OaidHelper.isPromotionChannelFromApi() != true || AccountApiRouter.hasLogin() || !claimPopupCanShow.value) return null
            val response = repository.appPopupGuestDefault(OaidHelper.promotionChannelName ?: "")
            if (response.data?.discoveryPopup != null) {
                DialogEvent(DIALOG_ORDER_GUEST_DEFAULT, response.data?.discoveryPopup)
            } else null
        } catch (e: Exception) {
            Timber.tag("DialogQueue").d("guestDefaultDialog 请求数据出异常：${e.message}")
            null
        }
    }

    /**
     * Needs a login, so a poll popup stored while logged out waits until the user logs in.
     */
    private suspend fun fetchPollSuccessDialog(): DialogEvent? {
        return try {
            if (AccountApiRouter.hasLogin() && pollSuccessPopupFlow.value != null) {
                DialogEvent(DIALOG_ORDER_POLL_SUCCESS, pollSuccessPopupFlow.value)
            } else null
        } catch (e: Exception) {
            Timber.tag("DialogQueue").d("pollSuccessDialog 请求数据出异常：${e.message}")
            null
        }
    }

    private suspend fun fetchClaimSuccessDialog(): DialogEvent? {
        return try {
            if (AccountApiRouter.hasLogin() && claimSuccessPopupFlow.value != null) {
                DialogEvent(DIALOG_ORDER_CLAIM_SUCCESS, claimSuccessPopupFlow.value)
            } else null
        } catch (e: Exception) {
            Timber.tag("DialogQueue").d("claimSuccessDialog 请求数据出异常：${e.message}")
            null
        }
    }
    /**
     * For promotion channels the request carries all promotion feature codes joined by commas,
     * otherwise an empty code. Every result, including null, overwrites pendingDiscoverPopup.
     */
    private suspend fun fetchDiscoverDialog(): DialogEvent? {
        return try {
            if (!AccountApiRouter.hasLogin()) {
                Timber.tag("DialogQueue").d("DiscoverDialog 未登录 不显示")

                return null
            }
            val code = if (OaidHelper.isPromotionChannelFromApi() == true){
                PopupCode.promotionFeatureList().joinToString(",")
            } else ""
            val response = repository.appPopupConfig("android",AppKit.versionName,code ,"discovery")
            val discoveryPopup = response.responseData()?.discoveryPopup
            pendingDiscoverPopup = discoveryPopup
            if (discoveryPopup != null) {
                DialogEvent(DIALOG_ORDER_DISCOVER, pendingDiscoverPopup)
            } else null
        } catch (e: Exception) {
            Timber.tag("DialogQueue").d("DiscoverDialog 请求数据出异常：${e.message}")
            null
        }
    }

    /**
     * Cancels only a running job. The job's finally block then resets dialogLoading and dialogJob.
     */
    private fun cancelDialogLoad(reason: String) {
        if (dialogJob?.isActive == true) {
            Timber.tag("loadWithDialog").d("取消弹框加载任务 reason=$reason")
            dialogJob?.cancel()
        }
    }

    /**
     * Runs the popup queue once per call. The locked checks reject the call when the page is
     * hidden, a claim is in progress, a load is already running or a popup is showing. The
     * coroutine then tries the fetchers in DIALOG_ORDER order and keeps the first event. For
     * example, a logged-in user with a stored claim popup gets order 2, and the discover config is
     * never requested. The event is set only if the page is still visible and no popup appeared
     * meanwhile.
     */
    fun loadWithDialog(scene: String) {
        Timber.tag("loadWithDialog").d("loadWithDialog scene=$scene, isDialogLoading=$dialogLoading")
        synchronized(this) {
            if (!isPageVisible()) {
                Timber.tag("loadWithDialog").d("页面不可见，跳过加载 scene=$scene")
                return
            }
            if (claimInProgress) {
                Timber.tag("loadWithDialog").d("正在请求权益领取接口，暂缓加载弹窗")
                return
            }
            if (dialogJob?.isActive == true || dialogLoading) {
                return
            }
            if (currentDialogFlow.value != null) {
                Timber.tag("loadWithDialog").d("已有弹框正在显示，跳过加载")
                return
            }
            // Set inside the lock so a second caller arriving before dialogJob is assigned still
            // sees a load in progress.
            dialogLoading = true
        }

        dialogJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // The fetchers are lambdas so each runs lazily, and later ones are skipped once an
                // event is found.
                val candidates: List<suspend () -> DialogEvent?> = listOf(
                    { fetchGuestDefaultDialog() },
                    { fetchClaimSuccessDialog() },
                    { fetchPollSuccessDialog() },
                    { fetchDiscoverDialog() }
                )

                var event: DialogEvent? = null
                for (fetch in candidates) {
                    // Visibility is rechecked before every fetch so hiding the page stops further
                    // network calls. Returning here still runs the finally block.
                    if (!isPageVisible()) {
                        Timber.tag("loadWithDialog").d("页面不可见，停止弹窗加载 scene=$scene")
                        return@launch
                    }
                    val result = fetch()
                    if (result != null) {
                        event = result
                        break
                    }
                }

                // Locks on the same object as loadWithDialog and clearDialog, so the visibility
                // check, the empty check and the write happen together.
                synchronized(this@DiscoverViewModel) {
                    if (!isPageVisible()) {
                        Timber.tag("loadWithDialog").d("页面不可见，跳过设置弹窗 scene=$scene")
                    } else if (currentDialogFlow.value == null) {
                        currentDialogFlow.value = event
                    } else {
                        Timber.tag("loadWithDialog").d("异步执行期间已有弹框显示，跳过设置")
                    }
                }
            } catch (e: Exception) {
                // Any failure leaves no popup. A cancellation from cancelDialogLoad can also land
                // here.
                currentDialogFlow.value = null
            } finally {
                // Always reset, including after cancellation or the early return above, so the
                // next loadWithDialog is not blocked.
                dialogLoading = false
                dialogJob = null
            }
        }
    }
    /** 清空当前弹窗 */

    fun clearDialog() {
        // Sets null synchronously under the lock, unlike onDialogDismissed, which posts the change
        // to the main thread.
        synchronized(this) { currentDialogFlow.value = null }
    }

    fun onGuestDialogShow(popupInfo: BbcPopupConfigBean.DiscoveryPopup) {
        // 投流活动-引导登录弹窗
        LogChannel190.giftPopupViewChannelPlacement(
            OaidHelper.promotionChannelAdId.toString()
        )
    }

    /**
     * Dismisses the popup and also disables the guest popup, so later queue runs skip it.
     */
    fun onGuestDialogClose() {
        onDialogDismissed()
        setClaimPopupCanShow(false)
    }

    /**
     * Tracks the click, opens the register-and-login page with the channel_discover scene, then
     * closes, which also disables the guest popup.
     */
    fun onGuestDialogClick(popupInfo: BbcPopupConfigBean.DiscoveryPopup) {
        LogChannel190.giftPopupClickChannelPlacement(
            OaidHelper.promotionChannelAdId.toString()
        )

        LoginApiRouter.routeRegisterAndLoginPage("channel_discover")
        onGuestDialogClose()
    }


    /**
     * Reports the claim popup impression with the channel ad id as text. onPollSuccessDialogShow
     * reports the same event.
     */
    fun onClaimSuccessDialogShow(popup: BbcPopupConfigBean.DiscoveryPopup?) {
        // 领取成功弹窗埋点
        LogChannel190.claimGiftViewChannelPlacement(
            OaidHelper.promotionChannelAdId.toString()
        )
    }

    fun onClaimSuccessDialogClose(popup: BbcPopupConfigBean.DiscoveryPopup?) {
        onDialogDismissed()
        setClaimSuccessPopup(null)
    }

    /**
     * The locally built claim popup opens the poll web page with its poll id (empty when null) and
     * the channel name as text. Any other claim popup follows its configured goto. Closing
     * afterwards clears the stored popup.
     */
    fun onClaimSuccessDialogClick(popup: BbcPopupConfigBean.DiscoveryPopup?) {
        LogChannel190.claimGiftClickChannelPlacement(
            OaidHelper.promotionChannelAdId.toString()
        )
        if (popup?.popupCode == "popup_huawei_claim_success") {
            WebRouterHelper.openWebPage(
                H5PagePath.channelPromotionPollWeb(
                    popup?.content?.pollId ?: "",
                    OaidHelper.promotionChannelName.toString()
                ), "", true
            )
        } else {
            AppGotoHelper.handleGoto(popup?.content?.goto)

        }
        onClaimSuccessDialogClose(popup)
    }

    fun onPollSuccessDialogShow(popup: BbcPopupConfigBean.DiscoveryPopup?) {
        // 弹窗曝光埋点
        LogChannel190.claimGiftViewChannelPlacement(
            OaidHelper.promotionChannelAdId.toString()
        )
    }

    /**
     * Clears the stored poll popup so fetchPollSuccessDialog returns null on the next run.
     */
    fun onPollSuccessDialogClose() {
        onDialogDismissed()
        setPollSuccessPopup(null)
    }

    /**
     * Routes to the assistant page with a null argument, then closes the popup.
     */
    fun onPollSuccessDialogClick(popup: BbcPopupConfigBean.DiscoveryPopup?) {
        LogChannel190.claimGiftClickChannelPlacement(
            OaidHelper.promotionChannelAdId.toString()
        )
        BbcRouterHelper.INSTANCE.routeAssistantPage(null)
        onPollSuccessDialogClose()
    }

    /**
     * Last discover popup from fetchDiscoverDialog, which includes null when none was returned.
     */
    private var pendingDiscoverPopup: BbcPopupConfigBean.DiscoveryPopup? = null

    /**
     * Impressions are reported only for popups in the game or talk code lists. Game codes map to a
     * version label, with a fallback label for listed codes that match no branch. Talk popups
     * report their name or the fallback.
     */
    fun onDiscoverDialogShow(popupInfo: BbcPopupConfigBean.DiscoveryPopup) {
        if (popupInfo.popupCode in PopupCode.gameCodeList()) {
            //幸芽弹窗曝光
            Log185.sproutPopupImpression(
                when (popupInfo.popupCode) {
                    "game_xinya_v2" -> "2.0"
                    "game_xinya_v3" -> "3.0"
                    "game_xinya" -> "1.0"
                    else -> "未知"
                }
            )
        } else if (popupInfo.popupCode in PopupCode.talkCodeList()) {
            //AI 弹窗曝光
            Log171.aiSfPopUpExposure(
                when (true)
                {else -> popupInfo.popupName ?: "未知"}
            )

        }
    }
    /**
     * Game popups report the click, open the XinYa index page through gotoNewBudWebView with an
     * empty source so no entry-click event is sent, and close the popup. The user id is converted
     * with toString, so a missing account yields the text null. Other popups only run their goto
     * and stay in currentDialog until a close handler runs.
     */
    fun onDiscoverDialogClick(popupInfo: BbcPopupConfigBean.DiscoveryPopup) {
        if (popupInfo.popupCode in PopupCode.gameCodeList()) {
            val version = when (popupInfo.popupCode) {
                "game_xinya_v2" -> "2.0"
                "game_xinya_v3" -> "3.0"
                "game_xinya" -> "1.0"
                else -> "未知"
            }
            Log185.sproutPopupClick(version)
            val url = H5PagePath.gameXinYaIndex(
                AccountApiRouter.account?.userId.toString(),
                ""
            )
            val version2 = when (popupInfo.popupCode) {
                "game_xinya_v2" -> "2.0"
                "game_xinya_v3" -> "3.0"
                "game_xinya" -> "1.0"
                else -> "未知"
            }
            gotoNewBudWebView(url, "新芽", "", "", version2)
            onDiscoverDialogClose()

        } else {
            popupInfo.content?.goto?.let { AppGotoHelper.handleGoto(it) }
        }
    }
    fun onDiscoverDialogClose() {
        onDialogDismissed()
    }

    /** 弹窗业务处理完毕后调用：清空当前弹窗 */
    fun onDialogDismissed() {
        // Posted to the main dispatcher, so currentDialog is still set when this call returns and
        // becomes null only once the coroutine runs.
        viewModelScope.launch(Dispatchers.Main) {currentDialogFlow.value = null  }
    }

    /**
     * complete is forwarded to launchRequest's complete parameter. The list falls back to empty on
     * error or when the response has no list.
     */
    fun getMoreTalkList(complete: () -> Unit) {
        launchRequest(
            showLoading = false,
            block = { repository.aiEvaluationEntries() },
            success = {
                moreTalkListFlow.value = it.responseData()?.listData ?: emptyList()
            },
            error = {
                moreTalkListFlow.value = emptyList()
            },
            complete = complete
        )
    }

    /**
     * Supplies the BbcRepository behind repository, which is used for claims, popup config, AI
     * entries and chat history. Task calls use the injected DiscoverRepository instead.
     */
    override fun initRepository(): BbcRepository {
        return BbcRepository()
    }

    /**
     * Hiding cancels any popup load and clears the shown popup. Showing only updates the flag, so
     * callers must invoke loadWithDialog themselves.
     */
    fun onComposeVisibilityChanged(visible: Boolean) {
        composeViewShowStateLiveData.value = visible
        if (!visible) {
            cancelDialogLoad("composeView hidden")
            clearDialog()
        }
    }
    /**
     * 点击阿黎浮窗时调用：将推送消息标记已读（fire-and-forget）
     */
    fun markAliFloatPushMessageReadIfNeeded() {
        // Needs a stored gate with a non-blank batch id or a level. A gate with neither is ignored
        // and stays stored.
        val gate = aliFloatPushFlow.value ?: return
        if (gate.batchId.isNullOrBlank() && gate.level == null) return
        viewModelScope.launch {
            // Any failure from the service lookup or the call is caught. The gate is cleared
            // afterwards either way, so a failed mark is not retried.
            runCatching {
                val service = TheRouter.get(IMessageCenterApiService::class.java)
                service?.markMessageRead(gate.batchId, gate.level)
            }
            aliFloatPushFlow.value = null
        }
    }
    fun loadAliFloatUnreadMessage() {
        if (!AccountApiRouter.hasLogin()) {
            aliFloatMessageFlow.value = null
            return
        }
        // Requests chat history with the arguments 1 and 2 and shows the last text-type message. A
        // blank or missing one clears the bubble.
        launchRequest(
            showLoading = false,
            block = { repository.ahriChatHistory(1, 2) },
            success = { response ->
                val list = response.responseData()?.list ?: emptyList()
                val last = list.lastOrNull { it.contentType == "text" }
                val content = last?.content?.trim().orEmpty()
                if (content.isEmpty()) {
                    aliFloatMessageFlow.value = null
                } else {
                    // Role matching ignores surrounding spaces and case, so " User " gets the user
                    // label. Any other or missing role gets the other label.
                    val safeRole = last?.role?.trim()?.lowercase(Locale.ROOT).orEmpty()
                    aliFloatMessageFlow.value = if (safeRole == "user") "我||$content" else "阿黎||$content"
                }
            },
            error = {
                aliFloatMessageFlow.value = null
            }
        )
    }
    /** 推送到达时用推送正文更新阿黎浮窗未读消息，并记录待标记已读的消息 */
    fun updateAliFloatUnreadMessageFromPush(msgId: String?, batchId: String?, level: Int?) {
        // The msgId argument is used as the display text. A blank one changes nothing, leaving
        // both the message and the gate as they were.
        val text = msgId?.trim().orEmpty()
        if (text.isEmpty()) return
        aliFloatMessageFlow.value = "阿黎||$text"
        // A blank batch id is stored as null. If level is also null, the gate is kept but
        // markAliFloatPushMessageReadIfNeeded skips it.
        val trimmedBatchId = batchId?.trim()?.takeIf { it.isNotEmpty() }
        aliFloatPushFlow.value = AliFloatPushGate(trimmedBatchId, level)
    }

    /**
     * Logged-out users are only sent to login, so a pushed gate stays for a later click. For
     * logged-in users, marking read happens before navigation.
     */
    fun onAliFloatClick() {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.routeLoginPage()
            return
        }
        markAliFloatPushMessageReadIfNeeded()
        FlutterRouter.openFlutterContainerPage("/ali-agent")
        Log176.aliClick()
    }

    /**
     * Clears the hint first so the animation does not replay, then reloads login data before
     * completing. Completion runs as the onComplete callback, so it is skipped if the user is
     * logged out or the login request fails.
     */
    fun onVisitRewardAnimationFinished(taskId: String) {
        visitRewardFlow.value = null
        getNewBudLoginData {
            postNewBudTaskComplete(taskId)
        }
    }

    fun onXinYaV3VisitRewardAnimationFinished(taskId: Int) {
        // 动画结束后清空提示并刷新幸芽列表；
        // 再执行因先前「今日未签到」挂起的提交课程请求
        xinYaVisitRewardFlow.value = null
        // A finish for another task id, or with nothing parked, discards any parked submit.
        val pending = pendingXinYaVisit
        if (pending == null || pending.taskId != taskId) {
            pendingXinYaVisit = null
            return
        }
        pendingXinYaVisit = null
        // Entries are reloaded first, and the parked submit is sent only if that reload succeeds.
        // sendSubmitCourseTask skips the check-in test, so this cannot loop back into another
        // check-in.
        getXinYaEntries {
            sendSubmitCourseTask(
                taskId = pending.taskId,
                answer = pending.answer,
                onSuccess = pending.onSuccess,
                animationHint = pending.animationHint,
                deferXinYaEntriesRefreshForSubmitExitAnimation = pending.deferXinYaEntriesRefreshForSubmitExitAnimation
            )
        }
    }

    /**
     * 新芽：今日未到访时先到访签到并播放奖励动画，否则直接完成任务。
     */
    fun onNewBudTaskCheckClick(taskId: String) {
        if (!AccountApiRouter.hasLogin()) return
        // Only an explicit false triggers check-in, and null, such as before login data loads,
        // completes the task directly. Check-in uses the XinYa check-in endpoint with the same
        // user_id body.
        if (newBudLoginFlow.value?.checkedInToday == false) {
            val checkInBody = WeakHashMap<String, Any?>().apply {
                put("user_id", AccountApiRouter.account?.userId?.toInt() ?: 0)
            }.toJsonRequestBody()
            // Success only publishes the reward hint. Completion follows in
            // onVisitRewardAnimationFinished.
            launchRequest(
                block = { discoverRepository.xinYaCheckIn(checkInBody) },
                success = { _ ->
                    visitRewardFlow.value = NewBudVisitRewardAnimationHint(taskId, "今日到访+10")
                },
                showLoading = true,
            )
        } else {
            postNewBudTaskComplete(taskId)
        }
    }

    /** 新芽任务卡片滑出离场结束：隐藏该卡片并刷新新芽数据 */
    fun onNewBudTaskExitSlideFinished(taskKey: String?) {
        // A blank key hides nothing but still refreshes. Applying or clearing the task state
        // empties the hidden keys, so the card stays hidden only until the refresh lands.
        if (!taskKey.isNullOrBlank()) {
            hiddenNewBudTaskKeys.update { it + taskKey }
        }
        getNewBudLoginData()
    }
}
