/*
 * Binds live-room recommendation rows for a BaseQuickAdapter list. Each row gets one
 * ServiceItemLiveRecommendBinding, and its holder fills avatar, name or title, intro, price and
 * button text from a LiveRecommendBean.
 */
package com.bribelia.module_func_service.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.databinding.ServiceItemLiveRecommendBinding
import com.bribelia.module_func_service.doctor_live.mvvm.response.LiveRecommendBean
import com.bribelia.module_resource.R

class LiveRoomRecommendAdapter :
    BaseQuickAdapter<LiveRecommendBean, BaseViewHolder<LiveRecommendBean>>() {

    override fun onBindViewHolder(
        holder: BaseViewHolder<LiveRecommendBean>,
        position: Int,
        item: LiveRecommendBean?
    ) {
        // A null item skips binding, and the recycled row keeps whatever it showed before.
        item?.run { holder.bindHolderData(this) }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LiveRecommendBean> {
        // Inflates from parent.context; the context parameter is not read.
        val binding = ServiceItemLiveRecommendBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecommendVH(binding)
    }


    inner class RecommendVH(val binding: ServiceItemLiveRecommendBinding) :
        BaseViewHolder<LiveRecommendBean>(binding) {

        override fun bindHolderData(data: LiveRecommendBean) {
            binding.recommendAvatar.loadImageWithDefaults(data.avatar)

            binding.apply {
                // Only the exact string "doctor" shows the name view and the fixed senior-doctor
                // tag; every other type, null included, shows the title view. Each branch sets all
                // three visibilities, so recycled rows carry no stale state.
                if (data.type == "doctor") {
                    recommendTitle.setVisibility(false)
                    recommendDoctorName.setVisibility(true)
                    recommendInfoTag.setVisibility(true)
                    recommendInfoTag.text = "高级医生"
                } else {
                    recommendTitle.setVisibility(true)
                    recommendDoctorName.setVisibility(false)
                    recommendInfoTag.setVisibility(false)
                }
                // Both views get the title, so a change of type only changes which one is visible.
                recommendTitle.text = data.title
                recommendDoctorName.text = data.title
                recommendIntro.text = data.intro
                // The currency character from resources is prefixed to price; for example, a price
                // of 99 reads as that character followed by "99".
                recommendPrice.text = AppKit.getString(R.string.mr_cny_char) + data.price
                recommendBtn.text = data.button.text
            }
        }


    }

}
