/*
 * Backs a landing page for an AI talk product: the scene, from and channel values are read once
 * from the saved state, and construction starts the loading. Product detail is always requested,
 * and a logged-in user also triggers a privilege claim, a course-entry lookup and a
 * first-interview lookup. Each request's success callback writes into private MutableStateFlows
 * that the page observes through read-only views. The first-interview result sets the usage counts
 * behind exitTimeout and then may swap in pre-test pricing. The primary button reads that state to
 * choose between login, the calling page, the assistant page or the pay dialog → prepay → SDK
 * payment chain.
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
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.constant.ai_talk.AiTalkFrom
import com.bribelia.module_business_base.constant.ai_talk.AiTalkScene
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_business_base.router.BbcRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_statistics.version.Log171
import com.bribelia.module_func_talk.data.models.AiInterviewGoodsDetailResponse
import com.bribelia.module_func_talk.data.models.FirstInterviewInfoResponse
import com.bribelia.module_func_talk.data.models.XinYaClaimPrivilegeData
import com.bribelia.module_func_talk.data.models.XinYaEntriesData
import com.bribelia.module_func_talk.data.models.XinYaEntryBean
import com.bribelia.module_func_talk.data.models.XinYaEntryCourseInfo
import com.bribelia.module_func_talk.data.repository.TalkRepository
import com.bribelia.module_func_talk.ui.activitys.TalkXinYaDetailActivity
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.WeakHashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import timber.log.Timber

@HiltViewModel
class TalkXinYaDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val talkRepository: TalkRepository,
    application: Application
) : BaseViewModel<BbcRepository>(application) {
    /**
     * Every routing branch below compares this string, so a missing value becomes an empty scene
     * that matches none of them.
     */
    private val scene = savedStateHandle.get<String>("scene") ?: ""
    /**
     * Because a missing value falls back to "未知", the from.isEmpty() branch in onResumeExpose is
     * taken only when the handle holds an actual empty string.
     */
    private val from = savedStateHandle.get<String>("from") ?: "未知"
    private val channel = savedStateHandle.get<String>("channel") ?: ""

    /**
     * Nothing in this class writes to it after construction, so it always equals scene.
     */
    private val sceneStatueFlow = MutableStateFlow(scene)
    val sceneStatue: StateFlow<String> = sceneStatueFlow

    private val channelStatueFlow = MutableStateFlow(channel)
    val channelStatue: StateFlow<String> = channelStatueFlow

    private val landingMediasFlow =
        MutableStateFlow<List<AiInterviewGoodsDetailResponse.LandingPageComponentBean>>(emptyList())
    val landingMedias: StateFlow<List<AiInterviewGoodsDetailResponse.LandingPageComponentBean>> = landingMediasFlow

    private val activityPriceFlow = MutableStateFlow(0f)
    val activityPrice: StateFlow<Float> = activityPriceFlow

    private val priceFlow = MutableStateFlow(0f)
    val price: StateFlow<Float> = priceFlow

    private val checkedFlow = MutableStateFlow(false)
    val isChecked: StateFlow<Boolean> = checkedFlow

    /**
     * Set by onDetailLoaded and may be overwritten by onPreTestLoaded; the calling title, pay
     * dialog, prepay request and exposure log all read whichever was stored last.
     */
    private var baseInfo: AiInterviewGoodsDetailResponse.BaseInfo? = null

    private var shareInfo: AiInterviewGoodsDetailResponse.ShareInfo? = null
    private val conversationIdFlow = MutableStateFlow("")
    val conversationID: StateFlow<String> = conversationIdFlow

    private var productId: Int = 0

    /**
     * Starts at 10, the same fallback onFirstInterviewInfoLoaded uses when the server sends no
     * total.
     */
    private val totalCountFlow = MutableStateFlow(10)

    private val validExitCountFlow = MutableStateFlow(0)

    private val useCountFlow = MutableStateFlow(0)

    // total<=0 时不拦截
    val exitTimeout: StateFlow<Boolean> = combine(useCountFlow, validExitCountFlow, totalCountFlow) { used, validExit, total ->
        limitReached(used, validExit, total)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), false)

    /**
     * Worked example: total 10, validExit 3, used 12 gives 9 >= 10, so not reached; used 13 gives
     * 10 >= 10, so reached.
     */
    private fun limitReached(used: Int, validExit: Int, total: Int) = total > 0 && (used - validExit) >= total

    val totalCount = totalCountFlow.asStateFlow()
    val validExitCount: StateFlow<Int> = validExitCountFlow
    val useCount = useCountFlow.asStateFlow()

    /**
     * Each setter's write re-runs the combine behind exitTimeout.
     */
    fun setTotalCount(v: Int) {
        totalCountFlow.value = v
    }

    fun setUseCount(v: Int) {
        useCountFlow.value = v
    }

    fun setValidExitCount(v: Int) {
        validExitCountFlow.value = v
    }

    /**
     * Called from init; the three logged-in requests update separate state, and loadDetail runs
     * for guests too.
     */
    fun loadInfo() {
        val isLogin = AppKit.hasUserLogin
        if (isLogin) {
            //尝试领取体验课权益
            claimXinYaPrivilege()
            //加载心芽入口
            loadXinYaEntries()
            //加载首次面试信息
            loadFirstInterviewInfo(scene)
        }
        loadDetail()
    }

    /**
     * 处理落地页底部主要行动按钮点击事件
     */
    fun onLandingPrimaryCtaClick(activity: Activity?) {
        // 如果没有登录，则走登录流程
        if (!AccountApiRouter.hasLogin()) {
            // Returns without any further handling here.
            LoginApiRouter.login()
            return
        }
        // 未超出次数时直接进入通话页
        if (!exitTimeout.value) {
            // While the limit is not reached, the refund and agreement checks below are skipped
            // entirely.
            openCallingPage(activity)
            return
        }

        // Null means loadXinYaEntries has not completed yet; its complete block turns it into
        // false even if the request fails.
        if (xinYaFirstCourseCanRefund.value == null) {
            Toaster.showLong("请稍候")
            return
        }

        // The agreement checkbox is required only before paying, which happens only in these two
        // scenes and only when the course is not refundable.
        if (xinYaFirstCourseCanRefund.value == false && listOf<String>(
                "course_pre_assessment", "course_final_test",
            ).contains(scene) && !checkedFlow.value
        ) {
            Toaster.showLong("请先勾选协议")
            return
        }

        // 如果用户已购买，直接跳转至作业助手页面
        if (xinYaFirstCourseCanRefund.value == true) {
            // A null work URL is passed as an empty string.
            BbcRouterHelper.INSTANCE.routeAssistantPage(xinYaFirstCourseWorkUrl.value ?: "")
            return
        }
        // 未购买用户，根据当前场景进行相应处理
        when (scene) {
            // 第一个作业、结课测试，则弹出支付弹窗
            "course_pre_assessment", "course_final_test" -> {
                // Scenes not named in this when fall through and do nothing.
                showPayDialog(activity)
                return
            }
            // 非第一个的作业和练习直接跳转到作业助手页面
            "course_stage_test_1", "course_stage_test_2", "course_stage_test_3", "course_pre_test" -> {
                BbcRouterHelper.INSTANCE.routeAssistantPage(xinYaFirstCourseWorkUrl.value ?: "")
                return
            }
        }
    }

    fun claimXinYaPrivilege(resultCall: ((data: XinYaClaimPrivilegeData?) -> Unit)? = null) {
        // 领取体验课权益
        if (scene == "course_pre_assessment") {
            // Runs only for course_pre_assessment, and the empty error handler means a failed
            // claim shows nothing and leaves no state changed.
            launchRequest({
                talkRepository.claimXinyaPrivilege()
            }, {
                it.responseData()?.id
                resultCall?.invoke(it.responseData())
            }, error = {
            })
        }
    }

    /**
     * Builds the BbcRepository instance that the base class is typed on.
     */
    override fun initRepository(): BbcRepository {
        return BbcRepository()
    }

    /**
     * baseInfo?.name.toString() yields the text "null" when the detail has not loaded or has no
     * name, so that text reaches the scene-name lookup.
     */
    fun onResumeExpose() {
        Timber.tag("TalkXinYaDetailViewModel").d(
            "scene=" + scene + "/channel=" + channel + "/from=" + AiTalkFrom.fromValue(
                from
            )?.displayName
        )
        if (from.isEmpty()) {
            Log171.aiSfLandingPageExposure("未知", AiTalkScene.getSceneName(scene, baseInfo?.name.toString()))
        } else {
            Log171.aiSfLandingPageExposure(from, AiTalkScene.getSceneName(scene, baseInfo?.name.toString()))
        }
    }

    /**
     * Null here means not yet known; applyXinYaEntries and initRefundFlag are what make it
     * non-null.
     */
    private val xinYaFirstCourseWorkUrlFlow = MutableStateFlow<String?>(null)
    val xinYaFirstCourseWorkUrl = xinYaFirstCourseWorkUrlFlow.asStateFlow()
    private val xinYaFirstCourseCanRefundFlow = MutableStateFlow<Boolean?>(null)
    val xinYaFirstCourseCanRefund = xinYaFirstCourseCanRefundFlow.asStateFlow()

    // 当前页使用的皮肤ID
    private val skinIdFlow = MutableStateFlow("default")
    val skinId = skinIdFlow.asStateFlow()

    /**
     * Kotlin runs initializers in textual order, so this block sits after every flow it may touch.
     */
    init {
        loadInfo()
    }

    private fun loadDetail() {
        // The channel overrides the scene as the lookup key whenever it is non-empty.
        launchRequest({
            talkRepository.aiInterviewGoodsDetail(
                10,
                if (channel.isEmpty()) scene else channel
            )
        }, {
            onDetailLoaded(it)
        })
    }

    private fun onDetailLoaded(it: CommonResponse<AiInterviewGoodsDetailResponse>) {
        // A response with no data leaves the earlier detail, prices and share info as they were.
        val data = it.data ?: return
        shareInfo = data.shareInfo
        baseInfo = data.baseInfo
        landingMediasFlow.value = buildLandingMedias(data.baseInfo)
        activityPriceFlow.value = data.baseInfo?.activityPrice ?: 0f
        priceFlow.value = data.baseInfo?.price ?: 0f
    }

    /**
     * Called after the first-interview counts are stored; with scene course_pre_assessment and
     * used 10, validExit 0, total 10, it fetches the course_pre_test detail.
     */
    fun loadPreTest() {
        // Computes the limit directly instead of reading exitTimeout.value, which only tracks
        // changes while collected and starts as false.
        val reached = limitReached(useCountFlow.value, validExitCountFlow.value, totalCountFlow.value)
        if (reached && sceneStatueFlow.value == "course_pre_assessment") {
            // 按需加载前测数据
            launchRequest({
                talkRepository.aiInterviewGoodsDetail(10, "course_pre_test")
            }, { response ->
                onPreTestLoaded(it = response)
            })
        }
    }


    /**
     * Replaces only baseInfo and the two prices; the landing media and share info from the first
     * detail stay in place, so a later pay dialog shows the pre-test name and price.
     */
    private fun onPreTestLoaded(it: CommonResponse<AiInterviewGoodsDetailResponse>) {
        val data = it.data ?: return
        baseInfo = data.baseInfo
        activityPriceFlow.value = data.baseInfo?.activityPrice ?: 0f
        priceFlow.value = data.baseInfo?.price ?: 0f
    }

    /**
     * A non-empty component list wins; otherwise a single image component is built from
     * landingPageUrl, and a null or blank URL gives an empty list.
     */
    private fun buildLandingMedias(baseInfo: AiInterviewGoodsDetailResponse.BaseInfo?): List<AiInterviewGoodsDetailResponse.LandingPageComponentBean> {
        val componentList = baseInfo?.landingPageComponents
        // 如果接口返回了落地页组件列表，优先按组件列表渲染
        if (!componentList.isNullOrEmpty()) {
            return componentList
        }
        // 如果没有组件列表，尝试使用单个落地页图片地址
        val covers = baseInfo?.landingPageUrl?.takeIf { it.isNotBlank() } ?: return emptyList()
        // The URL goes in the seventh Data argument, and the component type is the string "image".
        return listOf(
            AiInterviewGoodsDetailResponse.LandingPageComponentBean(
                AiInterviewGoodsDetailResponse.LandingPageComponentBean.Data(
                    null, null, null, null, null, null, covers
                ),
                "image"
            )
        )
    }

    private fun loadFirstInterviewInfo(
        scene: String,
        resultCall: (() -> Unit)? = null
    ) {
        // Passes the scene given as a parameter, which loadInfo supplies from the saved state.
        launchRequest({
            talkRepository.firstInterviewInfo(
                scene,
            )
        }, {
            onFirstInterviewInfoLoaded(resultCall, it)
        })
    }

    private fun onFirstInterviewInfoLoaded(
        resultCall: (() -> Unit)?,
        it: CommonResponse<FirstInterviewInfoResponse>,
    ) {
        // Fallbacks: no total gives 10, and no used or valid-exit count gives 0. A missing or
        // unresolvable agent style keeps the default skin.
        val data = it.data ?: return
        conversationIdFlow.value = data.conversationID.orEmpty()
        productId = data.productID ?: 0
        setTotalCount(data.totalCount ?: 10)
        setUseCount(data.useCount ?: 0)
        setValidExitCount(data.validExitCount ?: 0)
        skinIdFlow.value = data.agentStyle?.let { TalkAiSkinResolver.skinIdFromAgentStyle(it) } ?: "default"
        //尝试加载测试
        loadPreTest()
        // Invoked only after loadPreTest has been asked to run, and not at all when the response
        // has no data.
        resultCall?.invoke()
    }

    private fun onXinYaEntriesLoaded(resp: CommonResponse<XinYaEntriesData>) {
        applyXinYaEntries(resp.data)
    }

    // 取 v3 版本入口的课程信息，回填作业链接与是否可退款
    fun applyXinYaEntries(data: XinYaEntriesData?) {
        // Null entries are skipped and the first entry whose version equals "v3" is used; with no
        // match, the work URL becomes null and refund becomes false.
        val bean: XinYaEntryBean? = data?.entries?.filterNotNull()?.firstOrNull { it.version == "v3" }
        val courseInfo: XinYaEntryCourseInfo? = bean?.courseInfo
        xinYaFirstCourseWorkUrlFlow.value = courseInfo?.workUrl
        xinYaFirstCourseCanRefundFlow.value = courseInfo?.canRefund ?: false
    }

    /**
     * 初始化“是否可退款”状态：仅在未拿到后端结果时兜底为 false
     */
    private fun initRefundFlag() {
        // 确保未定义时不是 null，避免上层分支误判
        if (xinYaFirstCourseCanRefundFlow.value == null) xinYaFirstCourseCanRefundFlow.value = false
    }

    /**
     * Runs with showLoading = false, so this lookup does not ask the base class to show its
     * loading state.
     */
    fun loadXinYaEntries() {
        // 拉取心芽入口数据
        launchRequest({
            talkRepository.getXinYaEntries()
        }, {
            onXinYaEntriesLoaded(it)
        }, showLoading = false, complete = {
            // 成功/失败均兜底初始化 refund 标记，防止无刷新时保持 null
            initRefundFlag()
        })
    }

    /**
     * Closes the detail page right after the success toast.
     */
    fun onPaySuccess(activity: TalkXinYaDetailActivity) {
        Toaster.showLong("支付成功")
        activity.finish()
    }

    /**
     * Stores the agreement checkbox state that onLandingPrimaryCtaClick checks before the pay
     * dialog.
     */
    fun updateCheckedState(it: Boolean) {
        checkedFlow.value = it
    }

    // 打开 AI 通话页面
    private fun openCallingPage(activity: Activity?) {
        // The skin ID is read at click time, so it reflects the first-interview result only if
        // that has arrived; the title falls back to "AI咨询师".
        TheRouter.build("/talk/calling")
            .withString("scene", scene)
            .withString("title", baseInfo?.name ?: "AI咨询师")
            .withString("skinId", skinIdFlow.value)
            .navigation()
        // 关闭当前界面并添加退出动画
        activity?.apply {
            // The fade transition is applied before finish so it plays as this page closes; a null
            // activity skips both.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
        }

    }
    /**
     * Does nothing if there is no activity or the detail has not loaded. The price is the Float's
     * toString, for example 9.9f gives "9.9", and null gives "0".
     */
    private fun showPayDialog(activity: Activity?) {
        if (activity == null) return
        val bInfo = baseInfo ?: return
        PaymentApiRouter.showPayDialog(
            scope = viewModelScope,
            activity = activity,
            price = bInfo.price?.toString() ?: "0",
            title = bInfo.name ?: ""
        ) { payType, hbPeriods ->
            requestPrePay(activity, payType, hbPeriods)
        }
    }

    /**
     * payType and hbPeriods come from the pay dialog's callback and are forwarded unchanged to the
     * prepay request and to the real payment.
     */
    private fun requestPrePay(
        activity: Activity,
        payType: Int,
        hbPeriods: Int
    ) {
        val bInfo = baseInfo ?: return
        launchRequest(block = {
            repository.commonPayRequest(
                WeakHashMap<String, Any>().apply {
                    put("pay_type", payType)
                    put("hb_periods", hbPeriods)
                    // Falls back to "group" when the detail has no service type.
                    put("service_type", baseInfo?.serviceType ?: "group")
                    // A missing product id is sent as 0.
                    put("id", bInfo.id ?: 0)
                }
            )
        }, success = {
            onPrePayLoaded(payType, activity, it)
        })
    }

    private fun onPrePayLoaded(
        payType: Int,
        activity: Activity,
        it: CommonResponse<CommonPrePayResponse>
    ) {
        // A prepay response with no data ends the flow silently, so no payment SDK is started.
        val response = it.data
        response ?: return
        // Hands the converted prepay data to the payment router in viewModelScope, so it is tied
        // to this ViewModel's lifetime.
        PaymentApiRouter.startMethodRealPay(
            viewModelScope,
            payType, activity,
            response.transformSdkRequest()
        )
    }


    /**
     * A computed getter that returns the fixed agreement page path each time it is read.
     */
    val aiAgreementH5Url: String get() = H5PagePath.H5_XIN_YA_3_TALK

    /**
     * Needs a FragmentActivity and the share info stored by onDetailLoaded; without either,
     * nothing is shown.
     */
    fun share(activity: Activity?) {
        activity ?: return
        if (activity !is FragmentActivity) return
        val s = shareInfo ?: return
        // The dialog takes the activity's lifecycleScope rather than viewModelScope, and the first
        // and fourth LiveShareInfo fields are left null.
        BottomShareDialog(
            activity,
            activity.lifecycleScope,
            LiveShareInfo(
                null,
                s.title,
                s.subTitle,
                null,
                s.h5Path,
                s.miniImage,
                s.minPath
            )
        ).show()
    }
}
