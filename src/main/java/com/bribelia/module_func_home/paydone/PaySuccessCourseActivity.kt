/*
 * Shows the result of a paid course order, taking orderId as a route parameter injected through
 * @Autowired. initData subscribes to the order LiveData of GoodsPaySuccessViewModel and then asks
 * that ViewModel for the order. Each order it emits is written into the bound views. The back icon
 * goes through the base back handler. The appointment button routes to the assistant page and
 * closes this screen.
 */
package com.bribelia.module_func_home.paydone

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.databinding.HomeActivityCoursePayDoneBinding
import com.bribelia.module_func_home.goods.mvvm.response.GoodsOrderCheckBean
import com.bribelia.module_func_home.goods.mvvm.vm.GoodsPaySuccessViewModel
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired

class PaySuccessCourseActivity : BaseActivity() {

    @Autowired(name = "goodsId")
    var goodsId: String? = null
    @Autowired(name = "orderId")
    var orderId: String? = null
    /**
     * The binding is lazy so it inflates only when the root is first requested, after the activity
     * has a layoutInflater.
     */
    private val binding by lazy { HomeActivityCoursePayDoneBinding.inflate(layoutInflater) }
    /**
     * ViewModelProvider(this) scopes the ViewModel to this activity, so it survives configuration
     * changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[GoodsPaySuccessViewModel::class.java]
    }

    override fun setCustomContentBindingView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showLoading() {
        popLoading()
    }

    override fun initData() {
        initStatusBar(isDarkFont = false)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        viewModel.orderData.observe(this) {
            showOrderInfo(it!!)
        }
        // The order is requested only when orderId was provided; otherwise no request is made and
        // the order views are not filled.
        orderId?.run {
            viewModel.getOrderInfo(this)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showOrderInfo(bean: GoodsOrderCheckBean) {
        // The price gets a full-width yen prefix; for example, a payPrice of 99.00 shows as
        // "￥99.00".
        binding.tvPrice.text = "￥${bean.payPrice}"
        binding.tvGoodsTitle.text = (bean.productName)
        binding.tvPayWay.text = "支付方式： ${bean.payType}"
        binding.tvOrderTime.text = "下单时间: ${bean.payTime}"

        // Three 14-size, non-bold spans are joined into one line, and the middle menu-path segment
        // gets its own colour.
        binding.tvOrderDesc.text = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(
                    14, textContent = "您可通过“", textColor = "#72767E", fontStyleBold = false
                ), RichText(
                    14, textContent = "我的-我的订单", textColor = "#00C2A1", fontStyleBold = false
                ), RichText(
                    14, textContent = "”功能中再次查看此订单", textColor = "#72767E", fontStyleBold = false
                )
            )
        )
    }

    override fun initEvent() {
        binding.imgBack.setOnClickListener {
            onBackButtonClicked()
        }

        // finish() follows the route, so going back from the assistant page does not return to
        // this screen.
        binding.tvAppointBtn.setOnClickListener {
            HomeRouterHelper.routeAssistantPage()
            finish()
        }
    }

}
