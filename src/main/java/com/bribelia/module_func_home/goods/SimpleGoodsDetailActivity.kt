/*
 * Shows one goods item and runs its purchase. It loads goods info for the routed goodsId and fills
 * the title, price views, buy button and list adapter. A buy tap opens a pay dialog, and the
 * chosen option requests prepay parameters that then start the real payment. The lazily built
 * binding, view model and adapter, plus payType, are shared between the activity and its companion
 * helpers. A successful PayStateEvent, received between registration in initData and
 * unregistration in onDestroy, opens the pay-success page and finishes this screen.
 */
package com.bribelia.module_func_home.goods

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_func_home.databinding.HomeActivitySimpleGoodsBinding
import com.bribelia.module_func_home.goods.adapter.SimpleGoodAdapter
import com.bribelia.module_func_home.goods.helper.GoodsWrapperListHelper
import com.bribelia.module_func_home.goods.mvvm.response.GoodsInfoBean
import com.bribelia.module_func_home.goods.mvvm.vm.GoodsPaySuccessViewModel
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SimpleGoodsDetailActivity : BaseActivity() {

    private val binding by lazy {
        createBinding(this)
    }

    private val paySuccessViewModel by lazy {
        createPaySuccessViewModel(this)
    }

    private val goodsAdapter by lazy {
        createGoodsAdapter(this)
    }

    // *******************************************************  业务相关参数  ********************************************************  \\
    @Autowired
    var goodsId: String? = null
    /**
     * Written by onPayOptionSelected and read by onPrePayResponse, so it stays null until the user
     * picks a pay option.
     */
    private var payType: Int? = null

    override fun setCustomContentBindingView(): View = binding.root

    /**
     * The goods request is sent before the observers are attached. LiveData gives a new observer
     * its latest value once the activity is active, so a fast reply is still delivered.
     */
    override fun initData() {
        EventBus.getDefault().register(this)
        paySuccessViewModel.getGoodsInfo(goodsId)

        paySuccessViewModel.goodsData.observe(this) {
            onGoodsInfoLoaded(this, it)
        }

        paySuccessViewModel.goodPayParamsLiveData.observe(this) {
            onPrePayResponse(this, it)
        }
    }

    override fun initEvent() {
        bindCommonTopVisibility(true)
        initRecyclerView()
    }

    /**
     * Hands the pay view model to the base activity, whose showLoading and hideLoading overrides
     * map to popLoading and dismissLoading.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> = paySuccessViewModel

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showLoading() {
        popLoading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        // A null event or a failed payment is ignored and the screen stays open.
        if (event?.success == true) {
            // The order id comes from the most recent prepay response. A missing response or
            // goodsId becomes the text "null" through Kotlin's null-safe toString.
            HomeRouterHelper.routeGoodsPaySuccess(paySuccessViewModel.goodPayParamsLiveData.value?.orderId.toString(), goodsId.toString())
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        paySuccessViewModel.goodsData.removeObservers(this)
        paySuccessViewModel.goodPayParamsLiveData.removeObservers(this)

    }

    /**
     * LinearLayoutManager defaults to a vertical list.
     */
    private fun initRecyclerView() = binding.run {
        homeRlvGoods.layoutManager = LinearLayoutManager(this@SimpleGoodsDetailActivity)
        homeRlvGoods.adapter = goodsAdapter
    }


    /**
     * The listener captures this load's bean, and each later load replaces it.
     */
    private fun bindBuyButton(bean: GoodsInfoBean?) = binding.run {
        homeTvBuy.setOnClickListener { view ->
            onBuyClicked(bean, this@SimpleGoodsDetailActivity, view)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindPriceViews(bean: GoodsInfoBean?) = binding.run {
        homeTvPriceOrigin.apply {
            // Assigning flags replaces the paint's existing flags with strike-through alone.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            text = "¥${bean?.marketPrice}"
        }
        // Builds two spans in one colour: a 13-size regular label followed by the price at size 24
        // in bold.
        homeTvPriceDiscount.text = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(
                    textSize = 13,
                    textContent = "本次支付：¥",
                    textColor = "#00C2A1",
                    fontStyleBold = false
                ), RichText(
                    textSize = 24,
                    textContent = "${bean?.price}",
                    textColor = "#00C2A1",
                    fontStyleBold = true
                )
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    companion object {
        fun onBuyClicked(
            bean: GoodsInfoBean?,
            activity: SimpleGoodsDetailActivity,
            it: View
        ) {
            // The dialog callback receives the pay method and a guide icon resource and forwards
            // both to onPayOptionSelected.
            PaymentApiRouter.showPayDialog(
                scope = activity.lifecycleScope,
                activity = activity,
                price = bean?.price.toString(),
                title = bean?.name,
            ) { payMethod, guideIconRes ->
                onPayOptionSelected(activity, bean, payMethod, guideIconRes)
            }
        }

        private fun onPayOptionSelected(
            activity: SimpleGoodsDetailActivity,
            bean: GoodsInfoBean?,
            payMethod: Int,
            guideIconRes: Int
        ) {
            // Stored before the prepay request so the LiveData observer can pass it to
            // startMethodRealPay.
            activity.payType = payMethod
            // 首先调用预支付的拉取，在跳转支付
            activity.paySuccessViewModel.goodPayParams(
                ids = arrayOf(bean?.id.toString()),
                orderId = guideIconRes.toString(),
                price = payMethod.toString(),
            )
        }


        private fun onGoodsInfoLoaded(
            activity: SimpleGoodsDetailActivity,
            bean: GoodsInfoBean
        ) {
            // Header and price views are bound first, then the adapter is notified in the order
            // banner, intro, detail, bottom.
            activity.bindPageTitle(bean.name)
            activity.bindPriceViews(bean)
            activity.bindBuyButton(bean)
            GoodsWrapperListHelper.notifyGoodsBannerData(
                activity.goodsAdapter,
                bean
            )
            GoodsWrapperListHelper.notifyGoodsIntroData(
                activity.goodsAdapter,
                bean
            )
            GoodsWrapperListHelper.notifyGoodsDetailData(
                activity.goodsAdapter,
                bean
            )
            GoodsWrapperListHelper.notifyGoodsBottomData(
                activity.goodsAdapter,
                bean
            )
        }

        private fun onPrePayResponse(activity: SimpleGoodsDetailActivity, response: CommonPrePayResponse) {
            // Turns the prepay reply into the payment SDK request. It is started with the
            // activity's lifecycle scope, so it is tied to this screen's lifetime.
            val goodPayReq = response.transformSdkRequest()
            PaymentApiRouter.startMethodRealPay(activity.lifecycleScope, activity.payType, activity, goodPayReq)
        }

        private fun createGoodsAdapter(activity: SimpleGoodsDetailActivity) = SimpleGoodAdapter(activity)

        private fun createBinding(activity: SimpleGoodsDetailActivity) = HomeActivitySimpleGoodsBinding.inflate(activity.layoutInflater)

        /**
         * ViewModelProvider scopes the view model to this activity, so the same instance survives
         * configuration changes.
         */
        private fun createPaySuccessViewModel(activity: SimpleGoodsDetailActivity) =
            ViewModelProvider(activity)[GoodsPaySuccessViewModel::class.java]
    }
}
