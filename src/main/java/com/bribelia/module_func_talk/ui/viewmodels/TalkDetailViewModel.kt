/*
 * Backs a talk detail landing screen. On creation it always loads the product detail. When a user
 * is logged in, it also loads the first-interview state and the promotion effective days. All
 * results are exposed as StateFlows. The detail response fills the prices, the landing media, and
 * the base and share info that later pay and share calls read. The first-interview response sets
 * the action, conversation ID, product ID, airport flag and skin. checkAndGo routes the bottom
 * button by that action. After a payment succeeds, a countdown task re-requests the
 * first-interview info on the ticks chosen by onCountDownTick, until onPayDoneCheck can open the
 * calling page.
 */
package com.bribelia.module_func_talk.ui.viewmodels

import android.app.Activity
import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.compat.CountDownTask
import com.bribelia.module_base.helper.OaidHelper
import com.bribelia.module_base.util.AtyManager
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.constant.ai_talk.AiTalkAction
import com.bribelia.module_business_base.constant.ai_talk.AiTalkFrom
import com.bribelia.module_business_base.constant.ai_talk.AiTalkScene
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_statistics.version.Log171
import com.bribelia.module_func_talk.data.models.AiInterviewGoodsDetailResponse
import com.bribelia.module_func_talk.data.models.UserAgreementClickAddRequest
import com.bribelia.module_func_talk.data.repository.TalkRepository
import com.bribelia.module_func_talk.ui.activitys.TalkDetailActivity
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.WeakHashMap
import javax.inject.Inject

@HiltViewModel
class TalkDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val talkRepository: TalkRepository,
    application: Application,
) : BaseViewModel<BbcRepository>(application) {

    /**
     * Empty when absent. When channel is empty it becomes the channel sent with the detail
     * request. It is also passed to the calling page and the exposure log, and it chooses the skin
     * fallback and the agreement URL.
     */
    val scene = savedStateHandle.get<String>("scene") ?: ""

    /**
     * Falls back to "未知" only when the key is missing. onResumeExpose applies the same text again
     * when the stored value is an empty string.
     */
    val from = savedStateHandle.get<String>("from") ?: "未知"

    /** 渠道来源，有值时用于请求落地页详情 */
    val channel: String = savedStateHandle.get<String>("channel") ?: ""

    /**
     * Agreement checkbox state. checkAndGo refuses every action outside AiTalkAction.goTalkList
     * until this is true.
     */
    val isChecked: StateFlow<Boolean>
        get() = _checked
    private val _checked = MutableStateFlow(false)

    val imageUrl: StateFlow<String>
        get() = _imageUrl
    private val _imageUrl = MutableStateFlow("")

    val landingMedias: StateFlow<List<AiInterviewGoodsDetailResponse.LandingPageComponentBean>>
        get() = _landingMedias
    private val _landingMedias =
        MutableStateFlow<List<AiInterviewGoodsDetailResponse.LandingPageComponentBean>>(emptyList())

    val hasReportCounts: StateFlow<Int>
        get() = _hasReportCounts
    private val _hasReportCounts = MutableStateFlow(0)

    val activityPrice: StateFlow<Float>
        get() = _activityPrice
    private val _activityPrice = MutableStateFlow(0f)

    val conversationID: StateFlow<String>
        get() = _conversationID
    private val _conversationID = MutableStateFlow("")

    val price: StateFlow<Float>
        get() = _price
    private val _price = MutableStateFlow(0f)

    val channelPromotionPrice: StateFlow<Float>
        get() = _channelPromotionPrice
    private val _channelPromotionPrice = MutableStateFlow(0f)

    val effectDate: StateFlow<Int>
        get() = _effectDate
    private val _effectDate = MutableStateFlow(0)

    val action: StateFlow<String>
        get() = _action
    /**
     * Holds "UNLOCK" until loadFirstInterviewInfo replaces it. It selects the checkAndGo branch
     * and gates onPayDoneCheck.
     */
    private val _action = MutableStateFlow("UNLOCK")

    val airportShow: StateFlow<Boolean>
        get() = _airportShow
    /**
     * True only when the response is an airport channel and has no conversation ID. In that case
     * buy actions skip the pay dialog and go straight to the calling page.
     */
    private val _airportShow = MutableStateFlow(false)

    val channelStatue: StateFlow<String>
        get() = _channelStatue
    /**
     * Seeded from the saved-state channel and scene. Nothing in this class changes either flow
     * afterwards.
     */
    private val _channelStatue = MutableStateFlow(channel)

    val sceneStatue: StateFlow<String>
        get() = _sceneStatue
    private val _sceneStatue = MutableStateFlow(scene)

    val paySuccessDialog: StateFlow<Boolean>
        get() = _paySuccessDialog
    private val _paySuccessDialog = MutableStateFlow(false)

    private val _skinId = MutableStateFlow("default")
    val skinId: StateFlow<String> = _skinId.asStateFlow()

    /**
     * Null until loadDetail succeeds. While it is null, showPayDialog and requestCommonPay return
     * early, and logs and titles use their fallback names.
     */
    private var baseInfo: AiInterviewGoodsDetailResponse.BaseInfo? = null

    private var shareInfo: AiInterviewGoodsDetailResponse.ShareInfo? = null

    /**
     * Zero until the first-interview info supplies a product ID. onPayDoneCheck ignores any value
     * of zero or below.
     */
    private var productId = 0

    override fun initRepository(): BbcRepository {
        return BbcRepository()
    }

    /** 支付成功后轮询任务 */
    private val countDownTask = CountDownTask(
        scope = viewModelScope,
        totalSeconds = COUNT_DOWN_SECONDS,
        onTick = { seconds, maxRunSeconds -> onCountDownTick(seconds, maxRunSeconds) },
        onFinish = { },
        onReset = { _, _ -> },
        dispatcher = Dispatchers.IO,
    )

    init {
        // Runs once at construction, so requests are already in flight before the screen starts
        // collecting the flows.
        loadInfo()
    }

    private fun loadDetail(){
        // A non-empty channel takes precedence over scene. When channel is empty, scene is sent
        // instead, even if scene is itself empty.
        launchRequest(
            block = {
                val ch = if (channel.isNotEmpty()) channel else scene
                talkRepository.aiInterviewGoodsDetail(10, ch)
            },
            success = { response ->
                response.data?.let {
                    // When data is null, nothing is updated and every flow keeps its previous
                    // value.
                    this@TalkDetailViewModel.shareInfo = it.shareInfo
                    this@TalkDetailViewModel.baseInfo = it.baseInfo

                    this@TalkDetailViewModel._landingMedias.value = buildLandingMedias(it.baseInfo)
                    this@TalkDetailViewModel._activityPrice.value = it.baseInfo?.activityPrice ?: 0f
                    this@TalkDetailViewModel._price.value = it.baseInfo?.price ?: 0f
                    // 渠道促活价
                    this@TalkDetailViewModel._channelPromotionPrice.value =
                        (it.baseInfo?.channelPromotionPrice ?: 0f)
                }
            }
        )
    }

    /**
     * Returns the landingPageComponents as they are when there are any. Otherwise a non-blank
     * landingPageUrl becomes a single component of type "image" with only url set. A null or blank
     * URL gives an empty list.
     */
    fun buildLandingMedias(baseInfo: AiInterviewGoodsDetailResponse.BaseInfo?): List<AiInterviewGoodsDetailResponse.LandingPageComponentBean> {
        val components = baseInfo?.landingPageComponents.orEmpty()
        if (components.isNotEmpty()) return components

        val landingPageUrl = baseInfo?.landingPageUrl?.takeIf { it.isNotBlank() }
            ?: return emptyList()
        return listOf(
            AiInterviewGoodsDetailResponse.LandingPageComponentBean(
                data = AiInterviewGoodsDetailResponse.LandingPageComponentBean.Data(
                    autoplay = null,
                    backgroundColor = null,
                    backgroundImgUrl = null,
                    cover = null,
                    loop = null,
                    muted = null,
                    url = landingPageUrl,
                ),
                type = "image",
            ),
        )
    }

    fun showPayDialog(activity: Activity?) {
        activity ?: return
        // A null price is sent as "0". Any other price uses Float's text form, so 9.9f becomes
        // "9.9".
        val info = baseInfo ?: return
        val price = info.price
        val desc = info.name ?: ""

        // On confirm, the chosen pay type and installment periods are forwarded to
        // requestCommonPay together with the same activity.
        PaymentApiRouter.showPayDialog(
            scope = viewModelScope,
            activity = activity,
            price = if (price == null) "0" else "${price}",
            title = desc,
            onConfirm = { portType, periods ->
                requestCommonPay(activity, portType, periods)
            }
        )
    }

    private fun requestCommonPay(activity: Activity, payType: Int, hbPeriods: Int) {
        val info = baseInfo ?: return
        launchRequest(
            block = {
                repository.commonPayRequest(
                    WeakHashMap<String, Any>().apply {
                        put("pay_type", payType)
                        put("hb_periods", hbPeriods)
                        // service_type reads baseInfo again and falls back to "group". A null id
                        // is sent as 0.
                        put("service_type", baseInfo?.serviceType ?: "group")
                        put("id", info.id ?: 0)
                    }
                )
            },
            success = { resp ->
                resp.data?.let {
                    // Only a response with data starts the real payment. The order data is
                    // converted into the request passed to startMethodRealPay.
                    PaymentApiRouter.startMethodRealPay(
                        scope = viewModelScope,
                        payType = payType,
                        activity = activity,
                        request = it.transformSdkRequest(),
                    )
                }
            }
        )
    }

    /**
     * 支付完成后检查是否可进入通话
     */
    fun onPayDoneCheck() {
        // Polling ends here only after a positive product ID has arrived and the action is one of
        // the two values that allow a call.
        if (productId <= 0) return
        if (_action.value !in listOf(
                "CONTINUE_INTERVIEW",
                "LIGHT_CONSULTATION_GO_ASSESSMENT"
            )
        ) return
        // The dialog is hidden and polling stopped before navigating, so later ticks can't request
        // again or navigate twice.
        _paySuccessDialog.value = false
        stopPayDoneTask()
        // This runs from the poll callback, which has no activity, so it uses the current one. If
        // there is none, polling is still stopped but nothing navigates.
        AtyManager.currentActivity?.let {
            goToCalling(it)
        }
    }

    /** 切换到首页对应 Tab 并关闭当前页 */
    fun backToHomeTab(activity: Activity?) {
        // Posts a request to select tab 1, sub-tab 1 with a refresh, then finishes this page.
        EventBus.getDefault().post(
            AppTabSelectEvent(
                tabIndex = 1,
                currentTabSubIndex = 1,
                needRefreshPage = true,
            )
        )
        activity?.finish()
    }

    fun goToCalling(activity: Activity?) {
        // Passes scene, the product name (or "AI咨询师" when it is null) and the resolved skin. It
        // then fades out and finishes this page.
        TheRouter.build("/talk/calling")
            .withString("scene", scene)
            .withString("title", baseInfo?.name ?: "AI咨询师")
            .withString("skinId", _skinId.value)
            .navigation()
        activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        activity?.finish()
    }

    fun loadEffectiveTime() {
        // Requests the days only when the helper returns true. Null and false both skip the
        // request, and a missing value becomes 0 days.
        val isValid: Boolean? = OaidHelper.isPromotionChannelFromApi()
        if (isValid == true) {
            launchRequest(
                block = {
                    repository.appEffectiveTime()
                },
                success = { response ->
                    this@TalkDetailViewModel._effectDate.value =
                        response.responseData()?.days ?: 0
                }
            )
        }
    }
    /**
     * 检查是否登录
     */
    fun checkAndGo(activity: Activity?) {

        // A logged-out user is sent to login, and nothing else in this method runs.
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.launchLoginActivity()
            return
        }
        // Actions in goTalkList may proceed without the agreement. Every other action needs the
        // checkbox.
        if (_action.value !in AiTalkAction.goTalkList && !_checked.value) {
            Toaster.showLong("请先勾选协议")
            return
        }
        // The logged status is "0元 立即领取" only for UNLOCK with airportShow. Otherwise it is the
        // button text that AiTalkAction derives from the channel, conversation ID and action.
        Log171.aiSfLandingPageBottomButtonClick(
            buttonStatus = if (_action.value == "UNLOCK" && airportShow.value) {
                "0元 立即领取"
            } else {
                AiTalkAction.getActionButtonText(
                    channel,
                    _conversationID.value,
                    _action.value
                )
            },
            evaluationName = baseInfo?.name?.takeIf { it.isNotEmpty() }?.toString()?: "Ai首访-落地页底部按钮点击，名字未知"
        )
        // Exact matches are checked before list membership. An action in both lists takes the buy
        // branch, and an action in neither does nothing.
        when (_action.value) {
            "LIGHT_CONSULTATION_PENDING_CONSULTATION" -> {
                backToHomeTab(activity)
            }

            "NO_ELIGIBILITY" -> {
                Toaster.showLong("您不符合购买条件")
            }

            in AiTalkAction.buyActionList -> {
                // The airport case enters the call without payment.
                if (_airportShow.value) {
                    goToCalling(activity)
                } else {
                    showPayDialog(activity)
                }
            }

            in AiTalkAction.goTalkList -> {
                goToCalling(activity)
            }
        }
    }

    /** @param onLoaded 加载成功后执行 */
    fun loadFirstInterviewInfo(scene: String, onLoaded: (() -> Unit)? = null) {
        // State is written before onLoaded runs, so the onPayDoneCheck callback sees the new
        // action and product ID. If data is null, onLoaded is never invoked.
        launchRequest(
            block = {
                talkRepository.firstInterviewInfo(scene)
            },
            success = { resp ->
                resp.data?.let {
                    _hasReportCounts.value = it.hasReportCounts ?: 0
                    _conversationID.value = it.conversationID ?: ""
                    productId = it.productID ?: 0
                    // The airport case forces "UNLOCK" and ignores the returned action. A null
                    // action also becomes "UNLOCK".
                    if (it.isAirPortChanel() && it.conversationID.isNullOrEmpty()) {
                        _airportShow.value = true
                        _action.value = "UNLOCK"
                    } else {
                        _airportShow.value = false
                        _action.value = it.action ?: "UNLOCK"
                    }
                    // 优先按 agentStyle 解析皮肤，否则按 scene 推算
                    _skinId.value = it.agentStyle?.let { s -> TalkAiSkinResolver.skinIdFromAgentStyle(s) }
                        ?: if (AiTalkScene.isXinYaV3Scene(scene)) "ash_ketchum" else "default"
                    // Runs only when data is non-null, after the skin has been set.
                    onLoaded?.invoke()
                }
            },

        )
    }

    fun onResumeExpose() {
        Timber.tag("TalkDetailViewModel")
            .d("scene=$scene/channel=$channel/from=${AiTalkFrom.fromValue(from)?.displayName}")
        // The scene name is built with baseInfo?.name.toString(). Before the detail loads, that is
        // the text "null".
        Log171.aiSfLandingPageExposure(
            with(from) {
                ifEmpty { "未知" }
            },
            AiTalkScene.getSceneName(
                scene, baseInfo?.name.toString()
            )
        )
    }

    fun updateCheckedState(checked: Boolean) {
        _checked.value = checked
    }

    fun recordAgreementClick() {
        // Sent without a loading indicator. Both success and error are ignored.
        launchRequest(
            block = {
                talkRepository.userAgreementClickAdd(
                    UserAgreementClickAddRequest(businessType = 10)
                )
            },
            success = { },
            showLoading = false,
            error = { },
        )
    }

    fun getAiAgreementH5Url(): String {
        // Only the "ai_light_consult" scene uses the light-consult agreement. Every other scene,
        // including an empty one, gets the talk agreement.
        return if (scene == "ai_light_consult") {
            H5PagePath.URL_FOR_H5_AI_LIGHT_CONSULT_AGGREMENT
        } else {
            H5PagePath.URL_FOR_H5_AI_TALK_AGGREMENT
        }
    }

    fun go2ReportList(activity: Activity?) {
        // The activity is only checked for null. Navigation does not use it, and the route gets
        // initId 999.
        activity ?: return
        TheRouter.build("/profile/scale_tab_page")
            .withInt("initId", 999)
            .navigation()
    }

    fun loadInfo() {
        // The first-interview and effective-time requests need a login, while the detail request
        // is always sent. Both branches run in parallel, so their results can arrive in either
        // order.
        if (AppKit.hasUserLogin) {
            loadFirstInterviewInfo(scene)
            loadEffectiveTime()
        }
        loadDetail()
    }

    /** 重新启动支付结果轮询任务 */
    fun startPayDoneTask() {
        // Cancelling first lets repeated payment successes restart the countdown instead of
        // running two at once.
        countDownTask.cancel()
        countDownTask.start()
    }

    /** 支付成功：UI 上展示「正在确认支付结果」对话框，由 Activity 处理 */
    fun onPaySuccess(activity: TalkDetailActivity) {
        Toaster.showLong("支付成功")
        // Shows the confirming dialog. onPayDoneCheck or waitDialogConfirm clears it.
        _paySuccessDialog.value = true
        startPayDoneTask()
    }

    /**
     * 倒计时每秒回调，每 3 秒请求接口查询支付结果
     */
    private fun onCountDownTick(seconds: Int, maxRunSeconds: Int) {
        // A request is sent only when maxRunSeconds is below seconds and divisible by 3. With
        // seconds 60, a value of 3 requests and 4 does not. Each request is separate, so responses
        // may overlap.
        if (maxRunSeconds < seconds && (maxRunSeconds % 3 == 0)) {
            loadFirstInterviewInfo(scene) {
                // 接口成功后确认是否支付成功
                onPayDoneCheck()
            }
        }
    }

    /**
     * 点击「正在确认支付结果」后调用，收起该弹窗
     */
    fun waitDialogConfirm() {
        // Only hides the dialog. Polling continues until stopPayDoneTask or onPayDoneCheck stops
        // it.
        _paySuccessDialog.value = false
    }

    /** 停止支付成功后的「查询支付结果」轮询任务 */
    fun stopPayDoneTask() {
        // Safe to call repeatedly; it only cancels the countdown task.
        countDownTask.cancel()
    }

    fun share(activity: Activity?) {
        // 1) 参数校验
        if (activity !is FragmentActivity) return
        // Null and non-FragmentActivity callers return before this log. The click is logged even
        // when shareInfo is missing and no dialog opens.
        Log171.aiSfLandingPageShareClick(evaluationName = baseInfo?.name ?:"Ai测评落地页分享点击")

        val shareInfo = shareInfo ?: return

        // 2) 打开底部分享弹窗
        BottomShareDialog(
            context = activity,
            scope = activity.lifecycleScope,
            shareInfo = LiveShareInfo(
                null,
                shareInfo.title,
                shareInfo.subTitle,
                null,
                shareInfo.h5Path,
                shareInfo.miniImage,
                shareInfo.minPath,
            )
        ).show()
    }

    /**
     * COUNT_DOWN_SECONDS is the totalSeconds given to the payment polling task.
     */
    companion object {
        /** 支付成功后倒计时总秒数 */
        const val COUNT_DOWN_SECONDS = 60
    }
}
