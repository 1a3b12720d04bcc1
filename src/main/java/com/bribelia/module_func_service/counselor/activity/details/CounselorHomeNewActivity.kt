/*
 * Shows a counselor's home page as a multi-type list and runs the purchase flow from it. initData
 * checks tutorId, registers for EventBus and loads the counselor data. Events posted by list items
 * then fill in the chosen product (price, goodsId, isNewGoods), the chosen date and the chosen
 * time. The buy button opens the pay dialog, and its pay type and installment count trigger a
 * pre-pay request. The observed pre-pay response is paid at once, or, when the counselor requires
 * a signature, only after an ESignStatusEvent reports signing success.
 */
package com.bribelia.module_func_service.counselor.activity.details

import android.text.SpannableStringBuilder
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.eventbus.ESignStatusEvent
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.eventbus.RefreshServiceListEvent
import com.bribelia.module_business_base.eventbus.UserPaySignEvent
import com.bribelia.module_business_base.helper.video.ScreenViewManager
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_func_service.counselor.adapter.multi.CounselorHomeMultiTypeAdapter
import com.bribelia.module_func_service.counselor.adapter.multi.bean.WrapperSchedule
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateScheduleSelectedEvent
import com.bribelia.module_func_service.counselor.adapter.multi.event.OrderDateSelectedEvent
import com.bribelia.module_func_service.counselor.adapter.multi.event.RefreshCounselorPriceEvent
import com.bribelia.module_func_service.counselor.adapter.multi.helper.WrapperTimeHelper
import com.bribelia.module_func_service.counselor.adapter.multi.type.LocalTypeDataHelper
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.counselor.mvvm.viewmodel.CounselorViewModel
import com.bribelia.module_func_service.databinding.ServiceActivityCounselorHomeNewBinding
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorTimeInfo
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean
import com.bribelia.module_func_service.doctor.mvvm.viewmodel.DoctorViewModel
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_func_statistics.version.Log180
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.toast.Toaster
import com.ruffian.library.widget.RTextView
import com.therouter.router.Autowired
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import timber.log.Timber

/**
 * 咨询主页
 */
class CounselorHomeNewActivity : BaseActivity() {

    /**
     * Filled by router injection. initData closes the screen while it is null or empty, so later
     * tutorId.toString() calls get a real id.
     */
    @Autowired
    var tutorId: String? = null

    /**
     * Sent as consultTime for goods that are not new, and passed to the pay-done page.
     */
    @Autowired
    var productId: String? = null

    /**
     * Compared with "flutter_consult" to decide whether page-show and buy-click statistics are
     * sent.
     */
    @Autowired
    var fromSource: String? = null

    private var timeBean: TimeBean? = null
    /**
     * Set by UserPaySignEvent and sent as recordExportAgreeFlag in the next pre-pay request.
     */
    private var userPaySignUrl: String? = null
    /**
     * Null until the pay dialog returns a choice. It is sent as realNameApplyId and passed to
     * startMethodRealPay.
     */
    private var payType: Int? = null
    /**
     * Stays 0 until the pay dialog returns a choice, then is sent as activityId.
     */
    private var installmentNum: Int = 0
    /**获取需要购买的虚拟ID，新商品明细时使用**/
    private var goodsId: Int? = null

    /**
     * Null until a RefreshCounselorPriceEvent arrives. onPayClick refuses to open the pay dialog
     * while it is null or empty.
     */
    private var price: String? = null
    private var goodName: String? = null
    /**
     * Passed as text to the pay-done page, so it becomes "null" if no product event has set it.
     */
    private var times: String? = null

    /**是否为新商品，1新，其他老**/
    private var isNewGoods: Int? = null
    var svm: ScreenViewManager? = null
    /**
     * Set only by ESignStatusEvent. ensureSigned returns it to gate payment for counselors that
     * need a signature.
     */
    private var signSuccess: Boolean = false


    private val binding: ServiceActivityCounselorHomeNewBinding by lazy {
        ServiceActivityCounselorHomeNewBinding.inflate(layoutInflater)
    }
    private val counselorViewModel: CounselorViewModel by lazy {
        ViewModelProvider(this)[CounselorViewModel::class.java]
    }

    private val bbcViewModel: BbcViewModel by lazy {
        ViewModelProvider(this).get(BbcViewModel::class.java)
    }

    private val doctorViewModel: DoctorViewModel by lazy {
        ViewModelProvider(this)[DoctorViewModel::class.java]
    }

    /**
     * The adapter gets lifecycleScope, so work it starts there is cancelled with this screen.
     */
    private val multiTypeAdapter: CounselorHomeMultiTypeAdapter by lazy {
        CounselorHomeMultiTypeAdapter(this,lifecycleScope)
    }

    /**
     * 选择产品Bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshPriceEvent: RefreshCounselorPriceEvent?) {
        // A product choice replaces every pricing field at once, so the next pre-pay request uses
        // the latest product.
        refreshPriceEvent ?: return
        goodName = refreshPriceEvent.goodName
        price = refreshPriceEvent.price

        // goodsId stays null when the event carries no id.
        goodsId = refreshPriceEvent.id?.toInt()
        times = refreshPriceEvent.times
        /**是否为新商品，1新，其他老**/
        isNewGoods = refreshPriceEvent.isNewGoods

        // All three runs are white and size 18, and only the symbol is not bold. A price of "199"
        // shows as "¥199 立即购买".
        val ssb = SpannableBuilderUtil.handleRichText(
            arrayListOf(
                RichText(18, textContent = "¥", textColor = "#FFFFFF", fontStyleBold = false),
                RichText(18, textContent = refreshPriceEvent.price, textColor = "#FFFFFF", fontStyleBold = true),
                RichText(18, textContent = " 立即购买", textColor = "#FFFFFF", fontStyleBold = true)
            )
        )
        setPayButtonRichText(ssb)
    }

    /**
     * 选择日期Bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(refreshPriceEvent: OrderDateSelectedEvent?) {
        // The schedule for the chosen date is delivered through timeScheduleLiveData, which
        // initData observes and hands to onScheduleLoaded.
        refreshPriceEvent ?: return
        //请求医生可预约时间列表
        doctorViewModel.applyEnableSchedule(
            doctorId = tutorId.toString(),
            year = refreshPriceEvent.orderDate,
            source = "1"
        )
    }

    /**
     * 选择时间Bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: OrderDateScheduleSelectedEvent?) {
        event ?: return
        timeBean = event.timeBean
    }

    /**
     * 签名
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserPaySignEvent?) {
        event ?: return
        // The pay dialog is shown again so that the next pre-pay request carries the new
        // userPaySignUrl.
        userPaySignUrl = event.userPaySignUrl
        showPayDialog()
    }

    /**
     * 支付结果Bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        event ?: return
        // Only an explicit true counts as success; false and null are ignored.
        if (event.success == true) {
            // The pay-success report is sent only when a reason event is stored. onPrePayLoaded
            // has already put the order id into it.
            if (AppStorage.reasonEvent != null) {
                bbcViewModel.reportPaySuccess(AppStorage.reasonEvent)
            }
            EventBus.getDefault().post(RefreshServiceListEvent()) //请求《服务》列表接口
            ServiceRouterHelper.routeTutorPayDonePage(tutorId.toString(), times.toString(), productId.toString()) //支付完成后跳转支付完成页
        }
    }

    /**
     * 签约成功后
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eSign: ESignStatusEvent?) {
        eSign ?: return
        signSuccess = eSign.isSignSuccess
        // Paying here uses the latest pre-pay response; startRealPay does nothing if there is none
        // yet.
        if (signSuccess) {
            // 签约成功后 直接支付
            startRealPay()
        }
    }

    override fun initData() {
        // Returning before register() means an invalid id never subscribes to events or observes
        // data.
        if (tutorId.isNullOrEmpty()) {
            Toaster.showShort("咨询师信息暂时无法找到,请反馈给客户")
            finish()
            return
        }
        EventBus.getDefault().register(this)
        // 根据ID获取咨询师信息
        counselorViewModel.counselorHomeData(tutorId.toString(), "0")
        if (fromSource == "flutter_consult") {
            Timber.tag("CounselorHomeNewActivity").d("fromSource===${fromSource}")
            Log180.INSTANCE.intelligentConsultMathDetailPageShow()
        }
        //监听心理咨询师数据，绑定数据
        counselorViewModel.mutableCounselorHomeData.observe(this) { response: CounselorHomeResponse ->
            bindCounselorData(this, response)
        }
        // 监听咨询师日程安排，绑定日历数据
        doctorViewModel.timeScheduleLiveData.observe(this) { response: DoctorTimeInfo ->
            onScheduleLoaded(this, response)
        }
        //监听预付订单，选择支付方式支付
        counselorViewModel.prePayResponseLiveData.observe(this) { response: CommonPrePayResponse ->
            onPrePayLoaded(this, response)
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    /**
     * Both LiveData observers are removed explicitly. The schedule observer is bound to this
     * lifecycle and ends with it.
     */
    override fun onDestroy() {
        super.onDestroy()
        counselorViewModel.mutableCounselorHomeData.removeObservers(this)
        counselorViewModel.prePayResponseLiveData.removeObservers(this)
        EventBus.getDefault().unregister(this)
    }

    override fun initEvent() {
        svm = ScreenViewManager(this)
        bindCommonTopVisibility(true)
        bindPayClick()
        initRecyclerView()
    }

    override fun setCustomContentBindingView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository> = counselorViewModel

    override fun onBackPressed() {
        // While counselorViewModel.ssm.isH() is true, back calls changeScreen and stays on the
        // page.
        if (counselorViewModel.ssm.isH()) {
            counselorViewModel.ssm.changeScreen()
            return
        }
        super.onBackPressed()
    }

    /**
     * The title uses realname and falls back to nickname when realname is null.
     */
    private fun bindCounselorData(owner: CounselorHomeNewActivity, response: CounselorHomeResponse) {
        //绑定标题数据
        owner.bindPageTitle(response.tutor.realname ?: response.tutor.nickname)

        //绑定其余数据
        owner.multiTypeAdapter.bindMultiType(LocalTypeDataHelper.mockViewHolderData(response))
    }

    private fun onScheduleLoaded(owner: CounselorHomeNewActivity, response: DoctorTimeInfo) {
        // The raw schedule is turned into wrapper rows and pushed only to the adapter's schedule
        // item.
        val data: List<WrapperSchedule> = WrapperTimeHelper.buildWrapperData(response)
        owner.multiTypeAdapter.notifyScheduleTimeViewHolder(data)
    }



    private fun setPayButtonRichText(ssb: SpannableStringBuilder) {
        val tvPayBig = binding.serviceTvPayNowBig
        // post defers the text change to the view's message queue, so it runs on the main thread
        // after pending layout work.
        tvPayBig.post { applyRichText(tvPayBig, ssb) }
    }

    private inline fun applyRichText(view: RTextView, ssb: SpannableStringBuilder) {
        view.text = ssb
    }

    /**
     * Both choices are stored before requestPrePay because that method reads payType and
     * installmentNum from the fields.
     */
    private fun onPayParamsSelected(
        owner: CounselorHomeNewActivity,
        type: Int,
        num: Int,
    ) {
        owner.payType = type
        owner.installmentNum = num
        owner.requestPrePay()
    }

    private fun onPrePayLoaded(
        owner: CounselorHomeNewActivity,
        response: CommonPrePayResponse,
    ) {
        val orderId = response.orderId
        // When an order id exists, the first params entry of the stored reason event gets
        // extra_json {"order_id": id}. If the event, its params or that entry is missing, nothing
        // is written.
        if (orderId != null) {
            // 更新上报事件参数 extra_json 中的 order_id
            val extraJson = JSONObject().apply {
                put("order_id", orderId)
            }
            AppStorage.reasonEvent?.params?.getOrNull(0)?.extraJson = extraJson.toString()
        }

        // With a required signature, payment waits for ESignStatusEvent unless signing already
        // succeeded.
        if (owner.isSignatureRequired()) {
            val signed = owner.ensureSigned(response.orderId)
            if (signed) {
                // 直接支付
                owner.startRealPay()
            }
        } else {
            // 直接支付
            owner.startRealPay()
        }

    }

    private fun CounselorHomeNewActivity.startRealPay() {
        // The current pre-pay LiveData value is the order that gets paid; with none loaded the
        // call returns silently.
        val prePayResponseLiveData = counselorViewModel.prePayResponseLiveData.value ?: return
        PaymentApiRouter.startMethodRealPay(
            lifecycleScope,
            payType,
            this@CounselorHomeNewActivity,
            prePayResponseLiveData.transformSdkRequest()
        )
    }

    private fun onPayClick(owner: CounselorHomeNewActivity) {
        if (owner.fromSource == "flutter_consult") {
            Log180.INSTANCE.intelligentConsultMathDetailPageBuyClick()
        }
        // Without a price from a product event the dialog is never opened, so no pre-pay can
        // start.
        if (price.isNullOrEmpty()) {
            Toaster.showShort("该服务价格未知,暂时无法购买")
        } else {
            showPayDialog()
        }
    }

    private fun showPayDialog() {
        // The dialog's callback supplies payType and installmentNum and starts the pre-pay
        // request.
        PaymentApiRouter.showPayDialog(
            lifecycleScope, this,
            price.toString(), goodName
        ) { payType, installmentNum ->
            onPayParamsSelected(this, payType, installmentNum)
        }
    }

    private fun bindPayClick() {
        // The click goes through LoginClickListener, which invokes onPayClick.
        binding.serviceTvPayNowBig.setOnClickListener(object : LoginClickListener({
            onPayClick(this@CounselorHomeNewActivity)
        }) {})
    }

    private fun initRecyclerView() {
        binding.serviceRlvCounselorHome.run {
            this.layoutManager = LinearLayoutManager(this@CounselorHomeNewActivity)
            this.adapter = this@CounselorHomeNewActivity.multiTypeAdapter
        }
    }

    private fun CounselorHomeNewActivity.requestPrePay() {
        // This is null if counselor data has not loaded yet, and then supervisorName is sent as
        // "null".
        val id = counselorViewModel.mutableCounselorHomeData.value?.tutor?.id
        // New goods (isNewGoods == 1) send "internal-goods" and the goodsId text. Any other value
        // sends "consult" and productId. For example, isNewGoods 1 with goodsId 12 gives
        // consultDate "internal-goods" and consultTime "12".
        counselorViewModel.counselorPrePay(
            consultType = 0,
            doctorId = 0,
            consultDate = if (isNewGoods == 1) "internal-goods" else "consult",
            consultTime = if (isNewGoods == 1) goodsId.toString() else productId,
            reservationId = 1,
            periods = goodsId,
            supervisorName = id.toString(),
            recordExportAgreeFlag = userPaySignUrl,
            realNameApplyId = payType,
            beijingTime = "0",
            activityId = installmentNum
        )
    }

    private fun CounselorHomeNewActivity.isSignatureRequired(): Boolean {
        // This is true only when counselor data is loaded and tutor.isSignature equals 1.
        return counselorViewModel.mutableCounselorHomeData.value?.tutor
            ?.takeIf { it.isSignature == 1 } != null
    }

    private fun CounselorHomeNewActivity.ensureSigned(orderId: String?): Boolean {
        // When not yet signed, it opens the agreement web page and returns false. Payment then
        // resumes from the ESignStatusEvent handler.
        return if (!signSuccess) {
            WebRouterHelper.openWebPage(orderId.toString(), pageTitle = "咨询服务协议")
            false
        } else {
            true
        }
    }
}
