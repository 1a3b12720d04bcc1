/*
 * Shows a list of ad cards inside a chat message. Creation inflates the card layout for each row.
 * The inner CardVH holder fills each card from a ChatLineAdContentBean, and its button hands the
 * card's gotoX to AppGotoHelper. Null items are skipped during binding, so a recycled holder keeps
 * its earlier content.
 */
package com.belnevio.module_func_assistant.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.belnevio.module_func_assistant.databinding.ChatItemCardChildernBinding
import com.belnevio.module_func_assistant.mvvm.response.ChatLineAdContentBean
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_resource.R

class ChatMessageCardAdapter :
    BaseQuickAdapter<ChatLineAdContentBean, ChatMessageCardAdapter.CardVH>() {


    override fun onBindViewHolder(holder: CardVH, position: Int, data: ChatLineAdContentBean?) {
        if (data != null) {
            holder.bindHolderData(data)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): CardVH {
        return CardVH(
            ChatItemCardChildernBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * An inner class, so each holder keeps a reference to its enclosing adapter.
     */
    inner class CardVH(itemBinding: ChatItemCardChildernBinding) :
        BaseViewHolder<ChatLineAdContentBean>(itemBinding) {

        private val binding: ChatItemCardChildernBinding = itemBinding

        @SuppressLint("SetTextI18n")
        override fun bindHolderData(data: ChatLineAdContentBean) {
            // mr_default_avatar is passed to loadImageWithDefaults as the default image for this
            // picture.
            binding.cardAvatar.loadImageWithDefaults(data.picture, R.drawable.mr_default_avatar)
            binding.cardTvName.text = data.title
            binding.cardTvDesc.text = data.describe
            // The price string is shown exactly as received, with no formatting added here.
            binding.cardTvNum.text = data.price
            binding.cardBtn.text = data.clickText
            // Each bind sets a new listener that replaces the previous one, so a recycled button
            // navigates with the gotoX of the row it now shows.
            binding.cardBtn.setOnClickListener {
                AppGotoHelper
                    .handleGoto(data.gotoX)
            }
        }
    }
}
