/*
 * Renders invite items as rows, each showing a cover image, a title, an intro and a styled price
 * line. Rows are created by onCreateViewHolder and filled by VM.bindHolderData. bindHolderData
 * delegates the price text to formatPrice. formatPrice joins three colored segments through
 * SpannableBuilderUtil.handleRichText.
 */
package com.bribelia.module_func_home.invite.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_home.databinding.HomeItemInviteBinding
import com.bribelia.module_func_home.invite.mvvm.response.HomeInviteListBean

/**
 * The given list is handed to BaseQuickAdapter as the initial items, so rows appear without a
 * later submit.
 */
class HomeInviteListAdapter(
    private val glideValidContext: Context, models: MutableList<HomeInviteListBean.Data>
) : BaseQuickAdapter<HomeInviteListBean.Data, HomeInviteListAdapter.VM>(models) {

    inner class VM(val binding: HomeItemInviteBinding) : BaseViewHolder<HomeInviteListBean.Data>(binding) {
        override fun bindHolderData(data: HomeInviteListBean.Data) {
            binding.run {
                homeInviteIvCover.loadImageWithDefaults(
                    url = data.cover,
                )
                homeInviteTvTitle.text = data.title
                homeInviteTvDesc.text = data.intro
                // Built fresh on every bind from the current item's price fields.
                homeInviteTvPrice.text = formatPrice(data)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VM {
        return VM(HomeItemInviteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Null items are skipped, so a recycled row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: VM, position: Int, item: HomeInviteListBean.Data?) {
        item?.apply { holder.bindHolderData(this) }
    }

    /**
     * Segments are concatenated in order with no separator beyond the spaces inside the middle
     * text. For example, price "99" and percentagePrice "10" give "￥99   推荐成功返￥10": dark first,
     * gray middle, red last, all size 11 and not bold.
     */
    private fun formatPrice(data: HomeInviteListBean.Data): CharSequence {
        return SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(textColor = "#333333", textContent = "￥" + data.price, textSize = 11, fontStyleBold = false),
                RichText(textColor = "#72767E", textContent = "   推荐成功返", textSize = 11, fontStyleBold = false),
                RichText(textColor = "#DF5957", textContent = "￥" + data.percentagePrice, textSize = 11, fontStyleBold = false)
            )
        )
    }
}
