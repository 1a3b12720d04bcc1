/*
 * Adapts a list of banner entries for a youth.banner carousel. onCreateHolder inflates one item
 * binding per page, and onBindView passes each non-null entry to VH. VH loads the entry's
 * contentUrl image and makes a tap forward the entry's gotoX value to AppGotoHelper.
 */
package com.bribelia.module_func_home.customized.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_home.customized.mvvm.response.HomeCustomizedPageBean
import com.bribelia.module_func_home.databinding.HomeCustomizedItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

class HomeCustomizedBannerAdapter(private val glideValidContext: Context,bannerModels: MutableList<HomeCustomizedPageBean.Banner.Data>)
    :BannerAdapter<HomeCustomizedPageBean.Banner.Data,HomeCustomizedBannerAdapter.VH>(bannerModels) {
    override fun onBindView(
        holder: VH,
        data: HomeCustomizedPageBean.Banner.Data?,
        position: Int,
        size: Int
    ) {
        // The carousel may pass a null entry. Such a page is not rebound, so it keeps whatever
        // image and listener the holder last had.
        if (data != null) {
            holder.bindHolderData(data)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(HomeCustomizedItemBannerBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }
    inner class VH(viewBinding: HomeCustomizedItemBannerBinding):BaseViewHolder<HomeCustomizedPageBean.Banner.Data>(viewBinding) {
        private val binding = viewBinding
        override fun bindHolderData(data: HomeCustomizedPageBean.Banner.Data) {
            // The click listener is replaced on every bind, so a recycled holder navigates with
            // the entry it currently shows rather than an earlier one.
            binding.homeCusIvBanner.setOnClickListener {
                AppGotoHelper.handleGoto(data.gotoX)
            }
            binding.homeCusIvBanner.loadImageWithDefaults(data.contentUrl)
        }

    }
}
