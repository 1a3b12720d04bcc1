/*
 * Runs the checkout page for a bundle product: it loads the bundle detail for sendId, shows the
 * main goods card, the sub-goods list and a pay button, and then drives payment. A tap on the
 * button opens the pay dialog, and confirming it sends a pay request; the returned pay params come
 * back through payParamsLiveData into handlePrePay. When the detail marks signing as required,
 * payment waits for an e-sign web page, whose ESignStatusEvent result starts the real pay. A
 * PayStateEvent success routes to the success page and closes this screen. signSuccess and the two
 * LiveData values are the shared state that every step reads.
 */
package com.bribelia.module_func_home.bundle_goods.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.AgreementInput
import com.bribelia.module_business_base.eventbus.ESignStatusEvent
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.eventbus.UserPaySignEvent
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_func_home.bundle_goods.adapter.BundleGoodsSubAdapter
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailPayBean
import com.bribelia.module_func_home.bundle_goods.mvvm.viewmodel.BundleGoodsViewModel
import com.bribelia.module_func_home.databinding.HomeActivityBundleGoodsPayBinding
import com.bribelia.module_func_home.databinding.HomeBundleGoodsPayItemBinding
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import java.util.WeakHashMap

/**
 * 组合包商品的订单支付页。
 */
class BundleGoodsPayActivity : BaseActivity() {
    val binding by lazy { HomeActivityBundleGoodsPayBinding.inflate(layoutInflater) }
    private val bundleGoodsViewModel by lazy { ViewModelProvider(this)[BundleGoodsViewModel::class.java] }
    private val bbcViewModel by lazy { ViewModelProvider(this)[BbcViewModel::class.java] }
    /**
     * A single card view is inflated once and reused, so every later bind updates these same
     * widgets rather than building new ones.
     */
    val itemBinding by lazy { HomeBundleGoodsPayItemBinding.inflate(layoutInflater) }
    val subAdapter by lazy { BundleGoodsSubAdapter() }

    /**
     * goodsId, sendId and serviceType are filled by the router injector; sendId keys the detail
     * request, while goodsId and serviceType go into the pay request.
     */
    var goodsId: String? = null

    var sendId: String? = null
    /**
     * Stays null until the pay dialog is confirmed, and startRealPay passes it on as it is.
     */
    private var payType: Int? = null
    private var userPaySignUrl: String? = null
    private var agreementInput: AgreementInput? = null
    /**
     * Only ESignStatusEvent sets this, and it lets both requestPay and handlePrePay skip the
     * signing page.
     */
    private var signSuccess: Boolean = false
    var serviceType: String? = null

    override fun initEvent() {
        bindPageTitle("订单详情")
        defaultFeedbackMenu(false)
        binding.recyclerSubGoods.apply {
            layoutManager =
                object : LinearLayoutManager(context) {
                    // The sub-goods list does not scroll on its own, so vertical gestures are left
                    // to the surrounding page.
                    override fun canScrollVertically(): Boolean = false
                }
            adapter = subAdapter
        }
    }

    override fun initData() {
        // Registering here pairs with the unregister in onDestroy; without that, the bus would
        // keep a reference to a destroyed activity.
        EventBus.getDefault().register(this)
        bundleGoodsViewModel.bundleGoodsDetailPayBean.observe(this) {
            bindBundleDetail(it)
        }

        bbcViewModel.payParamsLiveData.observe(this) {
            it?.let { handlePrePay(it) }
        }

        bbcViewModel.saveUserSignature.observe(this) {
            onSignatureSaved(it)
        }

        // If sendId was never injected, null is sent as the request key.
        bundleGoodsViewModel.bundleGoodsDetailPay(sendId)
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return bundleGoodsViewModel
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UserPaySignEvent?) {
        event ?: return
        userPaySignUrl = event.userPaySignUrl
        agreementInput = event.agreementInput

        // The server type comes from the loaded detail, so it is null if this event arrives before
        // the detail does; the map carries the identity fields from the agreement form.
        bbcViewModel.saveUserSignature(
            userId = AccountApiRouter.account?.userId.toString(),
            signatureUrl = userPaySignUrl.toString(),
            agreementId = event.userPayAgreeId,
            applyId = "",
            type = bundleGoodsViewModel.bundleGoodsDetailPayBean.value?.info?.desc?.signTureType?.toString(),
            map = WeakHashMap<String, Any?>().apply {
                put("user_name", agreementInput?.userName.toString())
                put("user_card_number", agreementInput?.userCardNumber.toString())
                put("parent_name", agreementInput?.parentName)
                put("parent_card_number", agreementInput?.parentCardNumber)
                put("emergency_name", agreementInput?.emergencyName)
                put("emergency_mobile", agreementInput?.emergencyMobile)
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        event ?: return
        // Only an explicit true counts, so a false or null success leaves the page open.
        if (event.success == true) {
            // The pay success is reported only when a reason event was stored earlier in
            // AppStorage.
            AppStorage.reasonEvent?.apply {
                bbcViewModel.reportPaySuccess(this)
            }
            HomeRouterHelper.routeGoodsPaySuccess(
                bbcViewModel.payParamsLiveData.value?.orderId.toString(),
                goodsId.toString()
            )
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ESignStatusEvent?) {
        event ?: return
        signSuccess = event.isSignSuccess
        if (signSuccess) {
            startRealPay()
        }
    }

    private fun bindBundleDetail(bean: BundleGoodsDetailPayBean) {
        bindGoodsInfo(bean.info)
        setButtonData(bean.info)
        subAdapter.submitList(bean.info.desc.goodsList)
    }

    private fun handlePrePay(it: CommonPrePayResponse) {
        // A response without an order id stops the whole pay flow here.
        val orderId = it.orderId ?: return
        val extraData = JSONObject().apply {
            put("order_id", orderId)
        }
        // Only the first param of the stored reason event gets the order id JSON, and an empty
        // params list skips this step.
        AppStorage.reasonEvent?.params?.getOrNull(0)?.apply {
            extraJson = extraData.toString()
        }
        // When signing is required and not yet done, ensureSigned opens the signing page, and
        // ESignStatusEvent later resumes with startRealPay.
        if (isSignRequired()) {
            if (ensureSigned(it.orderId)) {
                startRealPay()
            }
        } else {
            startRealPay()
        }
    }

    private fun onSignatureSaved(result: Any?) {
        // The save result is ignored, so any emission, failed or not, moves on to requestPay.
        requestPay()
    }

    private fun onPayConfirmed(method: Int, bestInterest: Int) {
        payType = method
        @Suppress("UNCHECKED_CAST")
        bbcViewModel.commonPayRequest(
            WeakHashMap<String, Any?>().apply {
                put("pay_type", payType)
                // The dialog's bestInterest is sent as the instalment period count.
                put("hb_periods", bestInterest)
                put("service_type", serviceType)
                put("goods_id", goodsId)
            } as WeakHashMap<String, Any>
        )
    }

    fun startRealPay() {
        // This does nothing until a pay request has filled payParamsLiveData.
        bbcViewModel.payParamsLiveData.value?.apply {
            PaymentApiRouter.startMethodRealPay(
                lifecycleScope,
                payType,
                this@BundleGoodsPayActivity,
                this.transformSdkRequest()
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setButtonData(info: BundleGoodsDetailPayBean.Info) {
        binding.homeTvPayNow.apply {
            // For example, a payAmount of 99 shows as "99元 立即购买".
            text = "${info.pay.payAmount}元 立即购买"
            setOnClickListener(object : LoginClickListener({ onPayClicked() }) {})
        }
    }

    /**
     * Bind the goods card content and replace the inflated layout under the container.
     */
    fun bindGoodsInfo(info: BundleGoodsDetailPayBean.Info) {
        info.desc.apply {
            itemBinding.goodsItemImg.loadImageWithDefaults(this.goodsDetails)
            itemBinding.goodsItemLine.visibility = View.INVISIBLE
            itemBinding.goodsItemTitle.text = this.name
            itemBinding.goodsItemSku.text = this.referral
            // For example, a price of 99 and a marketPrice of 199 render as a red 14-size "¥99 "
            // followed by a grey, struck-through 12-size "¥199".
            itemBinding.goodsItemPrice.text = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(
                        textSize = 14,
                        textContent = "¥${this.price} ",
                        textColor = "#FF3636",
                        fontStyleBold = false,
                    ),
                    RichText(
                        textSize = 12,
                        textContent = "¥${this.marketPrice}",
                        textColor = "#CDCDCD",
                        fontStyleBold = false,
                        useStrikethroughSpan = true
                    )
                )
            )
        }

        binding.flOrderContainer.apply {
            // Because itemBinding.root is the same view each time, it has to be detached from the
            // container before it is added again, otherwise addView would throw for a child that
            // already has a parent.
            removeAllViews()
            addView(itemBinding.root)
        }
    }

    /**
     * Confirming the dialog routes to the assistant page and closes this screen.
     */
    fun showContactDialog() {
        PromptDialog.newInstance(
            supportFragmentManager,
            "尊敬的客户您好~",
            "您已成功完成支付，请联系顾问完成后续服务吧。",
            "联系顾问"
        ) {
            onContactService()
        }
    }

    private fun onContactService() {
        HomeRouterHelper.routeAssistantPage()
        finish()
    }

    fun requestPay() {
        // This does nothing while the detail has not loaded.
        bundleGoodsViewModel.bundleGoodsDetailPayBean.value?.info?.apply {
            // An already signed order that needs signing skips the dialog and pays with the
            // existing params and payType.
            if (isSignRequired() && signSuccess) {
                startRealPay()
                return
            }

            PaymentApiRouter.showPayDialog(
                lifecycleScope,
                this@BundleGoodsPayActivity,
                this.pay.payAmount,
                this.desc.name,
                onConfirm = { method, bestInterest ->
                    onPayConfirmed(method, bestInterest)
                }
            )
        }
    }

    private fun onPayClicked() {
        requestPay()
    }


    fun isSignRequired(): Boolean {
        // A missing detail or any value other than 1 means no signing.
        return bundleGoodsViewModel.bundleGoodsDetailPayBean.value?.info?.desc?.isSignTure == 1
    }

    fun ensureSigned(orderId: String?): Boolean {
        val bean = bundleGoodsViewModel.bundleGoodsDetailPayBean.value?.info?.desc
        val signType = bean?.signTureType
        if (!signSuccess) {
            // When the detail gives no sign type, 23 is used, and the caller must not pay because
            // this returns false.
            WebRouterHelper.routeESignTempWebView(orderId.toString(), signType = signType ?: 23)
            return false
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
