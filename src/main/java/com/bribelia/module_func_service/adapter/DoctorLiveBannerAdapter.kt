/*
 * Feeds doctor live-room cards to a youth banner: onCreateHolder inflates one card binding per
 * holder, and onBindView hands each non-null item to the holder, which fills the name, cover,
 * button, intro, click handling and live animation in turn. buttonStatus drives both the button
 * and whether a tap does anything. At 0 the button shows the queue label disabled and the card
 * ignores taps, at 1 it shows the same label enabled and taps route, and any other value shows the
 * consult label and taps route.
 */
package com.bribelia.module_func_service.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageByResourceWithDefaults
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.databinding.ServiceItemDoctorLiveBannerBinding
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorLivingRoomInfo
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_resource.R
import com.youth.banner.adapter.BannerAdapter

/**
 * Description: 医生直播卡片适配的banner
 */
class DoctorLiveBannerAdapter(
    val glideValidContext: Context,
    bannerList: MutableList<DoctorLivingRoomInfo>
) : BannerAdapter<DoctorLivingRoomInfo, DoctorLiveBannerAdapter.DoctorLiveBannerHolder>(bannerList) {


    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): DoctorLiveBannerHolder {
        return DoctorLiveBannerHolder(
            ServiceItemDoctorLiveBannerBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    override fun onBindView(
        holder: DoctorLiveBannerHolder?,
        data: DoctorLivingRoomInfo?,
        position: Int,
        size: Int
    ) {
        // A null item leaves the holder as it was, so a recycled card keeps the previous doctor's
        // content.
        data?.apply {
            holder?.bindHolderData(this)
        }
    }

    inner class DoctorLiveBannerHolder(val binding: ServiceItemDoctorLiveBannerBinding) :
        BaseViewHolder<DoctorLivingRoomInfo>(binding) {
        override fun bindHolderData(data: DoctorLivingRoomInfo) {
            bindDoctorName(data)
            bindCover(data)
            bindButton(data)
            bindIntro(data)
            bindClickListener(data)
            bindLiveGif(data)
        }

        fun bindCover(info: DoctorLivingRoomInfo){
            binding.rivDoctorBg.loadImageWithDefaults(info.cover)
        }

        fun bindDoctorName(info: DoctorLivingRoomInfo) {
            binding.tvDoctorName.text = info.doctorName
            // Both branches set visibility, so a recycled card never keeps a label from an earlier
            // doctor; null and empty doctorLevel both hide it.
            if (TextUtils.isEmpty(info.doctorLevel)) {
                binding.tvDoctorLabel.visibility = View.GONE
            } else {
                binding.tvDoctorLabel.text = info.doctorLevel
                binding.tvDoctorLabel.visibility = View.VISIBLE
            }
        }

        fun bindLiveGif(info: DoctorLivingRoomInfo) {
            // Every card loads the same animated resource; info is not read.
            binding.ivGifLive.loadImageByResourceWithDefaults(R.drawable.icon_live_anim,isGif = true)
        }

        @SuppressLint("SetTextI18n")
        fun bindButton(info: DoctorLivingRoomInfo) {
            binding.tvState.text = info.buttonNote
            // Only status 0 disables the button; for example, status 2 is enabled and reads "去问诊".
            binding.tvDetail.isEnabled = info.buttonStatus != 0
            binding.tvDetail.text = when (info.buttonStatus) {
                0 -> "立即排队"
                1 -> "立即排队"
                else -> "去问诊"
            }
        }

        fun bindClickListener(info: DoctorLivingRoomInfo) {
            // The tap is set on the whole card rather than on tvDetail.
            binding.root.setOnClickListener {
                routeDoctorInfoOnClick(info, it)
            }
        }

        private fun routeDoctorInfoOnClick(info: DoctorLivingRoomInfo, it: View?) {
            // This matches the disabled button: status 0 opens nothing.
            if (info.buttonStatus == 0) {
                return
            }
            // 跳转直播医生信息页
            ServiceRouterHelper.routeLiveDoctorInfoPage(info.roomId.toString())
        }

        @SuppressLint("SetTextI18n")
        fun bindIntro(info: DoctorLivingRoomInfo) {
            binding.tvContent.text = info.doctorIntro
        }

    }
}
