/*
 * Shows a list of image strings as pages of the youth banner library. The library calls
 * onCreateHolder to inflate a page binding and onBindView with each item. Non-null items go to
 * BannerVH, which loads the string through loadImageWithDefaults.
 */
package com.bribelia.module_func_home.bundle_goods.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_home.databinding.HomeBundleGoodsBannerLayoutBinding
import com.youth.banner.adapter.BannerAdapter

class BundleGoodsBannerAdapter constructor(bannerList: List<String>) :
    BannerAdapter<String, BundleGoodsBannerAdapter.BannerVH>(bannerList) {
    inner class BannerVH(itemBinding: HomeBundleGoodsBannerLayoutBinding) :
        BaseViewHolder<String>(itemBinding) {
        val bannerBinding = itemBinding

        override fun bindHolderData(data: String) {
            bannerBinding.homeBundleGoodsImg.loadImageWithDefaults(data)
        }
    }

    override fun onBindView(holder: BannerVH, data: String?, position: Int, size: Int) {
        // A null item is skipped, so bindHolderData is never called with null.
        data?.also { holder.bindHolderData(it) }
    }

    /**
     * Inflated with attachToRoot false so that the banner, not the inflater, adds the page to the
     * parent.
     */
    override fun onCreateHolder(viewGroup: ViewGroup?, viewType: Int): BannerVH = BannerVH(
        HomeBundleGoodsBannerLayoutBinding.inflate(
            LayoutInflater.from(viewGroup?.context), viewGroup, false
        )
    )

}
