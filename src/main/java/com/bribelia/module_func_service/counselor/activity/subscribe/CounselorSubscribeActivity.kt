/*
 * Runs the counselor booking page. Two view models load the counselor's home data, the bookable
 * orders, the family members and, for a chosen date, the time slots, and each result goes into one
 * list adapter through WrapperDataListHelper. Choices the user makes inside the list come back as
 * EventBus events, and the page keeps the chosen date, time slot, family member and order in
 * fields. The bottom button checks those fields and may show a full-booked, purchase or
 * confirmation dialog, then sends a request built from them. A successful CounselorApplyEvent
 * opens the result dialog. EventBus is registered in initData and unregistered in onDestroy.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_api_login.listener.setOnDebouncedItemClick
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.exposed.ExposureManager
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.CommonItemDecoration
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.dialog.PromptLogoDialog
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.CounselorSubscribeAdapter
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.event.CounselorApplyEvent
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.event.FamilyCardSelectedEvent
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.event.OrderCounselorSelectedEvent
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.helper.WrapperDataListHelper
import com.bribelia.module_func_service.counselor.activity.subscribe.dialog.OrderNowDialog
import com.bribelia.module_func_service.counselor.activity.subscribe.entity.SubscribeSource
import com.bribelia.module_func_service.counselor.adapter.TutorCustomApplyAdapter
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateScheduleSelectedEvent
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateSelectedEvent
import com.bribelia.module_func_service.counselor.adapter.multi.helper.WrapperTimeHelper
import com.bribelia.module_func_service.counselor.dialog.CounselorSubscribeSuccessDialog
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorFamilyInfo
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorOrderInfo
import com.bribelia.module_func_service.counselor.mvvm.viewmodel.CounselorViewModel
import com.bribelia.module_func_service.databinding.ServiceActivityCounselorSubscribeHomeBinding
import com.bribelia.module_func_service.databinding.ServiceDialogTutorApplyCustomBinding
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorViewModel
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_func_statistics.version.Log153
import com.bribelia.module_func_statistics.version.Log155
import com.bribelia.module_func_statistics.version.Log180
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.therouter.router.Autowired
import com.therouter.router.Route
import java.util.WeakHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 咨询师预约页
 */
@Route(path = "/service/counselor_subscribe")
class CounselorSubscribeActivity : BaseActivity() {

    /**
     * Defaults to "0" when not injected. It is sent with the home, schedule, comment and feature
     * requests and with the route back to the counselor home page.
     */
    @Autowired(description = "顾问id")
    var tutorId: String? = "0"

    @Autowired(description = "专属顾问id")
    var userCounselorId: String? = null

    @Autowired(description = "产品id")
    var productId: String? = null

    @Autowired(description = "预约入口")
    var source: String? = null

    /**
     * Empty means no order. A non-empty value hides order selection in the list and is sent as
     * order_id for match-source bookings. Before it reaches checkRealNameAndApply, an empty value
     * is turned into null.
     */
    @Autowired
    var orderId: String = ""

    /**
     * Each time date or schedule data goes into the list, this value is passed as the preselected
     * date.
     */
    @Autowired
    var selectDay: String = ""

    /**
     * A value of 1 picks the in-store wording and shows the address. Any other value, null
     * included, picks the video wording. changeOnlineState overwrites it.
     */
    @Autowired(description = "在线状态")
    var onlineState: Int? = null

    /**
     * A null or empty value hides the second bottom button. Otherwise the value is passed to the
     * assistant page route.
     */
    @Autowired
    var workUrl: String? = ""

    /**
     * Picks which extra click log logConsultReserveClick sends. Values with no match send nothing
     * extra.
     */
    @Autowired(description = "预约详情来源")
    var fromSource: String? = null

    /**
     * Takes precedence over the order chosen in the list, both in validation and in the request.
     * When it is set, the order section is not shown.
     */
    @Autowired(description = "咨询卡片id")
    var userConsultId: Int? = null

    @Autowired(description = "预约页来源入口", name = "flow_from")
    var enterSource: String? = null

    /**
     * The dispatch completion log is sent only when this is non-empty.
     */
    @Autowired(description = "调度任务id")
    var dispatchTaskId: String? = null

    /**
     * When false, initEvent hides the bottom container after the buttons are bound.
     */
    @Autowired(description = "底部操作栏展示控制，传 false 可隐藏")
    var showBottomView: Boolean = true

    /**
     * One instance serves both the adapter and the exposure registration on the root view in
     * initData.
     */
    private val exposureManager by lazy { ExposureManager(this) }

    private val subscribeAdapter by lazy {
        // Reads source when the adapter is first accessed, so the adapter never sees a later
        // change to source.
        CounselorSubscribeAdapter(exposureManager, source, this, lifecycleScope)
    }

    /**
     * Inflated lazily. setCustomContentBindingView returns its root as the page content.
     */
    private val homeBinding by lazy { ServiceActivityCounselorSubscribeHomeBinding.inflate(layoutInflater) }

    /**
     * Set only by OrderDateScheduleSelectedEvent. Its id must be present before booking and is
     * sent as schedule_id. Its start and end times appear in the success dialog.
     */
    private var selectedTimeBean: TimeBean? = null

    private val counselorViewModel by lazy {
        // ViewModelProvider scopes the instance to this activity. getChildData hands the same
        // instance to the base class.
        ViewModelProvider(this)[CounselorViewModel::class.java]
    }

    private val doctorViewModel by lazy {
        ViewModelProvider(this)[DoctorViewModel::class.java]
    }

    /**
     * Set by the date event and used only in the time text of the success dialog.
     */
    private var orderDate: String? = null

    /**
     * Takes the first entry of the loaded family list, then any FamilyCardSelectedEvent replaces
     * it. Its id is sent as user_relation_id.
     */
    private var familyMember: CounselorFamilyInfo? = null

    /**
     * Takes the first entry of the loaded order list, then any OrderCounselorSelectedEvent
     * replaces it. It supplies user_consult_id when none was injected.
     */
    private var orderSelectData: CounselorOrderInfo.SelectData? = null

    /**
     * The dialog's callback leaves for the counselor home page, with productId defaulting to "0",
     * and finishes this page.
     */
    private val orderNowDialog by lazy {
        OrderNowDialog(this@CounselorSubscribeActivity) {
            ServiceRouterHelper.routeCounselorHomePage(tutorId, productId ?: "0")
            finish()
        }
    }

    private val tutorCustomApplyAdapter by lazy { TutorCustomApplyAdapter() }

    /**
     * Inflated once and kept. Its root, with the list filled by tutorCustomApplyAdapter, is the
     * extra view in showRecentBookingDialog.
     */
    private val tutorApplyBinding: ServiceDialogTutorApplyCustomBinding by lazy {
        ServiceDialogTutorApplyCustomBinding.inflate(layoutInflater)
    }


    /**
     * Keeps the chosen date and asks for that date's time slots. The slots arrive on
     * doctorViewModel.timeScheduleLiveData, and the observer in initData puts them into the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderDateSelectedEvent?) {
        // A null event is ignored; every handler below does the same.
        event ?: return
        orderDate = event.orderDate
        //根据日期选择，查询对应的服务时间点
        doctorViewModel.applyEnableSchedule(tutorId, event.orderDate, null, "1")
    }

    //时间选中事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderDateScheduleSelectedEvent?) {
        event ?: return
        selectedTimeBean = event.timeBean
    }

    //家庭档案
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: FamilyCardSelectedEvent?) {
        event ?: return
        familyMember = event.familyMember
    }

    //订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderCounselorSelectedEvent?) {
        event ?: return
        orderSelectData = event.data
    }

    // 申请成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CounselorApplyEvent?) {
        event ?: return
        // Failed results are ignored. On success the dispatch log runs first, then the dialog is
        // built from the date, time slot and onlineState held at this moment.
        if (event.success) {
            dispatchTaskId?.takeIf { it.isNotEmpty() }?.let {
                Log180.INSTANCE.dispatchBookingComplete(it, enterSource)
            }
            CounselorSubscribeSuccessDialog.show(supportFragmentManager, buildSuccessContent())
        }
    }

    /**
     * Writes every injected parameter at warn level under one tag, once, from initData.
     */
    private fun logDebugParams() {
        Timber.tag("TUTOR_APPLY_PAGE").w(
            "========== CounselorSubscribeActivity 参数 ==========\n" +
                    "tutorId = $tutorId\n" +
                    "userCounselorId = $userCounselorId\n" +
                    "productId = $productId\n" +
                    "source = $source\n" +
                    "orderId = $orderId\n" +
                    "selectDay = $selectDay\n" +
                    "onlineState = $onlineState\n" +
                    "workUrl = $workUrl\n" +
                    "fromSource = $fromSource\n" +
                    "userConsultId = $userConsultId\n" +
                    "showBottomView = $showBottomView\n" +
                    "enterSource = $enterSource\n" +
                    "dispatchTaskId = $dispatchTaskId\n" +
                    "=====================================\n"
        )
    }

    /**
     * Called from initEvent and from changeOnlineState, so the button text follows onlineState.
     */
    private fun refreshOrderActionText() {
        homeBinding.serviceTvOrderAction.text = if (onlineState == 1) {
            "预约到店咨询"
        } else {
            "预约视频咨询"
        }
    }

    private fun logConsultReserveClick() {
        // Sends "offline" when onlineState is 1 and "online" for any other value, null included.
        if (onlineState == 1) Log155.consultReserveClick("offline")
        else Log155.consultReserveClick("online")

        when (fromSource) {
            "flutter_consult" -> Log180.INSTANCE.consultSearchDetailPageAppointmentClick()
            "flutter_consult_center" -> Log180.INSTANCE.intelligentPrePaymentDetailPageAppointmentClick()
        }
    }

    /**
     * Shown when the feature request returns a non-empty list. "Continue" goes on to the real-name
     * check and the apply request. "Cancel" adds no action here.
     */
    private fun showRecentBookingDialog() {
        val dialogRoot = tutorApplyBinding.root
        PromptLogoDialog.newInstance(
            supportFragmentManager,
            {
                checkRealNameAndApplyWithUserConsultId()
            },
            null,
            "温馨提示",
            "亲爱的用户，您最近7天之内已有以下预约，确定继续预约吗?",
            null,
            "继续",
            "取消",
            3,
            R.drawable.mr_apply_alert_clock,
            true,
            dialogRoot,
        )
    }

    private fun checkRealNameAndApplyWithUserConsultId() {
        // The injected id wins over the order chosen in the list. If both are null, Kotlin's
        // toString on null gives the text "null", and that text is what gets passed.
        val userConsultId = this.userConsultId ?: orderSelectData?.userConsultId
        counselorViewModel.checkRealNameAndApply(
            buildRequestParams(),
            orderId.ifEmpty { null },
            userConsultId.toString(),
            ::showRealNameDialog
        )
    }

    /**
     * Called on every order emission and from the bottom button. Match and view sources never see
     * the prompt, and only isToBuy equal to 1 shows it. Buying leaves for the counselor home page
     * and finishes this page.
     */
    private fun showPurchasePrompt(isToBuy: Int?) {
        if (SubscribeSource.FROM_MATCH.source == source
            || SubscribeSource.FROM_VIEW.source == source
        ) {
            return
        }
        if (null == isToBuy || 1 != isToBuy) {
            return
        }
        PromptDialog.newInstance(
            supportFragmentManager,
            "尊敬的${AccountApiRouter.account?.userRealName}，您好",
            "您剩余可预约次数为0\n购买后可进行预约",
            "立即购买",
        ) {
            ServiceRouterHelper.routeCounselorHomePage(tutorId, productId ?: "0")
            finish()
        }
    }

    /**
     * The title falls back to a fixed string when the home data has no full-booked copy. "Continue
     * purchase" leaves for the counselor home page and finishes this page.
     */
    private fun showFullBookedDialog() {
        val fullBookedCopy = counselorViewModel.mutableCounselorHomeData.value
            ?.fullBookedCopyEffective()
        val title = fullBookedCopy?.title ?: "该咨询师档期已满"
        val content = buildFullBookedTexts(fullBookedCopy?.word)
        PromptDialog.newInstance(
            supportFragmentManager,
            {
                ServiceRouterHelper.routeCounselorHomePage(tutorId, productId ?: "0")
                finish()
            },
            null,
            title,
            null,
            SpannableBuilderUtil.handleRichText(content),
            "继续购买",
            "取消",
            false,
            3,
        )
    }

    /**
     * Makes one 14-size RichText per word and adds a newline after every word except the last. For
     * example, [a(red), b] gives "a\n" in #DF5957 and "b" in #333333. Any color other than "red"
     * is gray.
     */
    private fun buildFullBookedTexts(words: List<CounselorHomeResponse.FullBookedCopy.Word>?): List<RichText> {
        val backendTexts: List<RichText> = words
            ?.mapIndexed { index, word ->
                val text = word.text.orEmpty().let { raw ->
                    if (index == words.size - 1) raw else "$raw\n"
                }
                RichText(
                    textSize = 14,
                    textContent = text,
                    textColor = if (word.color == "red") "#DF5957" else "#333333",
                )
            }
            ?: emptyList()
        // A null or empty word list falls through to the default paragraph below.
        if (backendTexts.isNotEmpty()) {
            return backendTexts
        }

        return listOf(
            RichText(
                textSize = 14,
                textContent = "该咨询师近期可约时段已全部约满，继续购买后可能无法立即安排咨询，实际排期以顾问与您确认为准。\n如果您已与咨询师或顾问确认过时间，可直接继续购买。",
                textColor = "#333333",
            )
        )
    }

    private fun showRealNameDialog(dialogType: Int) {
        PromptDialog.newInstance(
            supportFragmentManager,
            "实名认证提醒",
            "根据卫生部门要求，需要您完成实名认证，并上传过往相关的病例资料。这也可以让咨询师快速掌握您的病史，避免重复检查，为您提供更具连续性的健康建议。",
            "去上传"
        ) {
            // Types 0 and 3 open the real-name page with this page's route passed along, and type
            // 1 opens the review page. For any other type, confirming does nothing.
            when (dialogType) {
                0 -> {
                    // 跳转到实名认证页面
                    WebRouterHelper.openWebPage(
                        H5PagePath.realNameAuthH5(""),
                        "实名认证",
                        null,
                        "/service/counselor_subscribe"
                    )
                }

                1 -> {
                    // 跳转到实名认证审核页面
                    WebRouterHelper.openWebPage(H5PagePath.URL_FOR_H5_AUTH_REVIEW, "实名认证")
                }

                3 -> {
                    // 跳转到实名认证页面
                    WebRouterHelper.openWebPage(
                        H5PagePath.realNameAuthH5(""),
                        "实名认证",
                        null,
                        "/service/counselor_subscribe"
                    )
                }
            }
        }
    }

    private fun checkBookingRequirements(): Boolean {
        // The checks run in order: time slot, then family member, then order. The first one
        // missing shows its toast and returns false.
        if (null == selectedTimeBean?.id || TextUtils.isEmpty("${selectedTimeBean?.id}")) {
            Toaster.showShort("请选择预约的时间段")
            return false
        }
        if (null == familyMember?.id || TextUtils.isEmpty("${familyMember?.id}")) {
            Toaster.showShort("请选择家庭号")
            return false
        }
        // Match bookings skip the order check, because buildRequestParams sends order_id and
        // tutor_id for them instead of user_consult_id.
        if (SubscribeSource.FROM_MATCH.source == source) {
            return true
        }
        if (userConsultId == null
            && (orderSelectData?.userConsultId == null
                    || TextUtils.isEmpty(orderSelectData?.userConsultId))
        ) {
            Toaster.showShort("请选择要咨询的订单")
            return false
        }
        return true
    }

    private fun bindBottomActions() {
        // Clicks are debounced at 500 ms. Each click logs first, then takes the first of these
        // that applies: full-booked dialog, match flow, purchase prompt, or validation followed by
        // the feature request.
        homeBinding.serviceTvOrderAction.setOnDebouncedItemClick(500L, {
            logConsultReserveClick()

            // Runs before the source checks, so match-source bookings also get the full-booked
            // dialog.
            if (counselorViewModel.mutableCounselorHomeData.value?.isFullBookedEffective() == true) {
                showFullBookedDialog()
                return@setOnDebouncedItemClick
            }

            // The match flow asks for confirmation and then applies directly, without the feature
            // request.
            if (SubscribeSource.FROM_MATCH.source == source) {
                if (checkBookingRequirements()) {
                    // 匹配预约
                    PromptDialog.newInstance(
                        supportFragmentManager,
                        "提示",
                        "您预约咨询后当前咨询师将会为您后续咨询进行服务，是否确定预约？",
                        "确认",
                    ) {
                        checkRealNameAndApplyWithUserConsultId()
                    }
                }
                return@setOnDebouncedItemClick
            }

            // Ends the click. For the view source showPurchasePrompt returns at once, so this
            // click shows nothing.
            if (counselorViewModel.orderMutableLiveData.value?.isToBuy == 1) {
                // 提示购买
                showPurchasePrompt(counselorViewModel.orderMutableLiveData.value?.isToBuy)
                return@setOnDebouncedItemClick
            }

            if (checkBookingRequirements()) {
                // The result lands on tutorFeatureLiveData. Its observer chooses between the
                // recent-booking dialog and a direct apply.
                counselorViewModel.tutorFeatureApplyData(tutorId.toString())
            }
        }, true)

        // The work button is shown and given a listener only when workUrl has a value.
        if (workUrl.isNullOrEmpty()) {
            homeBinding.serviceTvWorkAction.visibility = View.GONE
        } else {
            homeBinding.serviceTvWorkAction.visibility = View.VISIBLE
            homeBinding.serviceTvWorkAction.setOnDebouncedItemClick(500L, {
                Log180.INSTANCE.intelligentPrePaymentDetailPageManualClick()
                TheRouter.build("/course/assistant_page").withString("workUrl", workUrl)
                    .navigation()
            }, true)
        }
    }

    /**
     * Only the button text is refreshed; the list data is not pushed again. Later requests and the
     * success dialog use the new value.
     */
    fun changeOnlineState(online: Int) {
        onlineState = online
        refreshOrderActionText()
    }

    private fun setupRecyclerViews() {
        homeBinding.serviceRlvCounselorSubscribe.layoutManager = LinearLayoutManager(this)
        homeBinding.serviceRlvCounselorSubscribe.addItemDecoration(
            CommonItemDecoration(
                0,
                0,
                0,
                0,
                50.dpToPx()
            )
        )
        homeBinding.serviceRlvCounselorSubscribe.adapter = subscribeAdapter
        // The dialog list gets its adapter here, before any feature data is submitted.
        tutorApplyBinding.serviceRecyclerTutorDialog.adapter = tutorCustomApplyAdapter
        tutorApplyBinding.serviceRecyclerTutorDialog.layoutManager = LinearLayoutManager(this)
    }

    /**
     * 获取预约入参
     */
    private fun buildRequestParams(): WeakHashMap<String, Any> {
        // identity and share_id are always 0. The time slot id and family member id are sent as
        // their string forms, so a null id would become "null". The click paths run
        // checkBookingRequirements before building this map.
        val requestParams = WeakHashMap<String, Any>()
        requestParams["identity"] = 0
        requestParams["share_id"] = 0
        requestParams["schedule_id"] = "${selectedTimeBean?.id}"
        requestParams["user_relation_id"] = "${familyMember?.id}"
        // onlineState is sent as injected; a null one is left out, as a form map cannot carry it.
        onlineState?.let { requestParams["online_state"] = it }
        // Match bookings send the injected order id and the tutor id from the loaded home data.
        // Other bookings send user_consult_id, preferring the injected one, and leave it out when
        // both are null.
        if (SubscribeSource.FROM_MATCH.source == source) {
            requestParams["order_id"] = orderId
            requestParams["tutor_id"] =
                "${counselorViewModel.mutableCounselorHomeData.value?.tutor?.id}"
        } else {
            (userConsultId ?: orderSelectData?.userConsultId)?.let { requestParams["user_consult_id"] = it }
        }
        return requestParams
    }

    override fun onResume() {
        // Runs before super on every resume, so it repeats each time the page comes back to the
        // front.
        counselorViewModel.relationAccount()
        super.onResume()
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = counselorViewModel

    /**
     * For example, onlineState 1, date D and slot 09:00–10:00 give "到店咨询", "D 09:00 - 10:00" and
     * the tutor's address, or the fallback text when the address is empty. Other states give no
     * address. Null parts print as "null".
     */
    private fun buildSuccessContent(): CounselorSubscribeSuccessDialog.Content {
        val tutor = counselorViewModel.mutableCounselorHomeData.value?.tutor
        val address = tutor?.address.orEmpty().ifEmpty { "暂无地址，请与助理或咨询师确认线下地址" }
        return CounselorSubscribeSuccessDialog.Content(
            method = if (onlineState == 1) "到店咨询" else "视频咨询",
            time = "${orderDate} ${selectedTimeBean?.startTime} - ${selectedTimeBean?.endTime}",
            address = if (onlineState == 1) address else null,
        )
    }

    override fun setCustomContentBindingView(): View = homeBinding.root

    /**
     * The base class's loading hooks are mapped to its popup loading helpers.
     */
    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun initData() {
        // Registration comes first, so selection events from the list can reach the handlers
        // above.
        EventBus.getDefault().register(this)
        logDebugParams()
        //获取顾问首页信息
        counselorViewModel.counselorHomeData(tutorId.toString(), userCounselorId ?: "0")
        //获取可预约咨询单
        counselorViewModel.consultSelect(tutorId, productId ?: "0")

        // Each home emission puts the header, dates and intros into the list again. Comments are
        // requested only when the tutor allows them. Otherwise an empty comment block is pushed
        // with the flag set to false.
        counselorViewModel.mutableCounselorHomeData.observe(this) {
            WrapperDataListHelper.notifyHeaderData(subscribeAdapter, it.tutor)
            WrapperDataListHelper.notifyDateScheduleData(
                subscribeAdapter,
                it.date,
                null,
                selectDay,
                onlineState,
                counselorViewModel.mutableCounselorHomeData.value?.tutor?.address.orEmpty()
                    .ifEmpty { "暂无地址，请与助理或咨询师确认线下地址" }
            )
            WrapperDataListHelper.notifyIntros(subscribeAdapter, it, orderId)
            // The toast appears only when AppKit.OPEN_CUSTOM_HOST_FLAG is set and the returned
            // tutor has no id.
            if (AppKit.OPEN_CUSTOM_HOST_FLAG && TextUtils.isEmpty(it.tutor?.id)) {
                Toaster.showShort("返回的咨询师为空,请确认是否是脏数据")
            }
            //是否开启了显示评论，开启以后才去调用评论接口
            if (true == it.tutor.commentScoreShow) {
                counselorViewModel.tutorCommentData(tutorId.toString())
            } else {
                WrapperDataListHelper.notifyTutorCommentData(
                    subscribeAdapter,
                    serviceTutorCommentListResponse = null,
                    tutorId.toString(),
                    false
                )
            }
        }

        counselorViewModel.tutorCommentLiveData.observe(this) {
            WrapperDataListHelper.notifyTutorCommentData(subscribeAdapter, it, tutorId.toString(), true)
        }

        // New slots go into the list with the same selectDay and the current onlineState.
        doctorViewModel.timeScheduleLiveData.observe(this) {
            val timeList = WrapperTimeHelper.buildWrapperData(it)
            WrapperDataListHelper.notifyDateScheduleData(
                subscribeAdapter,
                scheduleData = timeList,
                selectDate = selectDay,
                onlineState = onlineState
            )
        }

        //家庭档案
        counselorViewModel.familyMutableLiveData.observe(this) {
            // An empty list keeps the current family member but is still passed to the list.
            if (it.isNotEmpty()) {
                familyMember = it[0]
            }
            WrapperDataListHelper.notifyFamilyData(subscribeAdapter, it)
        }

        //订单
        counselorViewModel.orderMutableLiveData.observe(this) {
            // The first order becomes the default. The order section is hidden for the match
            // source, or when orderId or userConsultId was injected. After that the purchase
            // prompt is checked.
            val selectData = it.selectData
            if (!selectData.isNullOrEmpty()) {
                orderSelectData = selectData[0]
            }
            // 匹配来源或已指定订单时不展示订单选择
            val orderInfo = if (SubscribeSource.FROM_MATCH.source == source) {
                null
            } else if (orderId.length > 0 || userConsultId != null) {
                null
            } else {
                it.selectData?.filterNotNull()
            }
            WrapperDataListHelper.notifyOrderData(subscribeAdapter, orderInfo)
            showPurchasePrompt(it.isToBuy)
        }

        // The view source ignores feature results. A non-empty list fills the dialog list and asks
        // for confirmation. A null or empty list goes straight to the real-name check and the
        // apply request.
        counselorViewModel.tutorFeatureLiveData.observe(this) {
            if (SubscribeSource.FROM_VIEW.source == source) {
                return@observe
            }
            if (null != it && it.isNotEmpty()) {
                tutorCustomApplyAdapter.submitList(it)
                showRecentBookingDialog()
            } else {
                // 实名认证或审核
                checkRealNameAndApplyWithUserConsultId()
            }
        }

        // When the root view is exposed, the log is sent with orderId, and with tutorId or an
        // empty string.
        exposureManager.regView(homeBinding.root) {
            Log153.matchConsultTutorDetail(orderId, tutorId ?: "")
        }
    }

    /**
     * The button text and the lists are set up before the bottom actions are bound. The bottom
     * container is hidden only after binding.
     */
    override fun initEvent() {
        bindCommonTopVisibility(true)
        bindPageTitle("预约咨询")
        refreshOrderActionText()
        setupRecyclerViews()
        bindBottomActions()
        if (!showBottomView) {
            homeBinding.serviceViewHolderBottom.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the helper's family-edit callback so the helper no longer refers to this page's
        // click handling. After that the observers are removed and EventBus is unregistered.
        WrapperDataListHelper.clickEditFamilyMember = null
        counselorViewModel.mutableCounselorHomeData.removeObservers(this)
        counselorViewModel.familyMutableLiveData.removeObservers(this)
        doctorViewModel.timeScheduleLiveData.removeObservers(this)
        counselorViewModel.orderMutableLiveData.removeObservers(this)
        EventBus.getDefault().unregister(this)
    }
}
