/*
 * Shows a list of user comments, one row per HomeUserCommentBean.Data, and starts empty, so rows
 * appear only once a list is submitted. onCreateViewHolder inflates a row binding.
 * onBindViewHolder passes each non-null item to VH.bindHolderData. That method fills the avatar,
 * name and text, sets up a nested horizontal tag list through HomeEvaluateTagContentAdapter, and
 * shows or hides the media container.
 */
package com.bribelia.module_func_home.evaluate.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_home.databinding.HomeItemEvaluateBinding
import com.bribelia.module_func_home.evaluate.mvvm.response.HomeUserCommentBean
import com.bribelia.module_resource.R

class HomeEvaluateDataAdapter :
    BaseQuickAdapter<HomeUserCommentBean.Data, HomeEvaluateDataAdapter.VH>(emptyList()) {

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: HomeUserCommentBean.Data?
    ) {
        // A null item is skipped, so a recycled row keeps whatever content it was last bound with.
        item?.let {
            holder.bindHolderData(it)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val binding = HomeItemEvaluateBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    inner class VH(viewBinding: HomeItemEvaluateBinding) :
        BaseViewHolder<HomeUserCommentBean.Data>(viewBinding) {

        val binding: HomeItemEvaluateBinding = viewBinding

        override fun bindHolderData(data: HomeUserCommentBean.Data) {
            // If the avatar URL fails to load, mr_default_avatar is shown instead.
            binding.evaluateAvatar.loadImageWithDefaults(
                url = data.userAvatar,
                errorRes = R.drawable.mr_default_avatar
            )
            binding.evaluateUserName.text = data.userName
            binding.evaluateContent.text = data.content
            setupTagRecycler(data)
            // 媒体容器可见性控制
            val hasMedia = !data.image.isNullOrEmpty() || !data.video.isNullOrEmpty()
            // isNullOrEmpty also covers null, which Gson can leave in these non-null fields. For
            // example, image "" with video "a.mp4" gives true and shows the container, while both
            // empty hides it.
            binding.flMediaContainer.setVisibility(hasMedia)
        }

        /**
         * 配置标签选项列表
         */
        fun setupTagRecycler(item: HomeUserCommentBean.Data) {
            binding.evaluateTagRecycler.apply {
                // The layout manager and tag adapter are created once per row view and kept across
                // rebinds, so scrolling doesn't rebuild them.
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                }
                if (adapter == null) {
                    // On the first bind of this row view, the tag adapter starts with this item's
                    // tags.
                    adapter = HomeEvaluateTagContentAdapter(item.tag)
                } else {
                    // 复用的条目需要刷新为当前数据的标签
                    (adapter as? HomeEvaluateTagContentAdapter)?.submitList(item.tag)
                }
            }
        }
    }

}
