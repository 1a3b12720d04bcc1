/*
 * Shows the payment result screen. Router-injected order and goods ids each start a view model
 * request, and LiveData observers render the replies. The observers are registered in initData
 * before either request is issued. The order reply fills in the price, title and payment details
 * plus a styled hint. It may also reveal a teenager entry that opens another route and closes this
 * screen.
 */
package com.bribelia.module_func_home.goods

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.bribelia.module_func_home.databinding.ActivityGoodsPaySuccessBinding
import com.bribelia.module_func_home.goods.mvvm.response.GoodsInfoBean
import com.bribelia.module_func_home.goods.mvvm.response.GoodsOrderCheckBean
import com.bribelia.module_func_home.goods.mvvm.vm.GoodsPaySuccessViewModel
import com.bribelia.module_func_statistics.version.Log160
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.TheRouter
import com.therouter.router.Autowired

class GoodsPaySuccessActivity : BaseActivity() {
    //商品id,用于获取商品详情
    @Autowired
    var goodsId: String? = null

    //订单id,用于获取订单详情
    @Autowired
    var orderId: String? = null

    /**
     * Inflated once on first access, so the root handed over by setCustomContentBindingView is the
     * same view the show methods write to.
     */
    private val binding by lazy { ActivityGoodsPaySuccessBinding.inflate(layoutInflater) }

    /**
     * A provider scoped to this activity returns the existing view model after a configuration
     * change instead of creating a new one.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(
            GoodsPaySuccessViewModel::class.java
        )
    }

    override fun initData() {
        ImmersionBar.with(this, false).statusBarDarkFont(false).init()
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        // Each emitted value is force-unwrapped, so a null posted to orderData or goodsData would
        // crash the screen.
        viewModel.orderData.observe(this) { showOrderInfo(it!!) }
        viewModel.goodsData.observe(this) { showGoodsInfo(it!!) }
        // A missing id skips its request, so that part of the screen keeps what the layout shows.
        orderId?.let { viewModel.getOrderInfo(it) }
        goodsId?.let { viewModel.getGoodsInfo(it) }
    }

    override fun initEvent() {
        binding.imgBack.setOnClickListener { onBackButtonClicked() }
    }

    @SuppressLint("SetTextI18n")
    private fun showOrderInfo(bean: GoodsOrderCheckBean) {
        // Labels and values are joined by plain string concatenation, which is why SetTextI18n is
        // suppressed.
        binding.tvPrice.text = "￥" + bean.payPrice
        binding.tvGoodsTitle.text = "商品名称:    " + bean.productName
        binding.tvPayWay.text = "支付方式:    " + bean.payType
        binding.tvOrderTime.text = "下单时间:    " + bean.payTime
        binding.tvOrderNumber.text = "平台单号:    " + bean.eltetecOrderId
        // The three runs read as one sentence: grey text, then the menu path in blue, then grey
        // text again, all at size 14 and not bold.
        binding.tvOrderDesc.text = SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(
                    14,
                    textContent = "您可通过“",
                    textColor = "#7E8597",
                    fontStyleBold = false
                ),
                RichText(
                    14,
                    textContent = "我的-我的订单",
                    textColor = "#4D72EC",
                    fontStyleBold = false
                ),
                RichText(
                    14,
                    textContent = "”功能中再次查看此订单",
                    textColor = "#7E8597",
                    fontStyleBold = false
                )
            )
        )
        // A null teenager object or flag hides the container; only an explicit true shows it.
        binding.teenagerContainer.isVisible = bean.teenager?.isTeenager == true
        // Set again on each order update, replacing any earlier listener; when no goods id was
        // injected, goodsId.toString() logs the text "null".
        binding.teenagerBtn.setOnClickListener {
            Log160.snsPayPageListenerClick(goodsId.toString())
            TheRouter.build("/home/young_child_teacher_list_path").navigation(this)
            // Finishing after navigation removes this screen from the back stack, so going back
            // skips it.
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showGoodsInfo(bean: GoodsInfoBean) {
        //无需使用
        with(binding) { }
    }

    override fun setCustomContentBindingView(): View = binding.root

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    /**
     * Loading state maps directly onto the base activity's popLoading and dismissLoading.
     */
    override fun showLoading() = popLoading()

    override fun hideLoading() = dismissLoading()


}
