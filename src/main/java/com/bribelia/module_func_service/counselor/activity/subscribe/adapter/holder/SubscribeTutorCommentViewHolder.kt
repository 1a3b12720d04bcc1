/*
 * Binds one comment-summary row of the subscribe list. The row shows a total count, a group of
 * summary tags with counts, and a preview of the first comment with its own tags. Both tag groups
 * are RTextViews created at bind time and added straight into the shared parent layout. Each group
 * is registered with a layout helper through its referenced ids, and the helper positions the
 * views. Because the holder is recycled, each bind first removes the views a helper still
 * references and only then creates new ones. Tapping the "more" view routes to the tutor comment
 * list with the item's tutorId.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeTutorCommentBinding
import com.bribelia.module_resource.R
import com.ruffian.library.widget.RTextView
import com.therouter.TheRouter

class SubscribeTutorCommentViewHolder(viewBinding: ServiceItemSubscribeTypeTutorCommentBinding) :
    BaseViewHolder<WrapperBean>(viewBinding) {
    val binding: ServiceItemSubscribeTypeTutorCommentBinding = viewBinding

    @SuppressLint("SetTextI18n")
    override fun bindHolderData(data: WrapperBean) {
        // Without comment info the bind stops here, so nothing below runs for this item, including
        // the tag clearing.
        val commentInfoData = data.commentInfoData ?: return
        binding.serviceSTTutorCommentTvTotal.setText("${commentInfoData.total}条")
        val tags = commentInfoData.tags
        // Views added by the previous bind of this recycled holder are looked up through the
        // helper's ids and removed from the parent. Skipping this would stack old tags next to the
        // new ones.
        binding.serviceSTTutorCommentFlowTotalTags.referencedIds.forEach {
            binding.serviceSTTutorCommentParent.removeView(binding.serviceSTTutorCommentParent.findViewById(it))
        }
        // Emptying the ids keeps the helper from pointing at views that no longer exist, even when
        // the new tag list is empty.
        binding.serviceSTTutorCommentFlowTotalTags.setReferencedIds(intArrayOf())

        if (tags.isNullOrEmpty()) {
            binding.serviceSTTutorCommentFlowTotalTags.visibility = View.GONE
        } else {
            binding.serviceSTTutorCommentFlowTotalTags.visibility = View.VISIBLE
            val tagList = mutableListOf<Int>()
            for (tag in tags) {
                val tagTextView = RTextView(binding.root.context)
                // The label pairs the tag name with its count, e.g. name "Kind" and num 12 give
                // "Kind (12)".
                tagTextView.text = tag.name + " (" + tag.num + ")"
                // A fresh id per view lets the helper reference it and lets the next bind find and
                // remove it.
                tagTextView.id = View.generateViewId()
                tagList.add(tagTextView.id)
                tagTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    tagTextView.resources.getDimension(R.dimen.sp_11)
                )
                tagTextView.setTextColor(
                    ContextCompat.getColor(
                        tagTextView.context,
                        R.color.gx_text_primary_green_color
                    )
                )
                // Padding is 6dp left and right and 4dp top and bottom, converted to pixels.
                tagTextView.setPadding(6.dpToPx(), 4.dpToPx(), 6.dpToPx(), 4.dpToPx())
                // Corner radius and background are set through the view's helper. If the helper is
                // null, the tag keeps its default styling.
                tagTextView.helper?.apply {
                    setCornerRadius(tagTextView.resources.getDimension(R.dimen.dp_4))
                    setBackgroundColorNormal(
                        ContextCompat.getColor(
                            tagTextView.context,
                            R.color.mr_color_E5FAF7
                        )
                    )
                }
                // Tags are children of the parent layout, not of the helper. The helper only
                // positions them once its ids are set below.
                binding.serviceSTTutorCommentParent.addView(tagTextView)
            }
            // Ids are registered only after every view is in the parent, in the same order as the
            // tags list.
            binding.serviceSTTutorCommentFlowTotalTags.setReferencedIds(tagList.toIntArray())
        }

        //more
        binding.serviceSTTutorCommentTvMore.setDebouncedClickListener {
            openTutorCommentList(data, it)
        }

        // The first comment's tag group is cleared the same way. This runs before the empty check
        // below, so an item with no comments shows no stale tags.
        binding.serviceTCLITags.referencedIds.forEach {
            binding.serviceSTTutorCommentParent.removeView(binding.serviceSTTutorCommentParent.findViewById(it))
        }
        binding.serviceTCLITags.setReferencedIds(intArrayOf())

        //评论
        val first = commentInfoData.data?.firstOrNull()
        // With no comment, every preview field is reset rather than left from the previous item,
        // and the placeholder text is shown.
        if (first == null) {
            binding.serviceTCLITags.visibility = View.GONE
            binding.serviceTCLIAvatar.setImageDrawable(null)
            binding.serviceTCLIName.setText("")
            binding.serviceTCLIScore.setProgress(0f)
            binding.serviceTCLIContent.setText("暂无文字评价")
            return
        }
        binding.serviceTCLIAvatar.loadImageWithDefaults(first.avatar)
        binding.serviceTCLIName.setText(first.nickname)
        // A missing score shows as zero progress.
        binding.serviceTCLIScore.setProgress((first.score ?: 0).toFloat())
        // Null or empty content falls back to the same placeholder as the no-comment case.
        binding.serviceTCLIContent.setText(if (first.content.isNullOrEmpty()) "暂无文字评价" else first.content)
        if (first.tags.isNullOrEmpty()) {
            binding.serviceTCLITags.visibility = View.GONE
        } else {
            binding.serviceTCLITags.visibility = View.VISIBLE
            val tagList = mutableListOf<Int>()
            first.tags?.forEach {
                val tagTextView = RTextView(binding.root.context)
                tagTextView.text = it
                tagTextView.id = View.generateViewId()
                tagList.add(tagTextView.id)
                tagTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    tagTextView.resources.getDimension(R.dimen.sp_11)
                )
                // These tags use the primary text color and the generic tag background, unlike the
                // green summary tags above.
                tagTextView.setTextColor(
                    ContextCompat.getColor(
                        tagTextView.context,
                        R.color.gx_text_primary_color
                    )
                )
                tagTextView.setPadding(6.dpToPx(), 4.dpToPx(), 6.dpToPx(), 4.dpToPx())
                tagTextView.helper?.apply {
                    setCornerRadius(tagTextView.resources.getDimension(R.dimen.dp_4))
                    setBackgroundColorNormal(
                        ContextCompat.getColor(tagTextView.context, R.color.gx_tag_bg_color)
                    )
                }
                binding.serviceSTTutorCommentParent.addView(tagTextView)
            }
            binding.serviceTCLITags.setReferencedIds(tagList.toIntArray())
        }

    }

    private fun openTutorCommentList(bean: WrapperBean, view: View) {
        // Routes to the comment list screen, passing the item's tutorId as a string extra.
        TheRouter.build("/service/tutor_comment_list")
            .withString("tutorId", bean.tutorId)
            .navigation()
    }
}
