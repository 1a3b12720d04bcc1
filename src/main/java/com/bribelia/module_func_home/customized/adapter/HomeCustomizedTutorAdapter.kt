/*
 * Binds tutor cards in a BaseQuickAdapter list. onBindViewHolder passes each non-null item to
 * CounselorCardViewHolder. The holder fills the avatar and name, the level title and icon, the
 * level tag, the intro, the slash-joined tags and a count line, then wires the purchase button and
 * the card root. The adapter-level consultTypeId is shared by all holders and read only when a
 * click fires, so a change to it applies to rows already on screen without rebinding.
 */
package com.bribelia.module_func_home.customized.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_api_login.listener.LoginClickListener
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.LevelMapperHelper
import com.bribelia.module_func_home.customized.mvvm.response.HomeCustomizedPageBean
import com.bribelia.module_func_home.databinding.HomeCustomizedItemTutorBinding
import com.bribelia.module_func_home.router.HomeRouterHelper
import com.bribelia.module_resource.R

class HomeCustomizedTutorAdapter(private val glideValidContext: Context): BaseQuickAdapter<HomeCustomizedPageBean.Tutor.Data,HomeCustomizedTutorAdapter.CounselorCardViewHolder>(){
    /**
     * May be null, and is passed through unchanged. It is supplied as both the second and the
     * third argument of routeTutorHomePage.
     */
    var consultTypeId:String?=null

    override fun onBindViewHolder(
        holder: CounselorCardViewHolder,
        position: Int,
        item: HomeCustomizedPageBean.Tutor.Data?
    ) {
        // Null items are not bound, so the recycled card keeps its previous content and listeners.
        if (item != null) {
            holder.bindHolderData(item)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CounselorCardViewHolder {
        return CounselorCardViewHolder(HomeCustomizedItemTutorBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    inner class CounselorCardViewHolder(viewBinding: HomeCustomizedItemTutorBinding):BaseViewHolder<HomeCustomizedPageBean.Tutor.Data>(viewBinding) {
        private val binding = viewBinding
        override fun bindHolderData(data: HomeCustomizedPageBean.Tutor.Data) {
            bindHeader(data)
            bindLevelAlias(data)
            bindIntro(data)
            bindTags(data)
            bindPrice(data)
            bindConsultNow(data)
        }
        private fun bindConsultNow(data: HomeCustomizedPageBean.Tutor.Data){
            binding.homeCustomizedTvOrderNow.text = "立即购买"
            // Captures the outer adapter instead of its current consultTypeId value, so each click
            // uses the value held at click time.
            val adapter = this@HomeCustomizedTutorAdapter
            binding.homeCustomizedTvOrderNow.setOnClickListener(object :LoginClickListener({ HomeRouterHelper.routeTutorHomePage(data.id,adapter.consultTypeId,adapter.consultTypeId) }){})
            binding.root.setOnClickListener(object :LoginClickListener({ HomeRouterHelper.routeTutorHomePage(data.id,adapter.consultTypeId,adapter.consultTypeId) }){})
        }
        private fun bindHeader(data:HomeCustomizedPageBean.Tutor.Data) {
            binding.homeCustomizedSivAvatar.loadImageWithDefaults(data.avatar, null, null, R.drawable.mr_default_avatar)
            binding.homeCustomizedTvTutorName.text = data.name
            // When level is null, the year text and level icon are cleared.
            data.level?.toInt()?.let { level ->
                binding.homeCustomizedTvTutorYear.text =  LevelMapperHelper.getTitleByLevel(level)
                // Both LevelMapperHelper lookups use the same converted level, which keeps the
                // title and the icon in step.
                binding.homeCustomizedTvTutorLevel.setImageResource(LevelMapperHelper.getTitleIconByLevel(level))
            } ?: run {
                // Clearing matters because holders are recycled. Without it, a card with no level
                // would still show the previous tutor's title and icon.
                binding.homeCustomizedTvTutorYear.text = null
                binding.homeCustomizedTvTutorLevel.setImageDrawable(null)
            }

        }

        private fun bindLevelAlias(data:HomeCustomizedPageBean.Tutor.Data) {
            binding.homeCustomizedTvTutorLevelAlias.text = data.levelTag
        }
        private fun bindIntro(data:HomeCustomizedPageBean.Tutor.Data) {
            binding.homeCustomizedTvTutorIntro.text = data.intro
        }

        @SuppressLint("SetTextI18n")
        private fun bindPrice(data:HomeCustomizedPageBean.Tutor.Data) {
            binding.homeCustomizedTvTutorPrice.text = "${data.serviceNum}人咨询"
        }

        private fun bindTags(data:HomeCustomizedPageBean.Tutor.Data) {
            // Visibility and text both follow tag emptiness. An empty list hides the view and also
            // sets its text to an empty string.
            binding.homeCustomizedTvTutorTags.setVisibility(data.tag.isNotEmpty())
            binding.homeCustomizedTvTutorTags.text = buildTagText(data)
        }

        private fun buildTagText(data:HomeCustomizedPageBean.Tutor.Data): String {
            return if (data.tag.isNotEmpty()) {
                // For example, tags [A, B, C] become "A/B/C", and a single tag is shown without
                // any slash.
                data.tag.joinToString("/")
            } else ""
        }
    }

}
