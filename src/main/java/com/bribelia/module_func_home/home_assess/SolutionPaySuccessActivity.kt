/*
 * Shows the payment-success page with a product name and a button label, and finishes itself when
 * the page's callback fires. Both values are fields filled by
 * SolutionPaySuccessActivity__TheRouter__Autowired, under the same keys SolutionActivity sends to
 * the pay-success route. The screen has no view model and logs a page exposure on each resume when
 * a product name is present.
 */
package com.bribelia.module_func_home.home_assess

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.home_assess.compose_ui.PaySuccessPage
import com.bribelia.module_func_statistics.version.Log152
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

class SolutionPaySuccessActivity : BaseActivity() {
    /**
     * Returning null means this screen hands no view model to the base class.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    override fun initData() {

    }

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun initEvent() {
        bindCommonTopVisibility(false)
        fullScreenApplyWindowInsets(true, false, false)
        fitsSystemWindows(false)
        ImmersionBar.with(this, false).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).init()
    }


    var buttonName: String? = null

    var productName: String? = null


    override fun onResume() {
        // Skipped when no product name was passed, so the exposure log only receives real values.
        productName?.let { Log152.paymentSuccessPageExpose(it) }
        super.onResume()
    }

    override fun setCustomContentBindingView(): View {
        return ComposeView(this).apply {
            setContent {
               composeSuccessPage(this@SolutionPaySuccessActivity)
            }
        }
    }

    companion object {
        @Composable
        private fun composeSuccessPage(activity: SolutionPaySuccessActivity) {
            // toString on a nullable String yields the text null when a value was not supplied, so
            // the page always gets non-null strings.
            val buttonNameString = activity.buttonName.toString()
            val productNameString = activity.productName.toString()
            PaySuccessPage(productNameString, buttonNameString) {
                activity.finish()
            }
        }
    }
}
