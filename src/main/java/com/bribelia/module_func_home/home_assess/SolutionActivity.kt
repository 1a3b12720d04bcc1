/*
 * Shows a user's solution list in Compose and runs payment for the chosen solution through event
 * bus messages. A SelectSolutionEvent stores the solution and opens the payment-method chooser,
 * whose callback calls requestPrePay; that records payType and asks BbcViewModel for pre-pay
 * parameters. When payParamsLiveData emits, startRealPay passes the response and the stored
 * payType to the payment router. A later successful PayStateEvent opens the pay-success route,
 * using the selectedSolution stored by the earlier event.
 */
package com.bribelia.module_func_home.home_assess

import java.util.WeakHashMap
import android.text.TextUtils
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_api_payment.router.PaymentApiRouter
import com.bribelia.module_base.ktextention.toMap
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_business_base.eventbus.PayStateEvent
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_func_home.home_assess.compose_ui.SolutionPage
import com.bribelia.module_func_home.home_assess.event.SelectSolutionEvent
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import com.bribelia.module_func_statistics.version.Log152
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SolutionActivity : BaseActivity() {
    /**
     * Resolved through ViewModelProvider on first use, so the instance is scoped to this activity
     * and is the one observed in initData.
     */
    private val bbcViewModel by lazy {
        createBbcViewModel(this)
    }

    private val answerViewModel by lazy {
        createAnswerViewModel(this)
    }

    /**
     * Written by requestPrePay and read by startRealPay; it stays null if a pre-pay response
     * arrives before any method was chosen.
     */
    private var payType: Int? = null
    /**
     * Replaced by every SelectSolutionEvent, even with null, and read when the payment result
     * arrives.
     */
    private var selectedSolution: UserSolutionResponse.Solution? = null

    @Composable
    private fun composeSolutionPage(activity: SolutionActivity) {
        SolutionPage(activity.answerViewModel) {
            activity.finish()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PayStateEvent?) {
        // Acts only when success is true; a null event, a null flag or a false result does
        // nothing.
        event?.success?.let {
            if (it) {
                // TextUtils.isEmpty treats null as empty, so a missing paySuccessButton falls back
                // to a label picked by key, and unknown keys get the same label as consult.
                // Example: key group with no paySuccessButton yields the group label.
                val buttonName =
                    if (TextUtils.isEmpty(selectedSolution?.paySuccessButton)
                    ) when (selectedSolution?.key) {
                        "consult" -> {
                            "立即咨询"
                        }

                        "department" -> {
                            "立即问诊"
                        }

                        "group" -> {
                            "立即学习"
                        }

                        else -> {
                            "立即咨询"
                        }
                    } else {
                        selectedSolution?.paySuccessButton
                    }
                // A null description reaches the next screen as the text null, because toString is
                // called on a nullable value.
                TheRouter.build("/home/assess_pay_success_path")
                    .withString(
                        "buttonName", buttonName
                    )
                    .withString(
                        "productName", selectedSolution?.description.toString()
                    ).navigation()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectSolutionEvent?) {
        // Assigned before the payParams check, so the success handler sees the latest selection
        // even when no payment is started.
        selectedSolution = event?.solution
        // Inside apply, this is payParams, which requestPrePay turns into the request map; a null
        // payParams skips the chooser, and a null payPrice is sent as an empty string.
        event?.solution?.payParams?.apply {
            // the callback delivers the chosen pay type and the installment periods
            PaymentApiRouter.choosePayMethod(
                this@SolutionActivity.lifecycleScope, this@SolutionActivity, event.solution.payPrice ?: ""
            ) { methodType, periods ->
                this@SolutionActivity.requestPrePay(
                    this,
                    methodType,
                    periods, bbcViewModel
                )
            }
        }
    }


    override fun getChildData(): BaseViewModel<out BaseRepository> {
        return answerViewModel
    }

    override fun initData() {
        // Registered here and unregistered in onDestroy, so both subscribers only receive events
        // between those two calls.
        EventBus.getDefault().register(this)
        // Loads the solution data that SolutionPage reads from answerViewModel.
        answerViewModel.userSolution()
        bbcViewModel.payParamsLiveData.observe(
            this
        ) {
            //调用真正支付的方法
            it?.let { response -> startRealPay(this, response) }
        }
    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initEvent() {
        bindCommonTopVisibility(false)
        fullScreenApplyWindowInsets(true, false, false)
        fitsSystemWindows(false)
        // Hides the navigation bar on top of the full-screen, top-bar-free layout set just above.
        ImmersionBar.with(this, false).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }

    override fun setCustomContentBindingView(): View {
        return ComposeView(this).apply {
            setContent {
                // The page's close callback finishes this activity.
                composeSolutionPage(this@SolutionActivity)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Filled by SolutionActivity__TheRouter__Autowired through TheRouter's parsers; together with
     * questionAlbumTitle it feeds the exposure log.
     */
    var comeFrom: String? = null

    var questionAlbumTitle: String? = null

    override fun onResume() {
        // Logs an exposure on every resume, but only when comeFrom was supplied.
        comeFrom?.let { Log152.solutionPageExpose(it, questionAlbumTitle) }
        super.onResume()
    }

    companion object {
        private fun createBbcViewModel(activity: SolutionActivity): BbcViewModel {
            return ViewModelProvider(activity)[BbcViewModel::class.java]
        }

        private fun createAnswerViewModel(activity: SolutionActivity): AnswerForViewModel {
            return ViewModelProvider(activity)[AnswerForViewModel::class.java]
        }

        private fun SolutionActivity.requestPrePay(
            any: Any,
            methodType: Int,
            periods: Int,
            bbcViewModel: BbcViewModel
        ) {
            payType = methodType
            // Adds the installment count and pay method to the map built from payParams; put
            // replaces any value already stored under those keys.
            bbcViewModel.commonPayRequest(WeakHashMap(any.toMap().apply {
                put("hb_periods", periods)
                put("pay_type", methodType)
            }))
        }

        private fun SolutionActivity.startRealPay(
            activity: SolutionActivity,
            response: CommonPrePayResponse
        ) {
            // Uses the payType recorded by requestPrePay, so this relies on that call having run
            // for the same payment.
            PaymentApiRouter.startMethodRealPay(
                activity.lifecycleScope, payType, activity, response.transformSdkRequest()
            )
        }
    }
}
