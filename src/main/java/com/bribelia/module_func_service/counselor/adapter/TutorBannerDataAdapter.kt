/*
 * Drives a banner of TutorConsultBannerBean pages. It starts with an empty list, and data is
 * supplied through the banner library later. Each page loads its image, and a tap passes the
 * bean's gotoX to AppGotoHelper, which decides where to go.
 */
package com.bribelia.module_func_service.counselor.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.counselor.mvvm.response.TutorConsultBannerBean
import com.bribelia.module_func_service.databinding.ServiceCounselorItemBannerBinding
import com.youth.banner.adapter.BannerAdapter

/**
 * 轮播图的适配器
 */
class TutorBannerDataAdapter :
    BannerAdapter<TutorConsultBannerBean, BaseViewHolder<TutorConsultBannerBean>>(emptyList()) {
    /**
     * A null page is skipped and the holder keeps its previous image and click target.
     */
    override fun onBindView(holder: BaseViewHolder<TutorConsultBannerBean>, data: TutorConsultBannerBean?, position: Int, size: Int) {
        data?.let {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TutorConsultBannerBean> {
        return TutorBannerVH(ServiceCounselorItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

    inner class TutorBannerVH(val binding: ServiceCounselorItemBannerBinding) : BaseViewHolder<TutorConsultBannerBean>(binding) {
        override fun bindHolderData(data: TutorConsultBannerBean) {
            binding.serviceTutorIvBanner.run {
                // The listener is set on each bind, replacing the old one, so a reused page opens
                // its current bean's target.
                setOnClickListener {
                    onBannerClick(data, it)
                }
                loadImageWithDefaults(data.image)
            }
        }
    }

    private fun onBannerClick(bean: TutorConsultBannerBean, view: View) {
        // Only gotoX is used; the clicked view plays no part.
        AppGotoHelper.handleGoto(bean.gotoX)
    }

}
