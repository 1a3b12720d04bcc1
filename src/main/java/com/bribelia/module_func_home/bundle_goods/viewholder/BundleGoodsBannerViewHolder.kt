/*
 * Sets up the detail page's image banner from a BundleGoodsDetailBean: bindHolderData hands the
 * bean to bindBanner, which sets the indicator, page transformer, autoplay interval and an adapter
 * over bean.images.
 */
package com.bribelia.module_func_home.bundle_goods.viewholder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.bundle_goods.adapter.BundleGoodsBannerAdapter
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailBean
import com.bribelia.module_func_home.databinding.HomeItemTypeHolderBannerHeaderBinding
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.ScaleInTransformer

class BundleGoodsBannerViewHolder(viewBinding: HomeItemTypeHolderBannerHeaderBinding)
    : BaseViewHolder<BundleGoodsDetailBean>(viewBinding) {
    val binding = viewBinding

    override fun bindHolderData(data: BundleGoodsDetailBean) {
        bindBanner(data)
    }

    fun bindBanner(bean: BundleGoodsDetailBean) {
        binding.run {
            bannerBundleGoods.apply {

                // Each bind builds a fresh indicator and adapter, so a rebind replaces the
                // banner's earlier setup.
                val indicator = CircleIndicator(context)
                indicator.indicatorConfig.selectedWidth = 5
                indicator.indicatorConfig.normalWidth = 5
                setIndicator(indicator)
                setPageTransformer(ScaleInTransformer())
                // Autoplay interval in milliseconds, so pages advance every five seconds.
                setLoopTime(5000)
                setAdapter(BundleGoodsBannerAdapter(bean.images))
            }
        }
    }
}
