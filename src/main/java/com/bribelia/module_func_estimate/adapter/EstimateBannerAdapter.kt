/*
 * Supplies pages to the banner widget: onCreateHolder inflates one banner item layout and wraps it
 * in TutorBannerVH, then onBindView passes each non-null entry to that holder, which loads the
 * entry's coverSelection image into the banner ImageView. The adapter is built with an empty list,
 * so entries reach it later through the banner library.
 */
package com.bribelia.module_func_estimate.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_estimate.databinding.EstimateFragmentBannerItemBinding
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3BannerData
import com.youth.banner.adapter.BannerAdapter
import kotlin.collections.emptyList

class EstimateBannerAdapter :
        BannerAdapter<EstimateV3BannerData, BaseViewHolder<EstimateV3BannerData>>(emptyList()) {
    override fun onBindView(
            holder: BaseViewHolder<EstimateV3BannerData>,
            data: EstimateV3BannerData?,
            position: Int,
            size: Int
    ) {
        // A null entry is skipped, so the page keeps whatever image its view last showed.
        data?.also {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<EstimateV3BannerData> {
        val binding = EstimateFragmentBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TutorBannerVH(binding)
    }

    inner class TutorBannerVH(val viewBinding: EstimateFragmentBannerItemBinding) :
            BaseViewHolder<EstimateV3BannerData>(viewBinding) {
        override fun bindHolderData(data: EstimateV3BannerData) {
            viewBinding.estimateIvBanner.loadImageWithDefaults(data.coverSelection)
        }
    }
}
