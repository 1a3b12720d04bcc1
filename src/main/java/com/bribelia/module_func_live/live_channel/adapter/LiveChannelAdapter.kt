/*
 * Binds live-session rows, one view holder type for every row. The numeric taskStatus picks the
 * live icon visibility, the status image and whether the booking button is shown. isReservat picks
 * whether that button is enabled and which label it shows. The status text is shown exactly as the
 * bean supplies it.
 */
package com.bribelia.module_func_live.live_channel.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setInVisibility
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageByResourceWithDefaults
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_live.databinding.LiveAdapterLiveChannelBinding
import com.bribelia.module_func_live.live_channel.mvvm.response.LiveListBean
import com.bribelia.module_resource.R

class LiveChannelAdapter :
    BaseQuickAdapter<LiveListBean, BaseViewHolder<LiveListBean>>() {

    companion object {
        /**
         * Status codes compared against taskStatus; only these three values get a status image.
         */
        private const val APPLY_STATUS_LIVING: Int = 2
        private const val APPLY_STATUS_FORESHOW: Int = 4
        private const val APPLY_STATUS_OVER: Int = 6
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<LiveListBean>,
        position: Int,
        item: LiveListBean?,
    ) {
        // A null item leaves the holder unbound.
        if (item == null) return
        holder.bindHolderData(item)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<LiveListBean> {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = LiveAdapterLiveChannelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // viewType is ignored, so every position gets the same holder layout.
        return ChannelVH(binding)
    }

    inner class ChannelVH(val binding: LiveAdapterLiveChannelBinding) :
        BaseViewHolder<LiveListBean>(binding) {

        override fun bindHolderData(data: LiveListBean) {
            bindAvatar(data)
            bindLiveStatus(data)
            bindApplyButton(data)
        }

        fun bindAvatar(bean: LiveListBean) {
            binding.speakerAvatar.loadImageWithDefaults(url = bean.frontCover)
        }

        fun bindLiveStatus(bean: LiveListBean) {
            // The live icon's visibility follows whether taskStatus equals 2.
            binding.liveIcon.setInVisibility(bean.taskStatus == APPLY_STATUS_LIVING)
            binding.liveStatus.text = bean.statusContent
            // For example, 2 loads the animated GIF, 4 sets the foreshow image, and 6 sets the
            // playback image.
            when (bean.taskStatus) {
                APPLY_STATUS_LIVING -> {
                    binding.liveGifSvg.loadImageByResourceWithDefaults(
                        resource = R.drawable.icon_live_anim,
                        isGif = true
                    )
                }

                APPLY_STATUS_FORESHOW -> {
                    binding.liveGifSvg.setImageResource(R.drawable.mr_live_foreshow)
                }

                APPLY_STATUS_OVER -> {
                    binding.liveGifSvg.setImageResource(R.drawable.mr_live_playback)
                }
            }
        }

        /**
         * Status 4, or any status outside 2 and 6, shows the button; 2 and 6 hide it.
         */
        fun bindApplyButton(bean: LiveListBean) {
            // Booking is only offered for lives that are neither running nor finished
            binding.liveApplyBtn.setVisibility(
                bean.taskStatus != APPLY_STATUS_LIVING && bean.taskStatus != APPLY_STATUS_OVER
            )
            // Only isReservat 0 counts as not booked; for example, 1 disables the button and
            // switches to the booked label.
            binding.liveApplyBtn.isEnabled = bean.isReservat == 0
            binding.liveApplyBtn.text = if (bean.isReservat == 0) "预约" else "已预约"
        }
    }
}
