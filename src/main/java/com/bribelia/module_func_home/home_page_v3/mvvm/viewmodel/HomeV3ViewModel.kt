/*
 * Drives the V3 home screen: it loads home content, live, IM and free-clinic data, and exposes
 * each result as a StateFlow for the UI. Most requests go through the base class's launchRequest
 * helper, or through viewModelScope on the IO dispatcher, and their results are written into
 * private MutableStateFlows. The bottom banner comes from combining a dismissal flag and a
 * coupon-visibility flag, together with the promotion-channel and account state read when that
 * combine runs. Startup dialogs are loaded by loadWithDialog, which tries three suppliers in order
 * under a lock and publishes at most one DialogEvent. The UI must report ComposeView visibility
 * through onComposeVisibilityChanged, because dialog loading stops whenever the view is not marked
 * as shown.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_base.ReasonEventBean
import com.bribelia.module_base.ReasonEventParamBean
import com.bribelia.module_base.helper.OaidHelper
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.config.ConfigCenter
import com.bribelia.module_business_base.config_dialog.AppDialog
import com.bribelia.module_business_base.config_dialog.DialogShowManager
import com.bribelia.module_business_base.constant.popup.PopupCode
import com.bribelia.module_business_base.entity.RoomCallingParams
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries
import com.bribelia.module_business_base.mvvm.response.BbcPopupConfigBean
import com.bribelia.module_func_home.free_clinical.mvvm.repository.FreeClinicalRepository
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeClinicalHomeResponse
import com.bribelia.module_func_home.home_page_v3.mvvm.repository.HomeV3Repository
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeClassCardInfo
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveCardInfo
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeLiveDoctorInfo
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomeOrderChannelCheckBean
import com.bribelia.module_func_home.home_page_v3.mvvm.response.HomePageV3Response
import com.bribelia.module_func_home.home_page_v3.mvvm.response.ImCheckInfo
import com.bribelia.module_func_home.home_page_v3.mvvm.response.SimpleImSession
import com.bribelia.module_func_statistics.version.Log164
import com.bribelia.module_func_statistics.version.Log171
import com.bribelia.module_func_statistics.version.LogChannel190
import com.bribelia.module_net.AppEnvHelper
import com.bribelia.module_net.toJsonRequestBody
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt-injected view model that takes its home-page calls from the injected HomeV3Repository and
 * its popup, AI-entry and user-safety calls from the BbcRepository built in initRepository.
 */
@HiltViewModel
class HomeV3ViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val homeV3Repository: HomeV3Repository,
    application: Application
) : BaseViewModel<BbcRepository>(application) {

    /**
     * Creates a new BbcRepository each time it is called; the base class exposes the result as
     * repository, which the AI-entry and popup-config calls use.
     */
    override fun initRepository(): BbcRepository = BbcRepository()

    /**
     * Starts as null until the first home-page response arrives; every write stores a copy of the
     * response with a fresh timestamp.
     */
    private val homeInfoFlow = MutableStateFlow<HomePageV3Response?>(null)
    val homeInfoUiData: StateFlow<HomePageV3Response?> = homeInfoFlow
    /**
     * Maps a product type to its list of goods; homePageMoreProduct replaces the whole map, so it
     * holds at most one type at a time.
     */
    private val productMapFlow =
        MutableStateFlow<Map<String, List<HomePageV3Response.GoodsRecommend.GoodData.Good>>>(
            mutableMapOf()
        )
    val productMap: StateFlow<Map<String, List<HomePageV3Response.GoodsRecommend.GoodData.Good>>> =
        productMapFlow
    /**
     * Three fixed tab titles; the list is mutable, so callers can change it in place.
     */
    val rememberTabTitle = mutableListOf("儿童青少年", "成年人", "示例课堂")

    private val liveDoctorFlow = MutableStateFlow<HomeLiveDoctorInfo?>(null)
    val homeLiveDoctorUiData: StateFlow<HomeLiveDoctorInfo?> = liveDoctorFlow

    private val liveCardFlow = MutableStateFlow<HomeLiveCardInfo?>(null)
    val homeLiveCardUiData: StateFlow<HomeLiveCardInfo?> = liveCardFlow

    private val imCheckFlow = MutableStateFlow<ImCheckInfo?>(null)
    val homeImCheckUiData: StateFlow<ImCheckInfo?> = imCheckFlow

    private val imSessionFlow = MutableStateFlow<SimpleImSession?>(null)
    val homeImSessionUiData: StateFlow<SimpleImSession?> = imSessionFlow


    // AI 评测入口
    private val talkBannerFlow = MutableStateFlow<List<BbcAiEvaluationEntries.BannerBean>?>(null)
    val homeTalkBannerList: StateFlow<List<BbcAiEvaluationEntries.BannerBean>?> = talkBannerFlow.asStateFlow()

    // dialog queue 发生变化的事件
    private val dialogEventFlow = MutableStateFlow<DialogEvent?>(null)
    /**
     * Exposes the mutable flow itself, so holders can also write to it; null means no dialog is
     * currently published.
     */
    val currentDialog = dialogEventFlow

    // 渠道领券相关状态
    private val channelCouponVisible = MutableStateFlow<Boolean?>(null)
    /**
     * Set to true only by dismissNewUserTips and never reset here, so new-user tips stay hidden
     * for the life of this view model.
     */
    private val newUserTipsDismissed = MutableStateFlow(false)
    /**
     * The third combine input emits false once, so hasOwnVisible is always false. A null coupon
     * flag counts as not visible. Sharing stops 5 seconds after the last collector leaves, and the
     * initial value is None. The channel and account checks inside resolveBottomBannerState are
     * read only when one of the two flags emits.
     */
    val bottomBannerState: StateFlow<BottomBannerState> =
        combine(
            newUserTipsDismissed,
            channelCouponVisible,
            flow { emit(false) }
        ) { newUserDismissed, showCoupon, hasOwnVisible ->
            resolveBottomBannerState(newUserDismissed, showCoupon == true, hasOwnVisible)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BottomBannerState.None)
    /**
     * Empty string until a coupon reminder with show == true arrives; it is reset to empty when
     * the reminder says not to show.
     */
    private val bottomBannerContentFlow = MutableStateFlow("")
    val bottomBannerContent: StateFlow<String> = bottomBannerContentFlow.asStateFlow()

    // 客服悬浮按钮显示条件：登录且非微信登录且为投流人群
    private val keFuFloatFlow = MutableStateFlow(false)
    val shouldShowKeFuFloat: StateFlow<Boolean> = keFuFloatFlow.asStateFlow()

    // 免费义诊
    var freeClinicalHomeResponse: FreeClinicalHomeResponse? = null
    /**
     * The repository is created on first use, so screens that never reach the free-clinic code
     * never build it.
     */
    private val freeClinicalRepositoryLazy = lazy { FreeClinicalRepository() }
    private val freeClinicalRepository get() = freeClinicalRepositoryLazy.value
    /**
     * Despite its name, the UI reads this flag as showFreeClinicalFloat. It is set from
     * smallWindowStatus on each clinic load and forced to true when the clinic dialog closes.
     */
    private val freeClinicalFloatDismissedFlow = MutableStateFlow(false)
    val showFreeClinicalFloat: StateFlow<Boolean> = freeClinicalFloatDismissedFlow

    // 浮标状态
    private val floatSwitchFlow = MutableStateFlow(listOf("立即抢号", "0元义诊"))
    val freeClinicalFloatSwitchList: StateFlow<List<String>> = floatSwitchFlow

    /**
     * Holds the latest home-page popup from loadHomePageDialog; it is overwritten, possibly with
     * null, on every load.
     */
    private var homePagePopup: BbcPopupConfigBean.HomepagePopup? = null

    // ==================== Loading 状态 ====================

    @Volatile
    private var isBottomBannerLoading = false

    @Volatile
    private var isDialogLoading = false

    // 协程 Job 用于取消
    private var dialogLoadingJob: Job? = null

    // ==================== 取消加载任务 ====================

    /**
     * 取消弹框加载任务
     */
    private fun cancelDialogLoadingJob(reason: String) {
        // Cancels only a job that is still running; a finished or null job only skips the log.
        if (dialogLoadingJob?.isActive == true) {
            Timber.tag("loadWithDialog").d("取消弹框加载任务 reason=$reason")
            dialogLoadingJob?.cancel()
        }
    }


    /**
     * Cancels any pending dialog load when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        cancelDialogLoadingJob("ViewModel onCleared")
    }

    // ==================== Public APIs ====================


    /**
     * 清理弹框事件
     */
    fun clearDialog() {
        // Uses the same lock as loadWithDialog, so a clear cannot fall between that method's "no
        // dialog showing" check and its write.
        synchronized(this) {
            dialogEventFlow.value = null
        }
    }

    /**
     * Logged-out users send nothing. Success and failure are both ignored.
     */
    fun freeUserSafety() {
        if (!AccountApiRouter.hasLogin()) {
            return
        }
        launchRequest({ freeClinicalRepository.freeUserSafety() }, {})
    }

    /**
     * On error the banner list becomes null rather than keeping stale entries. The caller's
     * callback is forwarded to complete, which homePageV3 relies on to chain its own request.
     */
    fun homeAiTalkInfo(complete: () -> Unit) {
        launchRequest({ repository.aiEvaluationEntries() }, {
            this.talkBannerFlow.value = it.responseData()?.homepageList
        }, error = {
            this.talkBannerFlow.value = null
        }, complete = {
            complete()
        })
    }

    fun homePageMoreProduct(type: String) {
        launchRequest({
            homeV3Repository.homePageMoreProduct(type)
        }, {
            // Builds a new single-entry map, so earlier types are dropped. For example, loading
            // "A" and then "B" leaves only "B", and a null list is stored as an empty list.
            productMapFlow.value =
                mutableMapOf<String, List<HomePageV3Response.GoodsRecommend.GoodData.Good>>().apply {
                    put(type, it.data.orEmpty())
                }
        })
    }

    /**
     * The home request runs only inside the AI-entry completion callback, so the banner request
     * always starts first.
     */
    fun homePageV3(block: (String?) -> Unit) {
        homeAiTalkInfo {
            // singleLoadWithCache gets the response class and a key map of base URL, method name
            // and HTTP method, which it presumably uses to store and look up a cached copy.
            singleLoadWithCache(
                HomePageV3Response::class.java,
                {
                    homeV3Repository.homePageV3()
                },
                mutableMapOf(
                    "base_url" to AppEnvHelper.APP.getAppBaseUrl(),
                    "method" to "homepage-v3",
                    "method_type" to "GET"
                ),
                {
                    // Stamping timestamp on the copy makes back-to-back identical responses
                    // unequal, so the StateFlow still emits them.
                    homeInfoFlow.value = it.data?.copy(timestamp = System.currentTimeMillis())
                    // The caller receives homePageState from the special plan, or null if any link
                    // in that chain is missing.
                    block(it.data?.specialplan?.planData?.homePageState)

                    // For logged-out users, a placeholder ImCheckInfo with a false flag replaces
                    // any earlier IM check, because checkImSession sends no request for them.
                    if (!AccountApiRouter.hasLogin()) {
                        imCheckFlow.value = ImCheckInfo(null, null, false)
                    }
                }
            )
        }
    }

    /**
     * 直播预约
     */
    fun liveApply(taskId: String, buyFrom: String? = "1", block: (String?) -> Unit) {
        // An empty id shows a toast and sends nothing. A null buyFrom falls back to "1", the same
        // as the default. The callback gets the server message, and errors are ignored.
        if (TextUtils.isEmpty(taskId)) {
            Toaster.show("直播id不能为空")
            return
        }
        launchRequest({ homeV3Repository.liveApply(taskId, buyFrom ?: "1") }, {
            block(it.data?.msg)
        }, error = {
        })
    }

    fun liveShare(liveId: String?, block: (LiveShareInfo) -> Unit) {
        if (TextUtils.isEmpty(liveId)) {
            Toaster.show("直播id不能为空")
            return
        }
        // The callback runs only when the share payload is non-null.
        launchRequest({ homeV3Repository.liveShare(liveId) }, {
            it.data?.let(block)
        }, error = {
        })
    }

    /**
     * Reports the share for a non-empty id only; the result and any error are ignored.
     */
    fun liveTaskShare(liveId: String?) {
        if (!TextUtils.isEmpty(liveId)) {
            launchRequest({ homeV3Repository.liveTaskShare(liveId) }, {

            }, error = {
            })
        }
    }

    /**
     * Logged-out users get null in the flow and in the callback, with no request. On success both
     * receive the same data, and on error the flow keeps its earlier value.
     */
    fun checkImSession(block: (ImCheckInfo?) -> Unit) {
        if (!AccountApiRouter.hasLogin()) {
            imCheckFlow.value = null
            block(null)
            return
        }
        launchRequest({ homeV3Repository.checkImSession() }, {
            imCheckFlow.value = it.data
            block(it.data)
        }, error = {
            System.currentTimeMillis()
        })
    }

    fun checkCard(info: HomeClassCardInfo?, source: Int) {
        if (info == null) return
        val id = info.id ?: return
        launchRequest({
            homeV3Repository.homepageCheckCardStatus("$id")
        }, {
            val status = it.data?.status
            // A non-zero status reloads the whole home page with a no-op callback instead of
            // opening the card. For example, status 2 reloads the page, while a null or 0 status
            // opens the card.
            if (status != null && status != 0) {
                homePageV3 {

                }
            } else {
                openHomeCard(info, source)
            }
        })
    }

    /**
     * Publishes the doctor entrance data and calls block only on success.
     */
    fun doctorEntranceStyle(block: () -> Unit) {
        launchRequest({ homeV3Repository.doctorEntranceStyle() }, {
            liveDoctorFlow.value = it.data
            block()
        })
    }


    /**
     * A null session is ignored, so the last session shown stays in place.
     */
    fun updateHomeImSession(session: SimpleImSession?) {
        session?.let {
            imSessionFlow.value = it
        }
    }

    fun openHomeCard(info: HomeClassCardInfo, source: Int) {
        // 记录成单事件的跳转来源，给支付打点使用
        AppStorage.reasonEvent = ReasonEventBean("payment_entry_event", listOf(ReasonEventParamBean(if (source == 0) "首页-卡片-${info.title}" else "全部课程-卡片${info.title}")))
        // The reason event above is set for both sources, but payLastFrom is set only for source
        // 0, the home-page feed; other sources keep whatever value was there.
        if (source == 0) {
            AppStorage.payLastFrom = PayLastFrom("user_feed_kc_01","首页团体课程feed")
        }
        // When isDetail is 1, a group-lesson-series goto JSON is built from the card's id and
        // title with a list_click event; otherwise the card's own gotoX is used unchanged.
        val goto = if (info.isDetail == 1) {
            val id = info.id
            val title = info.title
            """
            {
                "path": "group_lesson_series",
                "params": {"id": "$id"},
                "event": {
                    "event_id": "list_click",
                    "attributes": {"card_title": "$title"}
                }
            }
            """.trimIndent()
        } else {
            info.gotoX
        }
        AppGotoHelper.handleGoto(goto)
    }

    /**
     * 查询底部横幅文案并更新优惠券横幅显示状态
     */
    private fun checkChannelCouponVisibility() {
        // Only an explicit false stops the request. Null, meaning not yet known, and true both go
        // on, so a banner the user dismissed is never asked for again.
        if (channelCouponVisible.value == false) {
            Timber.tag("checkChannelCouponVisibility").d("优惠券横幅已关闭，跳过接口请求")
            return
        }

        // Runs in its own coroutine, so the caller returns before the reminder request finishes.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = homeV3Repository.reminderBottomPopup(OaidHelper.promotionChannelName.orEmpty()) // 投流渠道名称
                val discoveryReminder = response.data?.discoveryReminder
                // When show is true, the banner text and the visibility flag are updated together;
                // any other reply clears the text and hides the coupon.
                if (discoveryReminder?.show == true) {
                    bottomBannerContentFlow.value = discoveryReminder.text.orEmpty()
                    setChannelCouponVisibility(true)
                } else {
                    bottomBannerContentFlow.value = ""
                    setChannelCouponVisibility(false)
                }
            } catch (e: Exception) {
                // A failed request hides the coupon but leaves the last banner text in place.
                setChannelCouponVisibility(false)
            }
        }
    }

    /**
     * Accepts null, which puts the coupon back into the not-yet-known state that
     * checkChannelCouponVisibility still requests.
     */
    fun setChannelCouponVisibility(visible: Boolean?) {
        channelCouponVisible.value = visible
    }

    /**
     * Turns the customer-service float off at once unless the API says promotion channel and the
     * user is logged in; only then is user info synced.
     */
    fun updatePromotionState() {
        if (OaidHelper.isPromotionChannelFromApi() != true) {
            keFuFloatFlow.value = false
            return
        }
        if (!AccountApiRouter.hasLogin()) {
            keFuFloatFlow.value = false
            return
        }
        // The conditions are checked again after syncing, because login or WeChat binding may have
        // changed. For example, a promotion-channel user who is logged in through WeChat ends with
        // false.
        AccountApiRouter.syncUserInfo(AccountApiRouter.account?.userId) {
            keFuFloatFlow.value = AccountApiRouter.hasLogin() &&
                    !AccountApiRouter.hasWx() &&
                    OaidHelper.isPromotionChannelFromApi() == true // API判定是否为投流渠道
        }
    }


    /**
     * Picks the first matching rule: a promotion channel with a visible coupon shows the coupon;
     * otherwise only an explicit non-promotion channel can show new-user tips.
     */
    private fun resolveBottomBannerState(newUserTipsDismissed: Boolean, channelCouponVisible: Boolean, hasOwnVisible: Boolean): BottomBannerState {
        return when {
            OaidHelper.isPromotionChannelFromApi() == true && channelCouponVisible -> BottomBannerState.ShowChannelCoupon
            // A null promotion result matches neither branch, so the result is None until the
            // channel is known.
            OaidHelper.isPromotionChannelFromApi() == false && !hasOwnVisible
                    && AccountApiRouter.account?.isNewUserFlag == true
                    && !newUserTipsDismissed ->
                BottomBannerState.ShowNewUserTips
            else -> BottomBannerState.None
        }
    }

    /**
     * 点击「新人礼」横幅关闭按钮，隐藏新人礼横幅
     */
    fun dismissNewUserTips() {
        newUserTipsDismissed.value = true
    }

    /**
     * 点击横幅 横幅关闭
     */
    fun dismissChannelCoupon() {
        channelCouponVisible.value = false
    }

    /**
     * ComposeView 显示/隐藏状态变化
     */
    fun onComposeVisibilityChanged(isShow: Boolean) {
        // Written straight to the LiveData value, so callers must be on the main thread.
        composeViewShowStateLiveData.value = isShow
        if (!isShow) {
            // 隐藏时取消所有加载任务并清理弹框
            cancelDialogLoadingJob(reason = "composeView hidden")
            clearDialog()
        }
    }

    // ==================== 底部横幅加载 ====================

    /**
     * 加载底部横幅数据（独立）
     */
    fun loadWithBottomBanner() {
        Timber.tag("loadWithBottomBanner").d("loadWithBottomBanner isBottomBannerLoading=${isBottomBannerLoading}")
        // 每次调用重新判断
        updatePromotionState()

        // The guard covers only the launch below. Because checkChannelCouponVisibility starts its
        // own coroutine, the flag resets before the coupon request ends.
        if (isBottomBannerLoading) {
            Timber.tag("loadWithBottomBanner").d("正在加载中，跳过")
            return
        }
        // A promotion-channel user triggers the coupon request here; for other users nothing is
        // fetched, since the new-user banner is computed in bottomBannerState.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isBottomBannerLoading = true
                // 检查投流渠道
                val isPromotionChannel = OaidHelper.isPromotionChannelFromApi()
                Timber.tag("loadWithBottomBanner").d("渠道判断: isPromotionChannel=$isPromotionChannel")

                if (isPromotionChannel == true) {
                    // 投流渠道自动请求优惠券接口
                    checkChannelCouponVisibility()
                } else {
                    // 非投流渠道自动判断用户状态
                    Timber.tag("loadWithBottomBanner").d("非投流渠道，根据用户状态自动判断新人礼横幅")
                }
            } catch (e: Exception) {
                Timber.tag("loadWithBottomBanner").e(e, "加载底部横幅失败")
            } finally {
                isBottomBannerLoading = false
            }
        }
    }

    // ==================== 弹框优先级加载 ====================
    /**
     * 加载弹窗数据（独立，按优先级排队）
     */
    fun loadWithDialog(scene: String) {
        Timber.tag("loadWithDialog")
            .d("loadWithDialog scene=$scene, isDialogLoading=$isDialogLoading")

        // All four checks and the flag set happen under one lock, so two calls at the same moment
        // cannot both start loading.
        synchronized(this) {
            if (!isComposeViewShown()) {
                Timber.tag("loadWithDialog").d("页面不可见，跳过加载 scene=$scene")
                return
            }
            // 防重检查
            if (dialogLoadingJob?.isActive == true) {
                Timber.tag("loadWithDialog").d("已有加载任务在执行，跳过")
                return
            }
            if (isDialogLoading) {
                return
            }
            // 弹框已有显示
            if (dialogEventFlow.value != null) {
                Timber.tag("loadWithDialog").d("已有弹框正在显示，跳过加载")
                return
            }
            isDialogLoading = true
        }

        // Order sets priority: coupon or channel popup first, then the home popup, then the
        // free-clinic dialog. Each supplier catches its own errors and returns null.
        val dialogQueue = listOf<suspend () -> DialogEvent?>(
            { loadHomeCouponDialog() },      // 优惠券/渠道弹窗
            { loadHomePageDialog() },        // 首页弹窗
            { loadFreeClinicalDialog() },    // 义诊弹窗
        )
        // Stops at the first non-null event. For example, if the coupon supplier returns null and
        // the home popup exists, the free-clinic supplier never runs.
        dialogLoadingJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                var event: DialogEvent? = null
                for (queue in dialogQueue) {
                    // Visibility is checked before each supplier, so hiding the view stops the
                    // chain between requests.
                    if (!isComposeViewShown()) {
                        Timber.tag("loadWithDialog").d("页面不可见，中断加载循环")
                        return@launch
                    }
                    event = queue.invoke()
                    if (event != null) break
                }
                // Visibility and an existing dialog are checked again, because both may have
                // changed while the suppliers were suspended. A null event is written too, which
                // leaves the flow empty.
                synchronized(this@HomeV3ViewModel) {
                    if (!isComposeViewShown()) {
                        Timber.tag("loadWithDialog").d("页面不可见，跳过弹框设置")
                        return@launch
                    }
                    if (dialogEventFlow.value != null) {
                        Timber.tag("loadWithDialog").d("异步执行期间已有弹框显示，跳过设置")
                        return@launch
                    }
                    dialogEventFlow.value = event
                }
            } catch (e: Exception) {
                // Cancelling this job through cancelDialogLoadingJob throws a
                // CancellationException, which this catch also handles by clearing the dialog.
                dialogEventFlow.value = null
            } finally {
                // Resets the flag on every exit, including the early returns inside the loop and
                // inside the lock.
                isDialogLoading = false
            }
        }
    }

    // ==================== 首页弹框 ====================
    private suspend fun loadHomePageDialog(): DialogEvent? {
        return try {
            if (!AccountApiRouter.hasLogin()) {
                Timber.tag("DialogQueue").d("HomePageDialog 未登录 不显示")
                return null
            }
            // Only promotion-channel users send the promotion popup codes; others send an empty
            // code list.
            val popupCodes = if (OaidHelper.isPromotionChannelFromApi() == true) {
                PopupCode.promotionFeatureList().joinToString(",")
            } else {
                ""
            }
            // The request passes the platform, app version, the codes and the "homepage" scene;
            // the popup it returns is kept in homePagePopup for later reads.
            val response = repository.appPopupConfig("android", AppKit.versionName, popupCodes, "homepage")
            homePagePopup = response.data?.homepagePopup
            return if (homePagePopup == null) {
                Timber.tag("DialogQueue").d("HomePageDialog homepagePopupInfo = null  不显示")
                null
            } else {
                DialogEvent(DIALOG_ORDER_HOME_PAGE, homePagePopup)
            }
        } catch (e: Exception) {
            Timber.tag("DialogQueue").d("HomePageDialog 请求数据出异常：${e.message}")
            null
        }
    }

    // ==================== 义诊弹框 ====================
    private suspend fun loadFreeClinicalDialog(): DialogEvent? {
        return try {
            if (!AccountApiRouter.hasLogin()) {
                Timber.tag("DialogQueue").d("freeClinicalDialog 未登录 不显示")
                return null
            }

            val value =
                ConfigCenter.AppConfigEnum.CONFIG_FOR_FREE_CLINICAL.configFlow.value
            val switchConfigHas = value != null
            val switchConfigValid = value?.configValid() == true

            // The dialog needs a free-clinic config that is present and reports itself valid;
            // otherwise no clinic request is sent.
            val fitSwitch = switchConfigHas && switchConfigValid
            Timber.tag("DialogQueue").d(
                "freeClinicalDialog 开关状态 switchConfigHas=$switchConfigHas, switchConfigValid=$switchConfigValid"
            )
            if (!fitSwitch) {
                return null
            }
            val data = freeClinicalRepository.freeClinicalHomeInfo()
            val response = data.data
            if (response == null) {
                Timber.tag("DialogQueue").d("freeClinicalDialog 请求数据为空 不显示")
                return null
            } else {
                freeClinicalHomeResponse = response
                // 根据义诊房间更新浮标文案
                response.apply {
                    // A room id that is non-empty and not "0" switches the float to a single
                    // label; any other id gives the two default labels.
                    floatSwitchFlow.value = if (!TextUtils.isEmpty(freeRoomId) && "0" != freeRoomId) {
                        listOf("我的义诊")
                    } else {
                        listOf("立即抢号", "0元义诊")
                    }
                    // These float updates happen even when no dialog is returned, but they are
                    // skipped whenever a higher-priority dialog wins the queue.
                    freeClinicalFloatDismissedFlow.value = smallWindowStatus == true
                }
                // Only freeWindowStatus == true produces a dialog; the response is stored either
                // way for the later click handlers.
                return if (response.freeWindowStatus == true) {
                    DialogEvent(DIALOG_ORDER_FREE_CLINICAL, response)
                } else {
                    Timber.tag("DialogQueue").d("freeClinicalDialog freeWindowStatus != true")
                    null
                }
            }
        } catch (e: Exception) {
            Timber.tag("DialogQueue").d("freeClinicalDialog 请求数据出异常：${e.message}")
            null
        }
    }

    /**
     * 弹框关闭
     */
    private fun onDialogDismissed() {
        // The clear is posted to the main dispatcher without the lock, so it takes effect after
        // this call returns.
        viewModelScope.launch(Dispatchers.Main) {
            dialogEventFlow.value = null
        }
    }

    /**
     * 首页弹框关闭回调
     */
    fun onHomeDialogClose() {
        onDialogDismissed()
    }

    /**
     * Logs the click and follows the goto only when the popup content has one; the dialog closes
     * in every case.
     */
    fun onHomeDialogClick(popupData: BbcPopupConfigBean.HomepagePopup) {
        popupData.content?.goto?.let { gotoData ->
            Log171.aiSfPopUpClick(popupData.popupName ?: "首页弹窗点击-Name未知")
            AppGotoHelper.handleGoto(gotoData)
        }
        onHomeDialogClose()
    }

    fun onHomeDialogShow(popupData: BbcPopupConfigBean.HomepagePopup) {
        Log171.aiSfPopUpExposure(popupData.popupName ?: "首页弹窗-Name 未知")
    }

    /**
     * 免费义诊弹框关闭回调
     */
    fun onFreeClinicalDialogClose() {
        // Each close reports user safety when logged in and sets the float flag before clearing
        // the dialog.
        freeUserSafety()
        freeClinicalFloatDismissedFlow.value = true
        onDialogDismissed()
    }

    fun onFreeClinicalDialogShow() {
        Log164.mfyzPopupExposure()
    }

    fun onFreeClinicalDialogStartClick() {
        Log164.mfyzLjksButtonClick()
        AppStorage.payLastFrom = PayLastFrom("user_home_yz_01", "首页义诊弹框")
        // Only a real-name-verified user whose clinic response has fromStatus true goes to the
        // failure page; every other case goes to the pre-consultation page.
        if (AccountApiRouter.hasAuthRealName()) {
            if (freeClinicalHomeResponse?.fromStatus == true) {
                TheRouter.build("/home/home_free_medical_fail_path")
                    .navigation()
            } else {
                // 进入预问诊页面
                TheRouter.build("/home/home_free_clinical_pre_path")
                    .navigation()
            }
        } else {
            TheRouter.build("/home/home_free_clinical_pre_path")
                .navigation()
        }
        onFreeClinicalDialogClose()
    }

    fun onFreeClinicalFloatClick(buttonText: String) {
        Log164.freeConsultationClick(buttonText)

        // The failure page takes priority over any booked room.
        if (freeClinicalHomeResponse?.fromStatus == true) {
            // 进入义诊失败界面
            TheRouter.build("/home/home_free_medical_fail_path").navigation()
            return
        }

        // This checks freeRoomData.roomId, not the freeRoomId that sets the float labels. A room
        // that has started opens the doctor call with its times, ids and worker id; otherwise the
        // booking-success page opens only when success info exists.
        if (!TextUtils.isEmpty(freeClinicalHomeResponse?.freeRoomData?.roomId) && "0" != freeClinicalHomeResponse?.freeRoomData?.roomId) {
            // 进入问诊中或者成功界面
            if (freeClinicalHomeResponse?.freeRoomData?.freeClinicalStart() == true) {
                // 进入问诊界面
                freeClinicalHomeResponse?.freeRoomData?.let {
                    // Call type "2" and role "DOCTOR" are passed as literal arguments; the room id
                    // also travels as a separate extra.
                    TheRouter.build("/service/room_calling")
                        .withObject("callingParams", RoomCallingParams("2", it.startTime.toString(), it.endTime.toString(), it.id.toString(), "DOCTOR", it.workerId.toString()))
                        .withString("roomId", it.roomId)
                        .navigation()
                }
            } else {
                // 进入义诊预约成功界面
                freeClinicalHomeResponse?.orderFreeSuccessInfo?.let {
                    TheRouter.build("/home/home_free_medical_success_path")
                        .withObject("orderSuccessInfo", it)
                        .navigation()
                }
            }
            return
        }
        // 进入预问诊界面
        TheRouter.build("/home/home_free_clinical_pre_path")
            .navigation()
    }

    // ==================== 腾讯渠道弹窗 ====================
    /**
     * 弹框显示
     */
    fun onTencentPopupShow() {
        // Records the show under the coupon dialog key, so DialogShowManager.canShow can block
        // both the channel popup and the coupon dialog on later loads.
        DialogShowManager.markShown(AppDialog.HOME_COUPON_DIALOG)
    }

    /**
     * 弹框关闭
     */
    fun onTencentPopupClose() {
        onDialogDismissed()
    }

    /**
     * 弹框点击
     */
    fun onTencentPopupClick(popup: BbcPopupConfigBean.DiscoveryPopup?) {
        // The goto is passed even when the popup or its content is null.
        AppGotoHelper.handleGoto(popup?.content?.goto)
        onTencentPopupClose()
    }

    // ==================== 优惠券弹框 ====================
    /**
     * 弹框显示
     */
    fun onCouponDialogShow() {
        // The ad id is logged as text, so a null id appears as "null".
        LogChannel190.claimDiscountViewChannelPlacement(channelId = "${OaidHelper.promotionChannelAdId}")
        DialogShowManager.markShown(AppDialog.HOME_COUPON_DIALOG)
    }

    /**
     * 弹框关闭
     */
    fun onCouponDialogClose() {
        onDialogDismissed()
    }

    /**
     * 优惠券横幅使用按钮点击
     * 点击后清除优惠券弹窗显示标记并重新加载弹框
     */
    fun onUseClick() {
        LogChannel190.couponTipsClickChannelPlacement(channelId = OaidHelper.promotionChannelAdId.toString())
        // Clearing the shown mark lets loadHomeCouponDialog pass its canShow check again. The
        // reload is still skipped if another dialog is showing or loading.
        DialogShowManager.reset(AppDialog.HOME_COUPON_DIALOG)
        loadWithDialog("onUseClick")
    }

    /**
     * 查询优惠券状态
     */
    private suspend fun loadHomeCouponDialog(): DialogEvent? {
        return try {
            if (!AccountApiRouter.hasLogin()) {
                Timber.tag("DialogQueue").d("homeCouponDialog 未登录 不显示")
                return null
            }
            // Both the show flag and the reminder request are skipped once DialogShowManager
            // reports this key as already shown.
            if (!DialogShowManager.canShow(AppDialog.HOME_COUPON_DIALOG)) {
                return null
            }
            val response = homeV3Repository.reminderBottomPopup(OaidHelper.promotionChannelName.orEmpty())
            // first() throws on an empty popup list; the catch below turns that into null, so no
            // coupon dialog appears.
            val popup = response.data?.discoveryReminder?.clickPopups?.first()
            val show = response.data?.discoveryReminder?.show
            if (show != true) {
                return null
            }
            // This popup code needs a second request, with user_id in a JSON body, for the channel
            // order goods. The event is created even if goodsInfo is null, and every other code
            // becomes the channel popup event.
            if (popup?.popupCode == "popup_huawei_unuse") {
                val input = WeakHashMap<String, String?>()
                input["user_id"] = AccountApiRouter.account?.userId
                val response = homeV3Repository.channelOrderStatus(input.toJsonRequestBody())
                DialogEvent(DIALOG_ORDER_CHANNEL_COUPON, response.data?.goodsInfo)
            } else {
                DialogEvent(DIALOG_ORDER_CHANNEL_TENCENT, popup)
            }
        } catch (e: Exception) {
            Timber.tag("DialogQueue").d("homeCouponDialog 请求数据出异常：${e.message}")
            null
        }
    }

    /**
     * 领取
     */
    fun onCouponClick(goodsInfo: HomeOrderChannelCheckBean.GoodsInfo) {
        LogChannel190.claimDiscountClickChannelPlacement(
            OaidHelper.promotionChannelAdId.toString(),
            goodsInfo.goodsId.toString(),
        )
        // Follows the goods goto only when present, but always closes the dialog.
        goodsInfo.goto?.let {
            AppGotoHelper.handleGoto(it)
        }
        onCouponDialogClose()
    }

    /**
     * 底部横幅状态抽象
     */
    sealed class BottomBannerState {
        // 新人礼横幅
        object ShowNewUserTips : BottomBannerState()

        // 优惠券横幅
        object ShowChannelCoupon : BottomBannerState()

        // 不都显示
        object None : BottomBannerState()
    }

    /**
     * order holds one of the companion codes, and content holds the matching payload: goods info,
     * the clicked popup, the home popup or the clinic response, so readers must cast by order.
     */
    data class DialogEvent(
        val order: Int,
        val content: Any?,
    )

    // ComposeView 当前是否可见
    private fun isComposeViewShown(): Boolean {
        /**
         * A null LiveData value counts as hidden, so dialogs cannot load until the view has been
         * reported shown.
         */
        return composeViewShowStateLiveData.value == true
    }

    /**
     * Codes for the dialog types stored in DialogEvent.order; the priority in which they load is
     * set by the order of dialogQueue, not by these numbers.
     */
    companion object {
        const val DIALOG_ORDER_CHANNEL_COUPON = 1 // 优惠券弹框
        const val DIALOG_ORDER_CHANNEL_TENCENT = 2 // 腾讯渠道弹窗
        const val DIALOG_ORDER_HOME_PAGE = 3 // 首页弹窗
        const val DIALOG_ORDER_FREE_CLINICAL = 4 // 免费义诊
    }
}
