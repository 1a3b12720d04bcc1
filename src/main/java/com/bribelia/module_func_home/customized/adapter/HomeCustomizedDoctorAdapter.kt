/*
 * Binds doctor cards in a BaseQuickAdapter list. Each non-null item goes from onBindViewHolder to
 * DoctorHolder.bindHolderData, which runs four steps in turn: the rounded avatar, the text fields,
 * a styled line built from serviceNum, and the order button label and listeners. Both the order
 * button and the whole card route to the doctor info page for the item's id, each through a
 * LoginClickListener that wraps the route call.
 */
package com.bribelia.module_func_home.customized.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_home.customized.mvvm.response.HomeCustomizedPageBean
import com.bribelia.module_func_home.databinding.HomeCustomizedItemDoctorBinding
import com.bribelia.module_func_home.router.HomeRouterHelper

class HomeCustomizedDoctorAdapter(private val glideValidContext: Context):BaseQuickAdapter<HomeCustomizedPageBean.Doctor.Data,HomeCustomizedDoctorAdapter.DoctorHolder>() {

    override fun onBindViewHolder(
        holder: DoctorHolder,
        position: Int,
        item: HomeCustomizedPageBean.Doctor.Data?
    ) {
        // Null items are not bound, so a recycled card keeps its previous content and listeners.
        if (item != null) {
            holder.bindHolderData(item)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): DoctorHolder {
        return DoctorHolder(HomeCustomizedItemDoctorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }
    inner class DoctorHolder(viewBinding: HomeCustomizedItemDoctorBinding):
        BaseViewHolder<HomeCustomizedPageBean.Doctor.Data>(viewBinding) {
        private val binding = viewBinding
        override fun bindHolderData(data: HomeCustomizedPageBean.Doctor.Data) {
            bindAvatar(data)
            bindTexts(data)
            bindPrice(data)
            bindDoctorOrderAction(data)
        }
        private fun bindAvatar(data: HomeCustomizedPageBean.Doctor.Data){
            // Round mode is applied on every bind, before the image loads, so the avatar shape is
            // set again on a reused holder.
            ShapeImageViewHelper.buildRoundMode(binding.homeCustomizedSivAvatar)
            binding.homeCustomizedSivAvatar.loadImageWithDefaults(data.avatar)
        }
        @SuppressLint("SetTextI18n")
        private fun bindTexts(data: HomeCustomizedPageBean.Doctor.Data){

            binding.homeCustomizedTvDoctorName.text = data.name
            binding.homeCustomizedTvDoctorLevel.text = data.levelTag
            // joinToString keeps its default ", " separator and adds three leading spaces. For
            // example, tags [A, B] become "   A, B", and an empty list yields only the three
            // spaces.
            binding.homeCustomizedTvDoctorQuickTime.text = data.tag.joinToString(prefix = "   ")
            binding.homeCustomizedTvDoctorIntro.text = data.intro
        }
        private fun bindPrice(data: HomeCustomizedPageBean.Doctor.Data){
            // The first span is serviceNum with a fixed suffix and the second is a fixed word.
            // Both share the same 14, #333333, non-bold style and are combined into one spannable.
            val priceText = SpannableBuilderUtil.handleRichText(
                listOf(
                    RichText(textSize = 14, textContent = "${data.serviceNum}人", textColor = "#333333", fontStyleBold = false),
                    RichText(textSize = 14, textContent = "问诊", textColor = "#333333", fontStyleBold = false),
                )
            )
            binding.homeCustomizedTvDoctorPrice.text = priceText
        }
        private fun bindDoctorOrderAction(data:HomeCustomizedPageBean.Doctor.Data){
            binding.homeCustomizedTvOrderNow.text = "立即问诊"
            // Listeners are reassigned on each bind, so a recycled card routes with the current
            // data.id. The button and the card root get separate listener instances that use the
            // same route.
            binding.homeCustomizedTvOrderNow.setOnClickListener(object :LoginClickListener({ HomeRouterHelper.routeDoctorInfoPage(data.id) }){})
            binding.root.setOnClickListener(object :LoginClickListener({ HomeRouterHelper.routeDoctorInfoPage(data.id) }){})
        }
    }
}
