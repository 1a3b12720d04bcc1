/*
 * Shows the bundle goods' detail image: bindHolderData passes the bean to bindImageDetail, which
 * loads it into homeSivItemPicDetail through LargeImageLoadHelper.
 */
package com.bribelia.module_func_home.bundle_goods.viewholder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.helper.LargeImageLoadHelper
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailBean
import com.bribelia.module_func_home.databinding.HomeItemTypeHolderBundleGoodsImageDetailBinding

class BundleGoodsBottomViewHolder(viewBinding: HomeItemTypeHolderBundleGoodsImageDetailBinding)
    : BaseViewHolder<BundleGoodsDetailBean>(viewBinding) {
    val binding = viewBinding

    override fun bindHolderData(data: BundleGoodsDetailBean) {
        bindImageDetail(data)
    }

    fun bindImageDetail(bean: BundleGoodsDetailBean) {
        // goodsDetails is converted with toString() and used as the image source, loaded with the
        // image view's own context.
        LargeImageLoadHelper.loadLargeImage(binding.homeSivItemPicDetail.context, bean.goodsDetails.toString(), binding.homeSivItemPicDetail)
    }
}
