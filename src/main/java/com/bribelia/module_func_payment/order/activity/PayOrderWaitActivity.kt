/*
 * Shows a prescription order awaiting payment and carries it through address choice, agreement
 * consent and third-party payment. Data comes from PayOrderViewModel LiveData: the prescription
 * detail drives the item lists, countdown and protocol area, and the current address fills the
 * address block. Tapping buy runs submitPayment, which checks the address, the signed agreement or
 * the consent checkbox before opening PayWaySelectDialog. That dialog's callback stores payMethod
 * and requests payment, and the pay result observer then saves the agreement signature and hands
 * off to ThirdPayHelper. EventBus events from web pages update the address and agreement state and
 * close the screen after payment succeeds, so the register call in initEvent must pair with the
 * unregister call in onDestroy.
 */
package com.bribelia.module_func_payment.order.activity

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.formatSeconds
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.dialog.CommonTipDialog
import com.bribelia.module_business_base.eventbus.AgreementSignEvent
import com.bribelia.module_business_base.eventbus.ChooseAddressEvent
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.eventbus.QueryWxPaymentResultEvent
import com.bribelia.module_business_base.helper.CountDownHelper
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_payment.ThirdPayHelper
import com.bribelia.module_func_payment.databinding.ActivityPaymentOrderWaitBinding
import com.bribelia.module_func_payment.dialog.PayWaySelectDialog
import com.bribelia.module_func_payment.order.adapter.order.PayOrderCheckAdapter
import com.bribelia.module_func_payment.order.adapter.order.PayOrderDrugAdapter
import com.bribelia.module_func_payment.order.adapter.order.PayOrderScaleAdapter
import com.bribelia.module_func_payment.order.adapter.order.PayOrderTreatAdapter
import com.bribelia.module_func_payment.order.dialog.OrderProtocolDialog
import com.bribelia.module_func_payment.order.mvvm.response.PayOrderResponseBean
import com.bribelia.module_func_payment.order.mvvm.response.PrescriptionBean
import com.bribelia.module_func_payment.order.mvvm.response.UserAddressBean
import com.bribelia.module_func_payment.order.mvvm.viewmodel.PayOrderViewModel
import com.bribelia.module_func_payment.type.PayMethodType
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster
import java.util.Date
import java.util.WeakHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 处方订单待支付
 */
class PayOrderWaitActivity : BaseActivity() {

    /**
     * Four list adapters, one per item kind; each is attached in initRecycler and filled by
     * renderOrder only when its has* check is true.
     */
    private val drugAdapter by lazy { PayOrderDrugAdapter(glideValidContext()) }
    private val treatAdapter by lazy { PayOrderTreatAdapter() }
    private val scaleAdapter by lazy { PayOrderScaleAdapter() }
    private val checkAdapter by lazy { PayOrderCheckAdapter() }

    private val binding by lazy { ActivityPaymentOrderWaitBinding.inflate(layoutInflater) }
    /**
     * Both view models are scoped to this activity; payViewModel owns the address, prescription
     * detail and pay result LiveData that every has* check reads.
     */
    private val payViewModel by lazy { ViewModelProvider(this)[PayOrderViewModel::class.java] }
    private val bbcViewModel by lazy { ViewModelProvider(this)[BbcViewModel::class.java] }

    /**
     * Prescription id used to load the detail and to build the agreement page paths; when it is
     * null, initData loads no detail and every has* check stays false.
     */
    var prescription_id: String? = null

    private var payMethod: PayMethodType? = null
    /**
     * JSON of the agreement list, filled from the detail by cacheAgreement or from an
     * AgreementSignEvent; a non-blank value other than "[]" counts as signed.
     */
    private var agreementListJson: String? = null

    // 已提交过协议签署信息的订单号，避免重复提交
    private var signedOrderId: String? = null

    /**
     * 处方是否包含检查项目
     */
    private fun hasChecklist(): Boolean {
        // Returns false until the detail has loaded; runCatching turns any exception from reading
        // the nested prescription into null, which also gives false.
        val prescription = payViewModel.prescriptionDetail.value ?: return false
        return runCatching { prescription.prescription }.getOrNull()
            ?.checklist?.isNotEmpty() == true
    }

    /**
     * 处方是否包含药品
     */
    private fun hasMedicines(): Boolean {
        val prescription = payViewModel.prescriptionDetail.value ?: return false
        return runCatching { prescription.prescription }.getOrNull()
            ?.medicines?.isNotEmpty() == true
    }

    /**
     * 电子协议是否已经签署
     */
    private fun isAgreementSigned(): Boolean {
        val response = payViewModel.prescriptionDetail.value
        val signedFromDetail = runCatching { response?.prescription?.isSign }.getOrNull() == true
        val localJson = agreementListJson
        // && binds tighter than ||, so this is true when the detail says signed, or when the
        // cached JSON is non-blank and not "[]"; for example, isSign false with a cache of "[]"
        // gives false.
        return signedFromDetail || !localJson.isNullOrBlank() && localJson != "[]"
    }

    /**
     * 是否展示用户协议选项
     */
    private fun needsProtocolConsent(): Boolean {
        // False only for a checklist-only order, that is, a checklist with no scale goods,
        // treatment or medicines; an order with nothing loaded still counts as needing consent
        // because hasChecklist is false.
        return !hasChecklist() || hasScaleGoods() || hasTreatment() || hasMedicines()
    }

    /**
     * 订单是否包含 scaleGoods 商品
     */
    private fun hasScaleGoods(): Boolean {
        val prescription = payViewModel.prescriptionDetail.value ?: return false
        // isNullOrEmpty().not() is true only for a list with at least one entry; a null list or a
        // read that throws gives false.
        return runCatching { prescription.scaleGoods }.getOrNull().isNullOrEmpty().not()
    }

    /**
     * 处方是否包含治疗项目
     */
    private fun hasTreatment(): Boolean {
        val prescription = payViewModel.prescriptionDetail.value ?: return false
        return runCatching { prescription.prescription }.getOrNull()?.treatment.isNullOrEmpty()
            .not()
    }

    override fun setCustomContentBindingView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository> = payViewModel

    override fun initEvent() {
        // The four onMessageEvent handlers below are called only between this register call and
        // the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        initStatusBar(isDarkFont = false, fitsWindow = false)
        // 不显示通用导航栏
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)

        // The checkbox listener and protocol text are set up before any data arrives, so
        // updateProtocolView returns early here unless the container is already visible in the
        // layout.
        initCheckBox()
        initRecycler()
        bindClicks()
    }

    override fun initData() {
        // Observers are attached before the loads start, so the address and detail results reach
        // showAddress and renderOrder.
        observeData()
        payViewModel.loadAddressList()
        prescription_id?.let {
            payViewModel.loadPrescriptionDetail(it)
        }
        // OrderProtocolDialog reports back through the fragment result API; only the OK action
        // ticks the consent box and opens the payment choice, and any other result leaves both
        // unchanged.
        supportFragmentManager.setFragmentResultListener(
            "OrderProtocolDialog_key",
            this
        ) { _, result ->
            if ("OrderProtocolDialog_result_action_ok" == result.getString("OrderProtocolDialog_result_action")) {
                binding.paymentIvBoxCheck.isSelected = true
                showPayWaySelect()
            }
        }
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    private fun initCheckBox() {
        binding.paymentIvBoxCheck.setOnClickListener {
            // A plain toggle; submitPayment reads isSelected as the user's consent when
            // needsProtocolConsent is true.
            it.isSelected = !it.isSelected
        }
        updateProtocolView()
    }

    private fun initRecycler() {
        binding.payOrderDrugSrv.apply {
            // Vertical scrolling is turned off for each of the four lists, so none of them scrolls
            // on its own.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = drugAdapter
        }
        binding.payOrderTreatSrv.apply {
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = treatAdapter
        }
        binding.payOrderScaleSrv.apply {
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = scaleAdapter
        }
        binding.payOrderCheckSrv.apply {
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = checkAdapter
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showAddress(bean: UserAddressBean?) {
        // A null address shows placeholder prompts instead of empty text.
        if (null != bean) {
            binding.payOrderTvAddressName.text = "${bean.name}  ${bean.phone}"
            binding.payOrderTvAddressDetail.text = "${bean.district}${bean.address}"
        } else {
            binding.payOrderTvAddressName.text = "请选择收货人信息"
            binding.payOrderTvAddressDetail.text = "收货地址"
        }
    }

    private fun observeData() {
        payViewModel.currentAddress.observe(this) { showAddress(it) }
        payViewModel.prescriptionDetail.observe(this) { renderOrder(it) }
        // Runs on each pay result: the signature is saved first, then payment starts only if a
        // method was picked, because payMethod stays null until the PayWaySelectDialog callback
        // runs.
        payViewModel.payResultData.observe(this) {
            saveAgreementSignature2(it.orderId)
            payMethod?.let { payMethod ->
                val payResult = it.transformSdkRequest()
                ThirdPayHelper.startPay(
                    lifecycleScope,
                    this@PayOrderWaitActivity,
                    payMethod,
                    payResult
                )
            }
        }
    }

    private fun bindClicks() {
        binding.payBackBtn.setOnClickListener { finish() }
        binding.paymentTvBuyBtn.setOnClickListener { submitPayment() }
        binding.payOrderTvAddressContainer.setOnClickListener {
            // The address is chosen on a web page, and the result comes back as the
            // ChooseAddressEvent handled below.
            WebRouterHelper.openWebPage(
                H5PagePath.selectAddress("order"),
                "选择地址",
            )
        }
    }

    /**
     * 处方需要签署协议时，缓存协议列表
     */
    private fun cacheAgreement(prescriptionBean: PrescriptionBean?) {
        // Caches only when the prescription needs signing, the cache is empty or "[]", and the
        // detail has at least one agreement, so a later detail reload never overwrites an existing
        // cache.
        if (prescriptionBean?.isSign != true) return
        if (!agreementListJson.isNullOrBlank() && agreementListJson != "[]") return
        val agreementList = prescriptionBean.agreement.orEmpty()
        if (agreementList.isNotEmpty()) {
            agreementListJson = Gson().toJson(agreementList)
        }
    }

    /**
     * 渲染订单详情
     */
    private fun renderOrder(response: PayOrderResponseBean) {
        // Each field is read inside runCatching so that a throwing read yields null; totalFee
        // falls back to "0.00" when it is null or blank.
        val prescription = runCatching { response.prescription }.getOrNull()
        cacheAgreement(prescription)
        val scaleGoods = runCatching { response.scaleGoods }.getOrNull().orEmpty()
        val totalFee = runCatching { response.totalFee }.getOrNull().orEmpty().ifBlank { "0.00" }

        val endTime = prescription?.expireTime ?: 0
        val nowDate = Date()
        // expireTime is compared with Date().time, so it is in epoch milliseconds; for example, an
        // expiry 90500 ms ahead gives 90 seconds, and a missing expireTime (0) gives a negative
        // value and takes the expired branch.
        val remainingSeconds = (endTime - nowDate.time) / 1000

        // Only statuses 1 and 8 get a countdown or the expired dialog; any other status just shows
        // the expired text.
        if (response.orderStatus == 1 || response.orderStatus == 8) {
            if (remainingSeconds <= 0) {
                binding.payOrderTvExpress.text = "已超时"
                CommonTipDialog(
                    this@PayOrderWaitActivity,
                    "订单提示",
                    "尊敬的用户您好，处方已过24小时有效期，无法进行支付",
                    leftButton = "取消",
                    rightButton = "我知道了",
                    leftBlock = { onCountdownCancel() },
                    rightBlock = { onCountdownConfirm() },
                ).show()
            } else {
                // Starts the countdown from remainingSeconds narrowed to Int; the callbacks update
                // the label and, on finish, hide the buy bar.
                CountDownHelper.countDownCoroutines(
                    remainingSeconds.toInt(),
                    lifecycleScope,
                    { onCountdownTick(it) },
                    { onCountdownTickLong(remainingSeconds) },
                    { onCountdownFinish() },
                )
            }
        } else {
            binding.payOrderTvExpress.text = "已超时"
        }
        // The address block appears only when medicines or checks are present, which matches the
        // rule submitPayment uses when it demands an address.
        binding.payOrderTvAddressContainer.setVisibility(hasMedicines() || hasChecklist())

        // Each section is shown only when its list is non-empty, and its adapter is filled only in
        // that case.
        binding.payOrderDrugContainer.setVisibility(hasMedicines())
        if (hasMedicines()) {
            drugAdapter.submitList(prescription?.medicines.orEmpty())
        }

        binding.payOrderTreatContainer.setVisibility(hasTreatment())
        if (hasTreatment()) {
            treatAdapter.submitList(prescription?.treatment.orEmpty())
        }
        binding.payOrderScaleContainer.setVisibility(hasScaleGoods())
        if (hasScaleGoods()) {
            scaleAdapter.submitList(scaleGoods)
        }
        binding.payOrderCheckContainer.setVisibility(hasChecklist())
        if (hasChecklist()) {
            checkAdapter.submitList(prescription?.checklist.orEmpty())
        }
        // The buy bar shows unless the status is 9 or time has run out; the protocol area depends
        // on it, so a hidden bar also hides the consent text.
        binding.paymentBottomContainer.setVisibility(
            response.orderStatus != 9 && remainingSeconds > 0
        )
        binding.protocolContainer.setVisibility(
            binding.paymentBottomContainer.visibility == View.VISIBLE && needsProtocolConsent()
        )
        // Called after the container visibility is set, because updateProtocolView does nothing
        // while the container is hidden.
        updateProtocolView()
        // The price is built from three spans: a size-13 currency sign, the size-24 amount and a
        // size-13 unit.
        binding.paymentTvTotalPrice.text = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(13, textContent = "￥", textColor = "#00C2A1", fontStyleBold = false),
                RichText(24, textContent = totalFee, textColor = "#00C2A1", fontStyleBold = false),
                RichText(13, textContent = "元", textColor = "#00C2A1", fontStyleBold = false),
            )
        )
    }

    /**
     * 下单成功后，保存电子协议签署信息
     */
    private fun saveAgreementSignature2(prescriptionOrderId: String?) {
        // Runs on every pay result but posts at most once per order id: it needs medicines, a
        // signed state, a usable cached JSON and a non-blank id, and signedOrderId is set before
        // the call so a repeated result for the same order is skipped.
        if (!hasMedicines()) return
        if (!isAgreementSigned()) return
        val agreementJson = agreementListJson?.takeIf { it.isNotBlank() && it != "[]" } ?: return
        if (prescriptionOrderId.isNullOrBlank()) return
        if (signedOrderId == prescriptionOrderId) return
        signedOrderId = prescriptionOrderId
        bbcViewModel.saveAgreementSignature(
            prescriptionOrderId,
            agreementJson
        )
    }

    private fun onCountdownTick(remainingSeconds: Int) {
        binding.payOrderTvExpress.text = buildCountdownText(remainingSeconds.toLong())
    }

    private fun onCountdownTickLong(remainingSeconds: Long) {
        binding.payOrderTvExpress.text = buildCountdownText(remainingSeconds)
    }

    private fun onCountdownFinish() {
        binding.payOrderTvExpress.text = "已超时"
        binding.paymentBottomContainer.setVisibility(false)
    }

    private fun onCountdownCancel() {}
    private fun onCountdownConfirm() {}

    /**
     * 提交支付
     */
    private fun submitPayment() {
        // An address is required whenever medicines or a checklist are present; the toast and
        // return stop the flow before any dialog opens.
        val hasCheck = hasChecklist()
        if (hasCheck || hasMedicines()) {
            val addressId = payViewModel.currentAddress.value?.id
            if (addressId.isNullOrEmpty()) {
                Toaster.showShort("地址信息不全，请选择地址")
                return
            }
        }
        // Medicine orders skip the checkbox: unsigned ones go to the signing page, whose
        // AgreementSignEvent resumes payment, and signed ones go straight to the payment choice.
        if (hasMedicines()) {
            if (!isAgreementSigned()) {
                WebRouterHelper.openWebPage(
                    H5PagePath.prescriptionAgreement(prescription_id.toString(), "150,151"),
                    "协议签署",
                )
                return
            }
            showPayWaySelect()
            return
        }
        // Other orders need the ticked box when consent applies; otherwise the dialog asks for
        // consent and resumes through the fragment result listener set in initData.
        if (needsProtocolConsent() && !binding.paymentIvBoxCheck.isSelected) {
            OrderProtocolDialog.show(this.supportFragmentManager, hasCheck)
            return
        }
        showPayWaySelect()
    }

    private fun showPayWaySelect() {
        val orderRequest = payViewModel.prescriptionDetail.value
        // The callback records the chosen method before requesting payment, because the pay result
        // observer reads payMethod to start the SDK.
        PayWaySelectDialog(
            lifecycleScope,
            this,
            orderRequest?.totalFee.toString(),
            "处方购买",
            { payMethod: PayMethodType, hb_fq_num: Int ->
                this.payMethod = payMethod
                requestPay(payMethod, hb_fq_num)
            },
        ).show()
    }

    private fun requestPay(
        payMethod: PayMethodType,
        hb_fq_num: Int = 0,
    ) {
        // Request body: address_id only when an address is selected, the order id from the loaded
        // detail, the method's type code, and hb_periods, which defaults to 0 when no count is
        // passed.
        val orderRequest = WeakHashMap<String, Any?>().apply {
            if (payViewModel.currentAddress.value != null) {
                put("address_id", payViewModel.currentAddress.value?.id)
            }
            put(
                "prescription_order_id",
                payViewModel.prescriptionDetail.value?.prescriptionOrderId
            )
            put("pay_type", payMethod.type)
            put("hb_periods", hb_fq_num)
        }
        payViewModel.payPrescription(orderRequest)
    }

    /**
     * 打开问诊服务协议
     */
    private fun openPrescriptionAgreement(view: View) {
        // Both agreement links open the same prescription agreement page with the fixed ids
        // "150,151"; only the title differs.
        WebRouterHelper.openWebPage(
            H5PagePath.prescriptionAgreement(prescription_id.toString(), "150,151"),
            "问诊服务协议"
        )
    }

    /**
     * 打开用药知情同意书
     */
    private fun openMedicineAgreement(view: View) {
        WebRouterHelper.openWebPage(
            H5PagePath.prescriptionAgreement(prescription_id.toString(), "150,151"),
            "用药知情同意书"
        )
    }


    /**
     * 构建倒计时文本
     */
    private fun buildCountdownText(remainingSeconds: Long): SpannableStringBuilder {
        // Splits the seconds into hours, minutes and seconds, each passed through formatSeconds;
        // for example, 3725 gives 1, 2 and 5 (3725 / 3600 = 1, 3725 % 3600 = 125, 125 / 60 = 2,
        // 125 % 60 = 5).
        return SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(13, textContent = "剩余 ", textColor = "#333333", fontStyleBold = false),
                RichText(
                    14,
                    textContent = "${
                        (remainingSeconds / 3600).formatSeconds(
                            remainingSeconds / 3600
                        )
                    }:${
                        (remainingSeconds % 3600 / 60).formatSeconds(
                            remainingSeconds % 3600 / 60
                        )
                    }:${
                        (remainingSeconds % 3600 % 60).formatSeconds(
                            remainingSeconds % 3600 % 60
                        )
                    }",
                    textColor = "#F65160",
                    fontStyleBold = false
                )
            )
        )
    }

    private fun updateProtocolView() {
        // Nothing changes while the protocol area is hidden, so callers must set its visibility
        // first.
        if (binding.protocolContainer.visibility != View.VISIBLE) return
        // LinkMovementMethod makes the agreement spans respond to taps; highlightColor sets the
        // colour drawn behind a pressed link.
        binding.paymentTvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.paymentTvProtocol.highlightColor = AppKit.getColor(R.color.mr_trans)
        // Orders without medicines use the checkbox plus a single service agreement link, and the
        // button always reads as a plain buy.
        if (!hasMedicines()) {
            // 显示选择框
            binding.paymentIvBoxCheck.setVisibility(true)
            binding.paymentTvBuyBtn.text = "立即购买"
            binding.paymentTvProtocol.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(
                        14,
                        textContent = "确认已在线下就诊，使用过所购买药品且无过敏或不良反应。我已阅读并同意",
                        textColor = "#333333",
                    ),
                    RichText(
                        14,
                        textContent = "《服务协议》",
                        textColor = "#00C2A1",
                        clickAction = ::openServiceAgreement
                    ),
                )
            )
            return
        }
        // 隐藏选择框
        binding.paymentIvBoxCheck.setVisibility(false)
        // Medicine orders replace the checkbox with a signing state, and the button text and
        // lead-in change once isAgreementSigned turns true.
        val isSigned = isAgreementSigned()
        binding.paymentTvBuyBtn.text = if (isSigned) "立即购买" else "签署协议并购买"
        binding.paymentTvProtocol.text = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(
                    14,
                    textContent = if (isSigned) "您已签署 " else "请阅读并签署 ",
                    textColor = "#333333",
                ),
                RichText(
                    14,
                    textContent = "《问诊服务协议》",
                    textColor = "#00C2A1",
                    clickAction = ::openPrescriptionAgreement
                ),
                RichText(
                    14,
                    textContent = "《用药知情同意书》",
                    textColor = "#00C2A1",
                    clickAction = ::openMedicineAgreement
                ),
            )
        )
    }

    /**
     * 打开服务协议
     */
    private fun openServiceAgreement(view: View) {
        WebRouterHelper.openWebPage(
            H5PagePath.URL_FOR_H5_DEPARTMENT_AGREEMENT,
            "服务协议",
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: QueryWxPaymentResultEvent?) {
        // Any non-null WeChat result event shows the success toast and closes the screen.
        event ?: return
        Toaster.showShort("微信支付成功")
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        event ?: return
        // Only an explicit true closes the screen; false or null leaves the order open.
        if (true == event.success) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ChooseAddressEvent?) {
        event ?: return
        // The address arrives as JSON and is parsed with Gson; postValue routes it through
        // currentAddress so the observer redraws the address block.
        event.addressJson?.let { addressJson ->
            val bean = Gson().fromJson(addressJson, UserAddressBean::class.java)
            payViewModel.currentAddress.postValue(bean)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AgreementSignEvent?) {
        event ?: return
        // Stores the JSON from the signing page, which can make isAgreementSigned true, then
        // refreshes the protocol text.
        agreementListJson = event.agreementListJson
        updateProtocolView()
        // After a medicine order is signed, payment resumes automatically, but only once an
        // address is chosen; otherwise the same toast as in submitPayment is shown.
        if (hasMedicines() && isAgreementSigned()) {
            if ((hasMedicines() || hasChecklist()) && payViewModel.currentAddress.value?.id.isNullOrEmpty()) {
                Toaster.showShort("地址信息不全，请选择地址")
                return
            }
            showPayWaySelect()
        }
    }
}
