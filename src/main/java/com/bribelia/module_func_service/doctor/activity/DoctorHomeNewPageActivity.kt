/*
 * Runs a doctor booking page: it loads the doctor's details, checks the user's order state, and
 * lets the user pick a service item, a date and a time slot. Depending on the order check, it then
 * pays or submits an appointment. initData registers this activity with EventBus and observes the
 * view model's LiveData. The list adapter's selections arrive as EventBus events and update the
 * shared fields selectedItem, selectedDate and selectedTime. The order button, a payment-success
 * event and a finished real-name sync all go through checkPreconditions and then to
 * handleOrderCheck or submitDoctorApply. A successful apply shows a dialog whose dismissal closes
 * the page.
 */
package com.bribelia.module_func_service.doctor.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_api_login.eventbus.RealNameAuthEvent
import com.bribelia.module_api_login.listener.setOnDebouncedItemClick
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.DoctorIntroduceEvent
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.eventbus.RefreshServiceRecordEvent
import com.bribelia.module_business_base.helper.video.ScreenViewManager
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateScheduleSelectedEvent
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateSelectedEvent
import com.bribelia.module_func_service.counselor.adapter.multi.helper.WrapperTimeHelper
import com.bribelia.module_func_service.databinding.ServiceActivityDoctorNewHomeBinding
import com.bribelia.module_func_service.doctor.adapter.multi.DoctorNewHomeAdapter
import com.bribelia.module_func_service.doctor.adapter.multi.helper.DoctorWrapperDataListHelper
import com.bribelia.module_func_service.doctor.dialog.DoctorApplySuccessDialog
import com.bribelia.module_func_service.doctor.dialog.DoctorIntroduceDialog
import com.bribelia.module_func_service.doctor.event.DoctorEquitySelectedEvent
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorApplyResultInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailDateInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorDetailInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorTimeInfo
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.WeakHashMap

class DoctorHomeNewPageActivity : BaseActivity() {

    /*=====================
     | ===== 视图区域 ====
     =====================*/
    //使用lazy包装viewBinding避免多次创建
    private val binding: ServiceActivityDoctorNewHomeBinding by lazy {
        // Inflated on first access, which happens when setCustomContentBindingView hands
        // binding.root to the base activity, so every later use sees the same views.
        ServiceActivityDoctorNewHomeBinding.inflate(layoutInflater)
    }

    //视图全屏管理器
    var svm: ScreenViewManager? = null

    /*=====================
     | ===== 数据区域 =====
     =====================*/
    //医生id
    var doctorId: String? = null

    //订单id
    var orderId: String? = null

    //来源
    var from: String? = null

    //医生详情信息
    private var doctorDetail: DoctorDetailInfo? = null

    //当前选中预约时间
    private var selectedTime: TimeBean? = null

    //当前选中预约日期
    private var selectedDate: String? = null

    //最后一次选中预约日期，用于判断接口是否会重复请求
    private var lastSelectedDate: String? = null

    //最后一次选中问诊时长，用于判断接口是否会重复请求
    private var lastInquiryDuration: Int? = null


    //判断医生当前订单状态的标识，只使用一次
    private var stateChecked = false

    //用户实名认证状态
    private var authStatus: Int? = null

    //提交申请后的成功弹窗
    private var applySuccessDialog: DoctorApplySuccessDialog? = null

    //订单校验信息
    private var orderCheckInfo: DoctorOrderCheckInfo? = null

    //当前选中的权益项
    private var selectedItem: DoctorOrderCheckInfo.GoodsItem.Item? = null

    /*=====================
     | ===== 其他区域 =====
     =====================*/
    //使用lazy包装viewModel避免多次创建
    private val doctorViewModel: DoctorViewModel by lazy {
        // ViewModelProvider scoped to this activity returns the same instance for the activity's
        // lifetime, so repeated access never creates a second view model.
        ViewModelProvider(this).get(DoctorViewModel::class.java)
    }

    //支付viewModel
    private val payViewModel: BbcViewModel by lazy {
        ViewModelProvider(this).get(BbcViewModel::class.java)
    }

    //rv适配器
    private val adapter: DoctorNewHomeAdapter by lazy {
        // The adapter receives this activity's lifecycleScope, so any coroutine it starts there is
        // cancelled with the page.
        DoctorNewHomeAdapter(this, lifecycleScope)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = doctorViewModel

    override fun setCustomContentBindingView(): View = binding.root

    /**
     * 在页面销毁的时候 关闭eventbus的消息接收以及viewModel的监听
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initData; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this)
        doctorViewModel.doctorDetailLiveDate.removeObservers(this)
        doctorViewModel.doctorInfoLiveData.removeObservers(this)
        doctorViewModel.doctorDateListLiveData.removeObservers(this)
        doctorViewModel.timeScheduleLiveData.removeObservers(this)
        doctorViewModel.orderCheckLiveData.removeObservers(this)
        doctorViewModel.doctorPrePayLiveData.removeObservers(this)
        doctorViewModel.doctorApplyLiveData.removeObservers(this)
    }

    /**
     * 点击退出按钮的时候,如果在全屏视频中则退出全屏,如果不在全屏则退出当前页面
     */
    override fun onBackPressed() {
        // While ssm.isH() is true, the back press only calls ssm.changeScreen() and the page stays
        // open; a second press then reaches super.onBackPressed().
        if (doctorViewModel.ssm.isH()) {
            doctorViewModel.ssm.changeScreen()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * 页面结束的时候发送订阅信息
     */
    override fun finish() {
        // With from null or blank nothing is posted; otherwise a Pair is posted before closing,
        // e.g. from = "home" posts Pair("home", "DoctorHomeNewPageActivity") for any Pair
        // subscriber.
        var fromV = from ?: ""
        if (fromV.isNullOrBlank()) {
            return super.finish()
        }
        val pair = Pair(fromV, this::class.java.simpleName)
        EventBus.getDefault().post(pair)
        super.finish()
    }

    override fun initEvent() {
        // Created first so it exists before the list and its items are set up.
        svm = ScreenViewManager(this)
        //设置通用顶部栏可见性
        bindCommonTopVisibility(true)
        //初始化复选框
        initCheckBox()
        //初始化富文本
        initProtocolText()
        //初始化下单action
        initOrderAction()
        //初始化列表
        initRecyclerView()
    }


    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * Registers for events, fires the first detail request without an inquiry duration, then
     * observes the results; LiveData replays its latest value to a new observer, so a response
     * that arrives before observe still reaches the handlers.
     */
    override fun initData() {
        // 注册订阅者
        EventBus.getDefault().register(this)
        //请求数据
        doctorViewModel.doctorDetail(doctorId)
        //设置更新数据监听
        doctorViewModel.doctorInfoLiveData.observe(this) { onDoctorDetailChanged(it) }
        //设置预约检查更新监听
        doctorViewModel.orderCheckLiveData.observe(this) { onOrderCheckChanged(it) }
        //设置日期监听
        doctorViewModel.doctorDateListLiveData.observe(this) { onDoctorDateListChanged(it) }
        //设置时间监听
        doctorViewModel.timeScheduleLiveData.observe(this) { onTimeScheduleChanged(it) }
        //设置申请完毕监听
        doctorViewModel.doctorApplyLiveData.observe(this) { onDoctorApplyResult(it) }
    }


    /**
     * 时间选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderDateScheduleSelectedEvent?) {
        // Only records the slot; nothing is requested here, and checkPreconditions later reads it
        // to block submission when it is still null.
        if (event == null) return
        //更新选中时间，当扣费的时候，会判断是否选中
        selectedTime = event.timeBean
    }

    /**
     * 日期选择
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderDateSelectedEvent?) {
        if (event == null) return
        // The inquiry duration comes from the chosen service item, so the schedule request depends
        // on both the date and the item.
        val duration = selectedItem?.inquiryDuration
        // Skips a repeat request when neither the date nor the duration changed: choosing the same
        // date twice with duration 30 returns here, but the same date with duration 60 goes
        // through.
        if (event.orderDate == lastSelectedDate && duration == lastInquiryDuration) return
        //更新选中日期，提交预约时使用
        selectedDate = event.orderDate
        //日期变化后清除之前选中的时间
        selectedTime = null
        //记录最后一次选中日期
        lastSelectedDate = event.orderDate
        //记录最后一次选中问诊时长
        lastInquiryDuration = duration
        //请求数据
        doctorViewModel.applyEnableSchedule(doctorId, event.orderDate, duration, "2")
    }


    /**
     * 订单支付成功后的一些事情
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        //支付方式为"null"或非成功事件时不处理
        if ("null" == event?.payMethod || event == null || event.success != true) return
        //支付成功，切换按钮为提交
        orderCheckInfo?.isToBuy = false
        // isToBuy false plus validStatus 0 makes handleOrderCheck take the submitDoctorApply
        // branch instead of opening payment again or showing an error toast.
        orderCheckInfo?.validStatus = 0
        // With isToBuy now false, the button drops the price and shows only the plain label.
        refreshOrderAction()
        //上报支付成功事件
        AppStorage.reasonEvent?.apply { payViewModel.reportPaySuccess(this) }
        //校验预约前提后继续提交
        if (checkPreconditions(true)) {
            // Passing true re-checks real-name status, so an unverified user sees the auth prompt
            // instead of an automatic submit after paying.
            handleOrderCheck(orderCheckInfo)
        }

    }


    /**
     * 点击医生简介后弹出简介框
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DoctorIntroduceEvent?) {
        if (event == null) return
        // Ignored until the first detail response has been stored; no request is made here.
        doctorDetail?.let { DoctorIntroduceDialog(this, it.intro, it.direction, it.profession, it.academic, it.qualification).show() }
    }

    /**
     * 监听问诊服务选择
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DoctorEquitySelectedEvent?) {
        // The new item's inquiry duration changes the detail request and the equity list
        // selection; selectedDate and selectedTime are left as they are.
        if (event == null) return
        //重新获取数据
        selectedItem = event.selectedItem
        // The response passes through onDoctorDetailChanged again, but stateChecked stops a second
        // order-state check.
        doctorViewModel.doctorDetail(doctorId, selectedItem?.inquiryDuration)
        //更新数据
        DoctorWrapperDataListHelper.notifyDoctorEquityData(adapter, orderCheckInfo?.goodsList, orderCheckInfo?.isToBuy, selectedItem)
        //刷新底部按钮
        refreshOrderAction()
    }

    /**
     * 监听用户实名认证
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RealNameAuthEvent?) {
        // The event's payload is not read; after the account sync finishes, onAuthStatusSynced
        // decides whether to continue the booking.
        AccountApiRouter.syncUserInfo(AccountApiRouter.account?.userId) { onAuthStatusSynced() }
    }

    private fun initCheckBox() {
        binding.serviceIvBoxCheck.setImageResource(R.drawable.mr_radio_round_normal)
        // The view's own isSelected flag is the agreement state; checkPreconditions reads it, so
        // the image swap below is only its visual form.
        binding.serviceIvBoxCheck.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding.serviceIvBoxCheck.setImageResource(R.drawable.mr_radio_round_checked)
            } else {
                binding.serviceIvBoxCheck.setImageResource(R.drawable.mr_radio_round_normal)
            }
        }
    }

    private fun initRecyclerView() {
        binding.serviceRlvDoctorHome.adapter = adapter
        // A vertical linear layout, so the adapter's sections stack as one scrolling page.
        binding.serviceRlvDoctorHome.layoutManager = LinearLayoutManager(this)
    }

    private fun initOrderAction() {
        //500ms防抖点击
        binding.serviceTvOrderAction.setOnDebouncedItemClick(500L, {
            // Time, agreement and real-name checks all run before either branch, so neither paying
            // nor submitting can start without a chosen slot.
            if (!checkPreconditions(true)) {
                return@setOnDebouncedItemClick
            }
            // With an orderId already set, the appointment is submitted directly and the order
            // check (and any payment) is skipped.
            if (!orderId.isNullOrEmpty()) {
                submitDoctorApply()
            } else {
                handleOrderCheck(orderCheckInfo)
            }
        }, true)
    }

    private fun initProtocolText() {
        // LinkMovementMethod is what routes touches to the ClickableSpan; without it the agreement
        // link would not respond.
        binding.serviceTvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.serviceTvProtocol.text = createProtocolText()
        // Replaces the default highlight drawn behind a pressed link with the mr_trans color.
        binding.serviceTvProtocol.highlightColor = AppKit.getColor(R.color.mr_trans)

    }

    /**
     * 下单流程
     */
    private fun startPay() {
        // Reached from handleOrderCheck when isToBuy is true; with no item chosen there is nothing
        // to price, so the user only gets a toast.
        if (selectedItem == null) {
            Toaster.showShort("暂无可选问诊服务")
            return
        }
        val price = selectedItem?.price?.toString() ?: "0"
        // A missing price is shown as "0"; the dialog's callback supplies the pay type and
        // installment count that requestCommonPay forwards.
        PaymentApiRouter.showPayDialog(lifecycleScope, this, price, selectedItem?.goodsName ?: "") { payType, hbPeriods ->
            requestCommonPay(payType, hbPeriods)
        }
    }


    /**
     * 预约成功创建富文本的数据
     */
    private fun buildTimeRichText(): SpannableStringBuilder {
        // Reads selectedDate and selectedTime at call time, which happens when the apply result
        // arrives, so it shows the slot that was submitted.
        val list = listOf(
            RichText(textContent = "问诊时间：", textSize = 13, textColor = "#72767E", fontStyleBold = false),
            RichText(textContent = "$selectedDate ${selectedTime?.startTime} - ${selectedTime?.endTime}\n", textSize = 13, textColor = "#333333", fontStyleBold = true),
            RichText(textContent = "预约", textSize = 13, textColor = "#72767E", fontStyleBold = false),
            RichText(textContent = "短信", textSize = 13, textColor = "#333333", fontStyleBold = true),
            RichText(textContent = "已经发送到您的手机，请合理安排时间完成就诊\n", textSize = 13, textColor = "#72767E", fontStyleBold = false),
        )
        return SpannableBuilderUtil.handleRichText(list)
    }

    /**
     * 创建富文本协议内容
     */
    private fun createProtocolText(private1: String? = "我已阅读并同意", private2: String? = "《服务协议》"): SpannableStringBuilder {
        // Null arguments become empty strings, so the span ranges below shrink to zero length
        // instead of failing.
        val private1 = private1 ?: ""
        val private2 = private2 ?: ""
        val spannableBuilder = SpannableStringBuilder()
        spannableBuilder.append(private1).append(private2)
        val graySpan = ForegroundColorSpan(AppKit.getColor(R.color.gx_text_primary_color))
        val greenSpan = ForegroundColorSpan(AppKit.getColor(R.color.gx_text_primary_green_color))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebRouterHelper.openWebPage(
                    url = H5PagePath.URL_FOR_H5_DEPARTMENT_AGREEMENT,
                    pageTitle = "${"问诊服务协议"}",
                )
            }

            // ClickableSpan draws link color and an underline by default; this keeps the green
            // color, drops the underline and clears any shadow.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppKit.getColor(R.color.gx_text_primary_green_color) // 设置点击事件的文字颜色
                ds.isUnderlineText = false // 去掉下划线
                ds.clearShadowLayer()
            }
        }
        // With the defaults, private1 has 7 characters and private2 has 6, so the link and green
        // color cover 7 to 13 and the gray covers 0 to 7.
        spannableBuilder.setSpan(clickableSpan, private1.length, private1.length + private2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(graySpan, 0, private1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(greenSpan, private1.length, private1.length + private2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableBuilder
    }


//#region 接口请求
    /**
     * 请求接口发起支付
     */
    private fun requestCommonPay(payType: Int, hbPeriods: Int) {
        // Collects the payment form; the package, doctor and department ids come from the stored
        // doctor detail, so this expects onDoctorDetailChanged to have run.
        val params = WeakHashMap<String, Any>()
        params["pay_type"] = payType
        params["package_id"] = "${doctorDetail?.inquiryId}"
        params["doctor_id"] = "${doctorId}"
        params["id"] = "${doctorDetail?.departmentId}"
        params["hb_periods"] = hbPeriods
        params["service_type"] = "internal-goods"
        params["identity"] = "0"
        params["share_id"] = "0"
        params["room_id"] = AppKit.currentJoinRoomId
        // A form map cannot carry null, so a missing goods id is left out.
        selectedItem?.goodsId?.let { params["product_id"] = it }
        // In the callback, a response with an order id writes it as JSON into the first params
        // entry of AppStorage.reasonEvent; that event is reported by the PayStateEvent handler
        // after a successful payment.
        payViewModel.commonPayRequest(params) {
            //添加订单信息
            it?.apply {
                orderId?.apply {
                    val extraJson = JSONObject()
                    extraJson.put("order_id", orderId)
                    AppStorage.reasonEvent?.params?.getOrNull(0)?.extraJson = extraJson.toString()
                }
            }
            //启动真正的支付
            PaymentApiRouter.startMethodRealPay(lifecycleScope, payType, this, it?.transformSdkRequest())
        }
    }

    /**
       * 提交时检查必要的预约前提
     */
    private fun checkPreconditions(checkAuth: Boolean): Boolean {
        // Checks run in a fixed order and stop at the first failure, so only one toast or dialog
        // shows per click.
        if (selectedTime == null) {
            Toaster.showShort("请选择预约时间")
            return false
        }
        if (!binding.serviceIvBoxCheck.isSelected) {
            Toaster.showShort("请勾选悦康服务协议")
            return false
        }
        if (checkAuth) {
            val authStatus = AccountApiRouter.getAuthRealNameStatus()
            // Only status 1 passes; any other value, including null, shows the prompt, whose
            // button runs openRealNameAuth.
            if (authStatus == null || authStatus != 1) {
                PromptDialog.newInstance(
                    supportFragmentManager, "实名认证提醒", "根据卫生部门要求，需要您完成实名认证，并上传过往相关的病例资料。这也可" + "以让医生快速掌握您的病史，避免重复检查，为您提供更具连续性的健康建议。", "去上传"
                ) {
                    openRealNameAuth()
                }

                return false
            }
        }
        return true
    }


    /**
     * 开启实名认证
     */
    private fun openRealNameAuth() {
        // Statuses 0 and 4 open the auth page with this page's route attached; 2 and 3 open the
        // review page; any other status, including 1, opens nothing.
        val status = AccountApiRouter.getAuthRealNameStatus()
        when (status) {
            0, 4 -> WebRouterHelper.openWebPage(
                H5PagePath.realNameAuthH5(doctorId.toString()), "实名认证", fromPageRoute = "/service/doctor_home_new_page"

            )

            2, 3 -> WebRouterHelper.openWebPage(H5PagePath.URL_FOR_H5_AUTH_REVIEW, "实名认证")
            else -> {}
        }
    }

    /**
     * 同步实名认证状态后的方法
     */
    private fun onAuthStatusSynced() {
        // Resumes the booking after the account sync; checkAuth is false because status 1 was just
        // confirmed, and the orderId branch matches the order button's.
        val status = AccountApiRouter.getAuthRealNameStatus()
        if (status == 1 && checkPreconditions(false)) {
            if (orderId.isNullOrEmpty()) {
                handleOrderCheck(orderCheckInfo)
            } else {
                submitDoctorApply()
            }
        }
    }

    /**
     * 提交预约申请
     */
    private fun submitDoctorApply() {
        // Builds the apply request from the stored detail and selections: the type argument is 1
        // with no orderId and 2 with one, and the duration falls back to 0 when no item is chosen.
        doctorViewModel.doctorApply(
            doctorDetail?.departmentId.toString(),
            doctorDetail?.departmentId.toString(),
            "1",
            doctorDetail?.levelId.toString(),
            doctorId.toString(),
            selectedDate.toString(),
            "${selectedTime?.id}",
            if (orderId.isNullOrEmpty()) 1 else 2,
            orderId,
            selectedItem?.inquiryDuration ?: 0
        )
    }

    /**
     * 提交数据的时候，处理校验的结果
     */
    private fun handleOrderCheck(checkInfo: DoctorOrderCheckInfo?) {
        // A null check result does nothing, e.g. a tap before the order-state response has
        // arrived.
        if (checkInfo == null) return
        // A true isToBuy always wins over validStatus.
        if (checkInfo.isToBuy == true) {
            startPay()
            return
        }
        // Only validStatus 0 submits; 1 and 2 toast a failure, and any other value, null included,
        // toasts the account-problem message.
        when (checkInfo.validStatus) {
            0 -> submitDoctorApply()
            1, 2 -> Toaster.showShort("预约失败")
            else -> Toaster.showShort("您当前预约的医生账号异常，请联系客服。")
        }
    }
//#endregion

//#region 数据监听方法
    /**
     * 更新医生信息
     */
    private fun onDoctorDetailChanged(detail: DoctorDetailInfo?) {
        doctorDetail = detail
        // The page title uses realName, and the banner and intro sections are refreshed from the
        // same detail.
        bindPageTitle(doctorDetail?.realName.toString())
        //通知更新数据
        DoctorWrapperDataListHelper.notifyDoctorBannerData(adapter, doctorDetail)
        //通知更新数据
        DoctorWrapperDataListHelper.notifyDoctorIntroData(adapter, doctorDetail)
        //请求是否需要提交问诊申请信息
        if (!stateChecked) {
            // The detail is requested again on every item change; this flag limits the order-state
            // check to the first response.
            stateChecked = true
            doctorViewModel.checkOrderState(doctorId, doctorDetail?.departmentId)
        }
    }

    /**
     * 处理订单状态变化
     */
    private fun onOrderCheckChanged(checkInfo: DoctorOrderCheckInfo?) {
        // Stores the result for the button, payment and submit paths that read orderCheckInfo.
        orderCheckInfo = checkInfo
        val goodsList = checkInfo?.goodsList?.filterNotNull()
        val isSelectedNull = (selectedItem == null)
        // Takes the first goods group with items: for groups A(no items) and B(null, x, y),
        // firstList is [x, y] and x becomes the default.
        val firstList = goodsList?.firstOrNull { !it.items.isNullOrEmpty() }?.items?.filterNotNull()
        val firstItem = firstList?.firstOrNull()
        // A default is chosen only when none is selected yet, so a later check result never
        // overrides the user's choice.
        if ((firstItem != null) && isSelectedNull) {
            selectedItem = firstItem
            // Reloads the detail with the default item's duration so the page matches that item.
            doctorViewModel.doctorDetail(doctorId, selectedItem?.inquiryDuration)
        }
        //通知更新数据
        DoctorWrapperDataListHelper.notifyDoctorEquityData(adapter, goodsList, checkInfo?.isToBuy, selectedItem)
        //刷新按钮
        refreshOrderAction()
    }

    /**
     * 加载日期数据
     */
    private fun onDoctorDateListChanged(dateList: List<DoctorDetailDateInfo>?) {
        //通知更新数据
        DoctorWrapperDataListHelper.notifyDoctorDateScheduleData(adapter, dateList)
        // Looks for a date the schedule marks as selectable; with none, the selection is cleared
        // below.
        val firstDate = (dateList?.firstOrNull { it.orderTimeSelect == true })?.date
        //当没有选中日期的时候，需要重置时间数据源
        if (firstDate.isNullOrEmpty()) {
            //重置数据
            selectedDate = null
            // Clearing the last date and duration as well means the next date event always sends a
            // new schedule request.
            selectedTime = null
            lastSelectedDate = null
            lastInquiryDuration = null
            // A schedule built from null replaces any old time slots.
            DoctorWrapperDataListHelper.notifyDoctorDateScheduleData(adapter, scheduleList = WrapperTimeHelper.buildWrapperData(null))
        }
    }

    /**
     * 预约时间获取回调
     */
    private fun onTimeScheduleChanged(timeInfo: DoctorTimeInfo?) {
        // Converts the schedule response into list rows; it runs for every schedule request sent
        // from the date handler.
        val timeData = WrapperTimeHelper.buildWrapperData(timeInfo)
        //通知更新数据
        DoctorWrapperDataListHelper.notifyDoctorDateScheduleData(adapter, scheduleList = timeData)
    }

    /**
     * 预约提交成功回调
     */
    private fun onDoctorApplyResult(resultInfo: DoctorApplyResultInfo?) {
        val spannableBuilder = buildTimeRichText()
        // The dialog is kept in a field; when it is dismissed, service records are told to
        // refresh, and finish() also posts the from Pair when from is set.
        applySuccessDialog = DoctorApplySuccessDialog(this, spannableBuilder).apply {
            //dialog消失后的回调
            setOnDismissListener {
                //通知刷新服务记录
                EventBus.getDefault().post(RefreshServiceRecordEvent())
                //退出页面
                finish()
            }
            // Shown right away; the rich text was built beforehand from the current date and time.
            show()
        }
    }

    private fun refreshOrderAction() {
        // The price appears only when payment is needed and priceDesc is not blank, e.g. isToBuy
        // true with a non-blank priceDesc shows the price, three spaces, then the label.
        val isToBuy = orderCheckInfo?.isToBuy == true
        val price = selectedItem?.priceDesc
        if (isToBuy && !price.isNullOrBlank()) {
            binding.serviceTvOrderAction.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(textContent = "$price   ", textSize = 15, textColor = "#FFFFFF", fontStyleBold = false),
                    RichText(textContent = "立即预约", textSize = 18, textColor = "#FFFFFF", fontStyleBold = false),
                )
            )
        } else {
            // Any other case, including no check result yet, shows only the label.
            binding.serviceTvOrderAction.text = "立即预约"
        }
    }
//#endregion


}
