/*
 * Shows a bundle goods detail page and leads to its payment page. initData observes the view
 * model's detail LiveData, then requests the detail by sendId. Each result is rendered into the
 * holder container by BundleGoodsDetailTypeViewHolderFactory, and the pay button is updated. The
 * three routed fields are filled by BundleGoodsDetailActivity__TheRouter__Autowired and passed
 * unchanged to the pay route on click.
 */
package com.bribelia.module_func_home.bundle_goods.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_func_home.bundle_goods.factory.BundleGoodsDetailTypeViewHolderFactory
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailBean
import com.bribelia.module_func_home.bundle_goods.mvvm.viewmodel.BundleGoodsViewModel
import com.bribelia.module_func_home.databinding.HomeActivityBundleGoodsDetailBinding
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.therouter.router.Autowired

/**
 * 商品详情
 */
class BundleGoodsDetailActivity : BaseActivity() {

    /**
     * Inflated on first access. setCustomContentBindingView hands its root to the base activity.
     */
    private val binding by lazy {
        HomeActivityBundleGoodsDetailBinding.inflate(layoutInflater)
    }
    /**
     * Created through ViewModelProvider(this). getChildData exposes the same instance to the base
     * class.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(BundleGoodsViewModel::class.java) }

    /**
     * Used as the id for the detail request and forwarded to the pay route. It stays null if no
     * parser supplies it.
     */
    @Autowired
    var sendId: String? = null

    @Autowired
    var goodsId: String? = null

    @Autowired
    var serviceType: String? = null

    override fun initEvent() {
        bindPageTitle("商品详情")
        bindCommonTopVisibility(true)
        defaultFeedbackMenu(false)
    }

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return viewModel
    }

    override fun initData() {
        viewModel.bundleGoodsDetailLiveData.observe(this) { bean ->
            bindBundleGoodsDetail(this, bean)
        }
        // goodsId is not part of this request; only sendId is sent.
        viewModel.bundleGoodsDetailInfo(sendId)
    }

    /**
     * 将商品详情内容绑定到页面
     */
    private fun bindBundleGoodsDetail(activity: BundleGoodsDetailActivity, bean: BundleGoodsDetailBean) {
        BundleGoodsDetailTypeViewHolderFactory.addViewHolderForResult(
            activity.layoutInflater,
            activity.binding.bundleGoodsHolderContainer,
            bean
        )
        // Runs after the holders are added, on every emission.
        updatePayButton(bean)
    }

    /**
     * 更新底部支付按钮
     */
    @SuppressLint("SetTextI18n")
    private fun updatePayButton(bean: BundleGoodsDetailBean?) {
        // A null bean leaves the button's text and click listener untouched. For example, price
        // "99" gives "99元 立即购买".
        bean?.let {
            binding.homeTvPayNow.text = it.price + "元 立即购买"
            binding.homeTvPayNow.setOnClickListener(::onPayClicked)
        }
    }

    /**
     * 点击支付
     */
    private fun onPayClicked(view: View) {
        // Any of the three values may be null here, and the clicked view is not used.
        HomeRouterHelper.routeBundleGoodsPayPage(goodsId,sendId,serviceType)
    }
}
