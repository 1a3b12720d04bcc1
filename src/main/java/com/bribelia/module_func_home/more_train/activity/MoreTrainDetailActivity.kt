/*
 * Shows a group training detail page and drives its claim-and-pay flow. initData registers on
 * EventBus, requests the detail for trainId and couponCode, and observes two LiveData sources. The
 * detail builds the view holders and the pay button, and the prepay parameters start the real
 * payment. Both the button and the optional auto-opened cash desk call groupPayParams and store
 * the chosen pay type in payType for startRealPay. A successful PayStateEvent reports the payment,
 * routes to the success page with the order id and closes the page. onDestroy undoes the
 * registration and the observers.
 */
package com.bribelia.module_func_home.more_train.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_func_home.databinding.HomeActivityMoreDetailBinding
import com.bribelia.module_func_home.more_train.adapter.type_holder.TrainDetailTypeViewHolderFactory
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainDetailResponse
import com.bribelia.module_func_home.more_train.mvvm.viewmodel.MoreTrainViewModel
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * 团体详情 Activity
 * 页面标题：团体详情
 * 底部立即领取 + 收银台弹窗
 */
class MoreTrainDetailActivity : BaseActivity() {

    private val binding by lazy { HomeActivityMoreDetailBinding.inflate(layoutInflater) }

    /**
     * trainId, couponCode and autoShowCashDesk can be filled from route parameters by
     * MoreTrainDetailActivity__TheRouter__Autowired.autowiredInject. They keep these defaults when
     * a parameter is absent.
     */
    var trainId: Int? = null

    var couponCode: String? = null

    /** 为 true 且已登录时，自动弹出收银台 */
    var autoShowCashDesk: Boolean? = false

    /**
     * payType is written in the pay dialog callback and read later by startRealPay. It stays null
     * if payment starts without a dialog selection.
     */
    private var payType: Int? = null

    // ViewModel 使用上下文activity中的
    private val trainViewModel by lazy {
        // ViewModelProvider(this) scopes the ViewModel to this activity, and it is created lazily
        // on first use.
        ViewModelProvider(this)[MoreTrainViewModel::class.java]
    }

    // bbc事件上报
    private val bbcViewModel: BbcViewModel by lazy {
        ViewModelProvider(this)[BbcViewModel::class.java]
    }

    override fun initEvent() {
        bindCommonTopVisibility(true)
        bindPageTitle("团体详情")
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun initData() {
        // Registering here lets onMessageEvent receive PayStateEvent, and onDestroy unregisters
        // it. EventBus throws if the same subscriber registers twice.
        EventBus.getDefault().register(this)
        // A null trainId becomes the string "null" here. The same value is passed as both of the
        // first two arguments.
        trainViewModel.moreTrainDetail(trainId.toString(), trainId.toString(), couponCode)

        // 观察团体课详情 监听后端数据返回
        trainViewModel.moreTrainDetailLiveData.observe(this, {
            bindTrainDetail(it)
        })

        // 观察真实下单参数 监听后端数据返回
        trainViewModel.groupPayParamsLiveData.observe(this, {
            // A null prepay result is ignored, so payment starts only for a non-null response.
            it?.let { startRealPay(it) }
        })
    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = trainViewModel

    override fun showLoading() {}

    override fun hideLoading() {}

    /**
     * 绑定数据
     */
    private fun bindTrainDetail(data: MoreTrainDetailResponse.TrainDetailInfo?) {
        data ?: return
        // A detail without an id is treated as not loaded, so nothing is rendered and no cash desk
        // opens.
        if (data.id.isNullOrEmpty()) return
        TrainDetailTypeViewHolderFactory.createViewHolderActivity(layoutInflater, binding.homeLlHolderRoot, data)
        bindPayButton(data)
        // The cash desk opens automatically only when the flag is exactly true and the user is
        // logged in. Otherwise the user must tap the button.
        if (autoShowCashDesk == true && AccountApiRouter.hasLogin()) {
            PaymentApiRouter.showPayDialog(
                scope = lifecycleScope,
                activity = this,
                price = data.price.toString(),
                title = data.title,
            ) { selectedPayType, sysPayType ->
                payType = selectedPayType
                // payType is set before the request, because startRealPay reads it once
                // groupPayParamsLiveData emits.
                trainViewModel.groupPayParams(groupId = data.id.toString(), trainId = sysPayType.toString(), couponId = selectedPayType.toString(), deviceType = couponCode)
            }
        }
    }

    /**
     * 去领取按钮
     */
    @SuppressLint("SetTextI18n")
    private fun bindPayButton(data: MoreTrainDetailResponse.TrainDetailInfo?) {
        // With null data, or a null price, the template renders "null元 立即领取".
        binding.homeTvPayNow.text = "${data?.price}元 立即领取"
        // clickBlock repeats the automatic cash-desk flow for a button tap, using the same
        // argument mapping.
        binding.homeTvPayNow.setOnClickListener(object : LoginClickListener(
            clickBlock = {
                PaymentApiRouter.showPayDialog(
                    scope = lifecycleScope,
                    activity = this,
                    price = data?.price.toString(),
                    title = data?.title,
                ) { selectedPayType, sysPayType ->
                    payType = selectedPayType
                    trainViewModel.groupPayParams(groupId = data?.id.toString(), trainId = sysPayType.toString(), couponId = selectedPayType.toString(), deviceType = couponCode)
                }
            }
        ){})
    }

    /**
     * 开始支付操作
     */
    private fun startRealPay(data: CommonPrePayResponse) {
        // 将 order_id 写入上报参数，然后发起真实支付
        data.orderId?.let { orderId ->
            val jsonObject = JSONObject().apply {
                put("order_id", orderId)
            }
            // Writes the order id into the first reasonEvent param so that reportPaySuccess later
            // carries it. This is skipped when there is no order id, no reasonEvent or no params.
            AppStorage.reasonEvent?.params?.getOrNull(0)?.extraJson = jsonObject.toString()
        }
        // Passes the payType captured from the dialog callback.
        PaymentApiRouter.startMethodRealPay(lifecycleScope, payType, this, data.transformSdkRequest())
    }

    /**
     *  接收支付结果
     *  @param event 传入支付信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        event ?: return

        // Only an event whose success is exactly true continues; null or false stops here.
        if (event.success != true) return
        AppStorage.reasonEvent?.let {
            // 上报支付成功
            bbcViewModel.reportPaySuccess(it)
        }
        // The order id comes from the last prepay params. Without them, the page neither routes
        // nor closes, though the success report above has already been sent.
        val trainObj = trainViewModel.groupPayParamsLiveData.value ?: return
        HomeRouterHelper.routeCoursePaySuccess(trainObj.orderId.toString(), trainId.toString())
        finish() // 跳转支付成功页后关闭本详情页
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        trainViewModel.moreTrainDetailLiveData.removeObservers(this)
        trainViewModel.groupPayParamsLiveData.removeObservers(this)
    }

}
