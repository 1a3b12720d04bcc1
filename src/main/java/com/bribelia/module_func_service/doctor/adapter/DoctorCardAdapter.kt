/*
 * Shows DoctorInfo entries as cards in a BaseQuickAdapter, with one view holder per inflated
 * ServiceItemDoctorDetailCardBinding. Binding a card runs fixed steps: the avatar with rounded
 * corners, the text fields, a two-part price, and the click routing. It finishes by showing a
 * bottom spacer on the last card only. The order button and the whole card both run the same
 * LoginClickListener-wrapped route to the doctor home page, passing doctorId and orderId.
 */
package com.bribelia.module_func_service.doctor.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_service.databinding.ServiceItemDoctorDetailCardBinding
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorInfo
import com.bribelia.module_func_service.router.ServiceRouterHelper
import com.bribelia.module_resource.R

//医生服务卡片
class DoctorCardAdapter(private val glideValidContext: Context) : BaseQuickAdapter<DoctorInfo, DoctorCardAdapter.DoctorCardViewHolder>() {

    override fun onBindViewHolder(holder: DoctorCardViewHolder, position: Int, item: DoctorInfo?) {
        // A null item skips binding entirely, so a recycled holder keeps showing whatever it was
        // last bound with.
        item?.let { holder.bindHolderData(it) }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DoctorCardViewHolder {
        return DoctorCardViewHolder(
            ServiceItemDoctorDetailCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }


    inner class DoctorCardViewHolder(val binding: ServiceItemDoctorDetailCardBinding) : BaseViewHolder<DoctorInfo>(binding) {

        override fun bindHolderData(data: DoctorInfo) {
            bindAvatar(data)
            bindTextFields(data)
            bindPrice(data)
            bindOrderAction(data)
            updateBottomVisibility()
        }

        private fun updateBottomVisibility() {
            // bindingAdapterPosition is read at bind time against the current item count, so with
            // 5 items only position 4 shows the spacer.
            binding.viewBottomHolder.setVisibility(bindingAdapterPosition == items.size - 1)
        }
        private fun bindAvatar(dataInfo: DoctorInfo){
            // Sets an 8f corner mode on the avatar view first, then loads the avatar through the
            // shared default loading helper.
            ShapeImageViewHelper.buildCornerMode(binding.serviceSivAvatar, 8f)
            binding.serviceSivAvatar.loadImageWithDefaults(dataInfo.avatar)
        }

        @SuppressLint("SetTextI18n")
        private fun bindTextFields(info: DoctorInfo) {
            binding.apply {
                serviceTvDoctorName.text = info.realName
                serviceTvDoctorLevel.text = info.levelName
                // Years and the earliest bookable time are placed into fixed templates; for
                // example, years 3 gives "从业3年".
                serviceTvDoctorYear.text = "从业${info.years}年"
                serviceTvDoctorQuickTime.text = "最快可约：${info.applyTime}"
                serviceTvDoctorIntro.text = info.intro
            }
        }

        @SuppressLint("SetTextI18n")
        private fun bindOrderAction(info: DoctorInfo) {
            binding.apply {
                serviceTvOrderNow.text = "立即预约"
                // The button and the card root get separate listener objects that wrap the same
                // routing lambda, so either tap opens the same page with the same IDs.
                serviceTvOrderNow.setOnClickListener(
                    object : LoginClickListener({
                        ServiceRouterHelper.routeDoctorHomeNewPage(info.doctorId, info.orderId)
                    }) {}
                )
                root.setOnClickListener(
                    object : LoginClickListener({
                        ServiceRouterHelper.routeDoctorHomeNewPage(info.doctorId, info.orderId)
                    }) {}
                )
            }
        }

        private fun bindPrice(info: DoctorInfo) {
            // Both spans use size sp_14 and colour #FF3636 and are joined in order, so a price of
            // 99 renders as "¥" followed by "99起/次".
            val price = SpannableBuilderUtil.handleRichText(listOf(
                RichText(textContent = "¥", textSizePix = R.dimen.sp_14, textColor = "#FF3636"),
                RichText(textContent = "${info.price}起/次", textSizePix = R.dimen.sp_14, textColor = "#FF3636")
            ))
            binding.serviceTvDoctorPrice.text = price
        }
    }
}
