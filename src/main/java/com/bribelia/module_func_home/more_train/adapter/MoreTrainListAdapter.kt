/*
 * Renders each MoreTrainResponse.Group as a card showing a cover image, title, synopsis, practice
 * count and price. Tapping a card routes to the detail page by the group's id. Each view holder
 * inflates HomeItemMoreTrainBinding and fills it in bindHolderData. The card's corner radii and
 * bottom divider are then set from the adapter position, with separate styles for the first row,
 * the last row and rows in between. Null items are not bound.
 */
package com.bribelia.module_func_home.more_train.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.densityDp
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_func_home.databinding.HomeItemMoreTrainBinding
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainResponse
import com.bribelia.module_func_home.router.HomeRouterHelper

class MoreTrainListAdapter(
    private val glideValidContext: Context
) : BaseQuickAdapter<MoreTrainResponse.Group, MoreTrainListAdapter.MoreTrainItemViewHolder>() {

    inner class MoreTrainItemViewHolder(viewBinding: HomeItemMoreTrainBinding) :
        BaseViewHolder<MoreTrainResponse.Group>(viewBinding) {
        val binding = viewBinding

        /**
         * The content setters come first; the position-dependent styling runs last.
         */
        override fun bindHolderData(data: MoreTrainResponse.Group) {
            bindCoverImage(data)
            bindTitle(data)
            bindDescription(data)
            bindChapterPreview(data)
            bindPriceAndClick(data)
            updateCornerRadius()
        }

        private fun updateCornerRadius() {
            val position = bindingAdapterPosition
            // Branches are tested in order. With a single item, position 0 matches the first
            // branch before lastIndex (also 0) is compared, so that lone card gets the first-row
            // style and keeps its divider visible.
            when (position) {
                0 -> {
                    binding.homeViewRefer.helper.setCornerRadius(
                        0f.densityDp(),
                        0f.densityDp(),
                        0f,
                        0f
                    )

                    binding.homeViewCourseItemLineBottom.visibility = View.VISIBLE
                }

                // lastIndex is read at bind time. A card bound as last keeps this style after more
                // items are appended, until it is rebound.
                this@MoreTrainListAdapter.items.lastIndex -> {
                    binding.homeViewRefer.helper.setCornerRadius(
                        0f, 0f,
                        0f.densityDp(),
                        0f.densityDp()
                    )

                    // INVISIBLE, unlike GONE, keeps the divider's space, so the last card lays out
                    // at the same height as the others.
                    binding.homeViewCourseItemLineBottom.visibility = View.INVISIBLE
                }

                else -> {
                    binding.homeViewRefer.helper.setCornerRadius(0f)
                    binding.homeViewCourseItemLineBottom.visibility = View.VISIBLE
                }
            }
        }

        private fun routeToDetail(
            data: MoreTrainResponse.Group,
            it: View
        ) {
            // Only the group id, converted to a string, is passed to the router; the second
            // argument is null.
            HomeRouterHelper.routeMoreTrainDetailPage(data.id.toString(), null)
        }

        @SuppressLint("SetTextI18n")
        fun bindChapterPreview(data: MoreTrainResponse.Group) {
            // Appends a fixed suffix to the count, e.g. number 12 gives "12人练习".
            binding.homeTvChapterPreview.text = "${data.number}人练习"
        }

        fun bindDescription(data: MoreTrainResponse.Group) {
            binding.homeTvCourseDesc.text = data.synopsis
        }

        @SuppressLint("SetTextI18n")
        fun bindPriceAndClick(data: MoreTrainResponse.Group) {
            // The price is shown with a yen/yuan sign prefix, e.g. price 99 gives "¥99".
            binding.homeTvCourseDetail.text = "¥${data.price}"
            // The listener is replaced on every bind, so a recycled view routes to the group it
            // currently shows rather than an earlier one.
            binding.root.setOnClickListener {
                routeToDetail(data, it)
            }
        }

        fun bindCoverImage(data: MoreTrainResponse.Group) {
            binding.homeSivCoursePic.let {
                // Corner mode is applied before each image load, so recycled image views also get
                // the rounded shape.
                ShapeImageViewHelper.buildCornerMode(it, 16f)
                it.loadImageWithDefaults(data.image)
            }
        }

        fun bindTitle(data: MoreTrainResponse.Group) {
            binding.homeTvCourseTitle.text = data.title
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): MoreTrainItemViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return MoreTrainItemViewHolder(
            HomeItemMoreTrainBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: MoreTrainItemViewHolder,
        position: Int,
        item: MoreTrainResponse.Group?
    ) {
        // A null item leaves the holder with whatever content it last showed.
        item?.let {
            holder.bindHolderData(it)
        }
    }
}
