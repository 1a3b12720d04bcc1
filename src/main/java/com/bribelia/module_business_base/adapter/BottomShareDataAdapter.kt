/*
 * Shows ShareDataBean items in a BaseQuickAdapter list. Each holder inflates one
 * BbcItemShareBinding and copies an item's name and icon into it.
 */
package com.bribelia.module_business_base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.databinding.BbcItemShareBinding
import com.bribelia.module_business_base.entity.ShareDataBean

class BottomShareDataAdapter(
    list: List<ShareDataBean>
) : BaseQuickAdapter<ShareDataBean, BottomShareDataAdapter.ShareViewHolder>(list) {


    override fun onBindViewHolder(holder: ShareViewHolder, position: Int, item: ShareDataBean?) {
        // A null item is skipped, so the holder keeps whatever it showed before.
        item?.let { holder.bindHolderData(it) }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ShareViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = BbcItemShareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ShareViewHolder(binding)
    }

    inner class ShareViewHolder(viewBinding: BbcItemShareBinding) : BaseViewHolder<ShareDataBean>(viewBinding) {

        private val binding: BbcItemShareBinding = viewBinding

        override fun bindHolderData(data: ShareDataBean) {

            binding.apply {
                bbcTvShareTitle.setText(data.shareName)
                // shareIcon is used as a drawable resource id.
                bbcImgShareRes.setImageResource(data.shareIcon)
            }

        }

    }

}
