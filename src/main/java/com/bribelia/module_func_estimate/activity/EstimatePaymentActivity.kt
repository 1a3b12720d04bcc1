/*
 * Hosts a Compose payment screen for one assessment paper and drives its purchase flow from this
 * activity. Tapping pay on an unpaid detail opens a payment-method dialog, stores the chosen pay
 * type and sends a pay request through bbcViewModel; its payParamsLiveData observer then launches
 * the real payment. A successful PayStateEvent reports the stored reason event, shows the wait
 * loading and re-fetches the detail. If the detail is still unpaid, the countdown restarts, and
 * when it finishes it fetches again with afterFirstRequest=true, which shows the pending dialog
 * instead of restarting. EventBus registration in initData is undone in onDestroy, which also
 * cancels the countdown.
 */
package com.bribelia.module_func_estimate.activity

import android.app.Activity
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.compat.CountDownTask
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.bean.LiveShareInfo
import com.bribelia.module_business_base.dialog.BottomShareDialog
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_estimate.fragment.compose_ui.EstimatePaymentScreen
import com.bribelia.module_func_estimate.mvvm.response.EstimateDetailBean
import com.bribelia.module_func_estimate.mvvm.viewmodel.EstimateFragmentViewModel
import com.bribelia.module_func_statistics.version.Log158
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.therouter.router.Autowired

import java.util.WeakHashMap

import kotlinx.coroutines.Dispatchers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 测评支付页。
 *
 * 职责：
 *  1. 初始化并管理两个 ViewModel（EstimateFragmentViewModel 测评页数据、BbcViewModel 支付）。
 *  2. 从路由接收 paperId / orderId / evaluationName 参数。
 *  3. 拉取测评详情；支付后通过倒计时等待支付结果。
 *  4. 监听支付事件（PayStateEvent），支付成功后上报并重新拉取详情。
 *  5. 两次弹窗交互：
 *     - 支付待确认弹窗：支付成功消息未及时收到时，提示用户继续等待或取消。
 *     - 支付方式选择弹窗：用户点击"立即购买"时，选择支付方式/分期数。
 *  6. setCustomContentBindingView() 返回 ComposeView，渲染 EstimatePaymentScreen()。
 *
 * 轮询策略：
 *  - 支付成功事件到来后拉取一次详情（afterFirstRequest=false），未确认已支付则启动倒计时。
 *  - 倒计时结束后再次拉取详情（afterFirstRequest=true），仍未支付则弹出支付待确认弹窗。
 *  - 支付待确认弹窗点击"继续等待"时重启倒计时，点击"取消"时停止倒计时。
 */
class EstimatePaymentActivity : BaseActivity() {

    /** 由路由参数注入，标识当前测评 paper 的 ID。 */
    @Autowired
    var paperId: String? = null

    /** 由路由参数注入，标识用户在当前测评上的订单 ID。 */
    @Autowired
    var orderId: String? = null

    /** 由路由参数注入，用于页面曝光上报。 */
    @Autowired
    var evaluationName: String? = null

    /** 测评页 ViewModel（懒加载）。 */
    private val estimateViewModel by lazy {
        // ViewModelProvider(this) scopes the instance to this activity, so the Compose screen, the
        // click handlers and getChildData all work on the same view model and the same detail
        // state.
        ViewModelProvider(this).get(EstimateFragmentViewModel::class.java)
    }

    /**
     * 倒计时轮询任务：倒计时结束后调用 onFinishTask，再次拉取详情并判断支付状态。
     */
    private val countDownTask = CountDownTask(
        scope = lifecycleScope,
        10,
        onTick = { _, _ -> },
        onFinish = { loadEstimateDetail(true) },
        onReset = { _, _ -> },
        dispatcher = Dispatchers.Main
    )

    /** 支付 ViewModel（懒加载），负责拉取支付预参数（PayParams）。 */
    private val bbcViewModel by lazy {
        // initData observes its payParamsLiveData, and onPayClicked sends the pay request through
        // it, so both sides of the payment round trip share this one instance.
        ViewModelProvider(this).get(BbcViewModel::class.java)
    }

    /** 用户在支付方式选择弹窗中选定的支付渠道。 */
    private var payType: Int? = null

    /**
     * The screen reports its events back through three lambdas that forward to private handlers
     * here; the detail they pass may be null, and each handler checks for that itself.
     */
    override fun setCustomContentBindingView(): View {
        return ComposeView(this).apply {
            setContent {
                EstimatePaymentScreen(
                    viewModel = estimateViewModel,
                    closePageBlock = { finishActivity(this@EstimatePaymentActivity) },
                    sharePageBlock = { detail -> onShareClicked(this@EstimatePaymentActivity, detail) },
                    payClick = { detail -> onPayClicked(this@EstimatePaymentActivity, detail) }
                )
            }
        }
    }

    /**
     * 拉取测评详情。
     *
     * 根据"是否已支付"与"调用来源"决定下一步行为：
     * - 未支付 (isNeedPayment != 1 或 isPaid == false)：
     *     a. afterFirstRequest=true  → 关闭等待动画并弹出"支付待确认"对话框，给用户兜底选择。
     *     b. afterFirstRequest=false → 重启倒计时继续等待。
     * - 已支付：停止轮询、关闭等待动画，直接打开测评 H5 页面。
     *
     * @param afterFirstRequest false=支付成功事件触发；
     *                          true=倒计时结束触发（超时后判断用户状态）。
     */
    fun loadEstimateDetail(afterFirstRequest: Boolean) {
        // The result arrives in the callback; a null detail does nothing at all, so the countdown
        // is not restarted, no dialog appears and the wait loading keeps its current state.
        estimateViewModel.estimateDetail(paperId) { detail ->
            detail?.let { data ->
                val paid = data.isNeedPayment == 1 && data.isPaid
                if (!paid) {
                    // Only the countdown's onFinish passes true. Showing the dialog instead of
                    // restarting stops automatic polling until the user picks an option.
                    if (afterFirstRequest) {
                        estimateViewModel.updateShowPayWaitLoading(false)
                        showPaymentPendingDialog()
                    } else {
                        // 支付事件触发后尚未确认已支付，继续轮询
                        restartCountDown()
                    }
                } else {
                    // 已支付成功：停止轮询，跳转 H5
                    cancelCountDown()
                    estimateViewModel.updateShowPayWaitLoading(false)
                    WebRouterHelper.openWebPage(
                        H5PagePath.evaluationH5Page(paperId.toString(), orderId),
                        "",
                        showTitleBar = false
                    )
                }
            }
        }
    }

    /**
     * 支付成功后的刷新入口（由 PayStateEvent 支付成功事件触发）：
     * 1. 向服务端上报"支付成功"事件。
     * 2. 显示加载动画（等待页面进入已购态）。
     * 3. 重新拉取详情，确认页面已切换为已购态。
     */
    fun onPaySuccess() {
        // When no reason event is stored, the report is skipped but the refresh below still runs.
        AppStorage.reasonEvent?.let { event ->
            bbcViewModel.reportPaySuccess(event)
        }
        // The loading is switched on before the fetch so that it covers the fetch and any
        // countdown that follows; it is switched off only when the detail shows paid or just
        // before the pending dialog appears.
        estimateViewModel.updateShowPayWaitLoading(true)
        loadEstimateDetail(false)
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return estimateViewModel
    }

    /**
     * Both loading hooks are left empty, so the base class's loading calls show nothing on this
     * page; payment waiting is shown through updateShowPayWaitLoading instead.
     */
    override fun hideLoading() {}

    override fun showLoading() {}

    override fun initData() {
        // Registering here lets PayStateEvent reach onMessageEvent; it must be matched by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this)
        // This first fetch passes no callback, so it only fills the screen through the view model
        // and never starts the countdown.
        estimateViewModel.estimateDetail(paperId)
        // 支付参数返回后调起支付
        bbcViewModel.payParamsLiveData.observe(this) {
            // payType here is the value the pay dialog stored in onPayClicked; params that arrive
            // as null are ignored and start no payment.
            it?.let { PaymentApiRouter.startMethodRealPay(lifecycleScope, payType, this, it.transformSdkRequest()) }
        }
    }

    override fun initEvent() {
        // Hides the common top bar and lays content out to the screen edges, leaving the status
        // bar visible and hiding only the navigation bar.
        bindCommonTopVisibility(false)

        fullScreenApplyWindowInsets(true, false, false)

        // 作用是让 Android 系统在处理底层窗口布局时，不要为系统栏（如状态栏、导航栏）或 Insets 预留额外的“避让空间”。内容将从屏幕最边缘开始绘制。
        fitsSystemWindows(false)

        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR) // 只隐藏导航栏，不隐藏状态栏
            .init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the countdown here keeps its onFinish from starting another detail fetch
        // after the page is gone.
        EventBus.getDefault().unregister(this)
        cancelCountDown()
    }

    /**
     * MAIN delivery keeps onPaySuccess on the main thread, the same thread as the countdown's
     * dispatcher and the UI updates; a null event or success=false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        if (event?.success == true) {
            onPaySuccess()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the payment or web page, so the exposure
        // can be reported more than once; it is skipped when no name was injected.
        evaluationName?.let { Log158.paidReportPageExpose(it) }
    }

    /**
     * 弹出分享弹窗。
     */
    fun showShareDialog(activity: Activity, info: LiveShareInfo) {
        BottomShareDialog(
            activity,
            lifecycleScope,
            info
        ).show()
    }

    /**
     * 显示"支付待确认"弹窗。
     *
     * 触发时机：倒计时到期后仍未检测到已支付（用户可能已完成支付但消息丢失）。
     * 提供两个选项：
     * - "继续等待"：显示加载动画，重启倒计时继续轮询。
     * - "取消"：停止轮询。
     */
    fun showPaymentPendingDialog() {
        // The cancel button reads "继续等待" (continue waiting) and restarts polling, while the ok
        // button reads "取消" (cancel) and stops it.
        PromptDialog.newInstance(
            supportFragmentManager,
            title = "温馨提示",
            content = "未收到支付成功信息。如您已完成支付，请点击「继续等待」。",
            cancelButtonText = "继续等待",
            okButtonText = "取消",
            okCallback = { onPayWaitCancelled(this) },
            cancelCallback = { onPayWaitConfirmed(this) }
        )
    }

    /**
     * 停止倒计时轮询。
     * 在页面销毁、已支付或用户选择"取消"时调用。
     */
    fun cancelCountDown() {
        countDownTask.cancel()
    }

    /**
     * 重启倒计时轮询。
     * 先 cancel 再 start，确保只有一个倒计时在跑。
     */
    fun restartCountDown() {
        countDownTask.cancel()
        countDownTask.start()
    }

    private fun finishActivity(activity: EstimatePaymentActivity) {
        activity.finish()
    }

    private fun onShareClicked(activity: EstimatePaymentActivity, detail: EstimateDetailBean?) {
        // Without share data the method returns early, so it neither logs the click nor opens the
        // dialog.
        val share = detail?.share ?: return
        Log158.soperationPageShareClick(detail.paperName.toString())

        // The share image and miniPath are each reused for two fields, covering both the
        // friend-circle entries and the mini-program entries.
        val mShareInfo = LiveShareInfo(
            0,
            title = share.title,
            describe = share.subtitle,
            friendCircleImage = share.image,
            friendCircleWebPath = share.h5Path,
            miniImage = share.image,
            miniPath = share.miniPath,
            miniPathV2 = share.miniPath,
        )
        activity.showShareDialog(activity, mShareInfo)
    }

    private fun onPayClicked(activity: EstimatePaymentActivity, detail: EstimateDetailBean?) {
        // The label is used only for the click log; a null detail counts as unpaid and logs
        // "立即购买".
        val buttonType = if (detail?.isNeedPayment == 1 && detail.isPaid) "立即测评"
        else "立即购买"
        Log158.evaluationImmediatelyPayClick(detail?.paperName.toString(), buttonType)

        // Only isNeedPayment==1 with isPaid=false opens the pay dialog. A null detail,
        // isNeedPayment=0 or an already paid paper goes straight to the web page.
        if (detail?.isNeedPayment == 1 && !detail.isPaid) {
            val productId = detail.id
            val title = detail.paperName
            val priceActual = detail.payConfig?.priceActual
            PaymentApiRouter.showPayDialog(activity.lifecycleScope, activity, priceActual.toString(), title) { payType, periods ->
                activity.payType = payType
                // The map is filled with nullable values such as productId and periods, then cast
                // to the non-null value type that commonPayRequest takes.
                @Suppress("UNCHECKED_CAST")
                activity.bbcViewModel.commonPayRequest(
                    WeakHashMap<String, Any?>().apply {
                        put("send_id", "0")
                        put("product_id", productId)
                        put("service_type", "paper")
                        put("pay_type", activity.payType)
                        put("hb_periods", periods)
                    } as WeakHashMap<String, Any>
                )
            }
        } else {
            // 无需支付或已支付 → 直接打开测评 H5
            WebRouterHelper.openWebPage(
                H5PagePath.evaluationH5Page(activity.paperId.toString(), activity.orderId),
                "",
                showTitleBar = false
            )
        }
    }

    /**
     * The wait loading was switched off just before the dialog opened, so it is shown again here.
     * The restarted countdown ends in another loadEstimateDetail(true), which may open this dialog
     * again.
     */
    private fun onPayWaitConfirmed(activity: EstimatePaymentActivity) {
        // 用户选择「继续等待」：显示加载动画并重启倒计时轮询。
        activity.estimateViewModel.updateShowPayWaitLoading(true)
        activity.restartCountDown()
    }

    /**
     * This leaves the loading hidden and starts no further fetch, but a later successful
     * PayStateEvent still restarts the whole refresh flow.
     */
    private fun onPayWaitCancelled(activity: EstimatePaymentActivity) {
        // 用户选择「取消」：停止轮询。
        activity.cancelCountDown()
    }
}
