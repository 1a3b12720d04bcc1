/*
 * Shows one comment's tags as a horizontal strip, one string per entry. HomeEvaluateDataAdapter
 * builds it with the first bound comment's tags. When that row is reused for another comment, it
 * refills the strip through submitList.
 */
package com.bribelia.module_func_home.evaluate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.databinding.HomeItemEvaluateTagBinding

class HomeEvaluateTagContentAdapter(
    list: List<String>
) : BaseQuickAdapter<String, HomeEvaluateTagContentAdapter.ContentVH>(list) {

    override fun onBindViewHolder(
        holder: ContentVH,
        position: Int,
        item: String?
    ) {
        // Null entries are skipped, and the row keeps the text it last showed.
        item?.let {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ContentVH {
        val binding = HomeItemEvaluateTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ContentVH(binding)
    }

    inner class ContentVH(viewBinding: HomeItemEvaluateTagBinding) :
        BaseViewHolder<String>(viewBinding) {

        val binding: HomeItemEvaluateTagBinding = viewBinding

        override fun bindHolderData(data: String) {
            // The tag string is shown as is. An empty string gives an empty label.
            binding.evaluateTvTagContent.text = data
        }
    }

}
