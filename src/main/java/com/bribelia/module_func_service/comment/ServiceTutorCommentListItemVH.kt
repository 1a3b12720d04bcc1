/*
 * Renders one tutor comment row in a multitype list. The binder inflates the row layout, and each
 * bind fills in the avatar, name, score and text, then rebuilds the tag chips. Tags are created as
 * new views on every bind, added to the row's parent layout and registered by id with the tags
 * helper. The previous bind's tag views are removed first because recycled holders still carry
 * them.
 */
package com.bribelia.module_func_service.comment

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.databinding.ServiceItemTutorCommentListBinding
import com.bribelia.module_resource.R
import com.ruffian.library.widget.RTextView

class ServiceTutorCommentListItemVH : ItemViewBinder<ServiceTutorCommentListResponse.TutorCommentItemBean, ServiceTutorCommentListItemVH.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ServiceItemTutorCommentListBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: ServiceTutorCommentListResponse.TutorCommentItemBean) {
        holder.bind(item)
    }

    //region VH
    inner class VH(viewBinding: ServiceItemTutorCommentListBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        val binding = viewBinding

        fun bind(item: ServiceTutorCommentListResponse.TutorCommentItemBean) {
            binding.run {
                serviceTCLIAvatar.loadImageWithDefaults(item.avatar)
                serviceTCLIName.text = item.nickname
                // A null score shows as zero progress; otherwise the value is passed through as a
                // float, so a score of 4 becomes 4f.
                serviceTCLIScore.setProgress(item.score?.toFloat() ?: 0f)
                // Null and empty content both fall back to the fixed placeholder text.
                serviceTCLIContent.text = if (item.content.isNullOrEmpty()) "暂无文字评价" else item.content

                //region 标签
                // 移除已有标签
                for (id in serviceTCLITags.referencedIds) {
                    // Holders are reused, so the views added by the previous bind are found by
                    // their registered ids and removed from the parent before new ones are added;
                    // otherwise tags from earlier items would pile up.
                    val view = binding.serviceTCLIParent.findViewById<View>(id)
                    binding.serviceTCLIParent.removeView(view)
                }
                // Clearing the ids here means an item with no tags leaves no stale references in
                // the helper.
                serviceTCLITags.referencedIds = intArrayOf()

                if (item.tags.isNullOrEmpty()) {
                    serviceTCLITags.visibility = View.GONE
                } else {
                    serviceTCLITags.visibility = View.VISIBLE
                    // 创建新标签
                    serviceTCLITags.referencedIds = item.tags?.map {
                        // 创建标签
                        RTextView(binding.root.context).apply {
                            text = it
                            // Each chip needs a fresh unique id because the helper references its
                            // views only by id, and the removal step above finds them the same
                            // way.
                            id = View.generateViewId()
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_11))
                            setTextColor(ContextCompat.getColor(context, R.color.gx_text_primary_color))
                            setPadding(6.dpToPx(), 4.dpToPx(), 6.dpToPx(), 4.dpToPx())
                            // If helper is null, the corner and background styling are skipped and
                            // the chip keeps only its text and padding.
                            helper?.setCornerRadius(resources.getDimension(R.dimen.dp_4))
                            helper?.setBackgroundColorNormal(ContextCompat.getColor(context, R.color.gx_tag_bg_color))
                        }
                    }?.onEach { view ->
                        // 添加标签
                        binding.serviceTCLIParent.addView(view)
                    }?.let { it.map { it.id }}?.toIntArray() ?: intArrayOf()
                }
                //endregion
            }
        }

    }
    //endregion

}
