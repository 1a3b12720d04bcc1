/*
 * Builds the view holders for a training item's detail sections in two ways. createViewHolder maps
 * one view type to a holder over a freshly inflated, unattached binding and leaves binding the
 * data to the caller, and unmatched types get TrainNoneViewHolder. createViewHolderActivity fills
 * a plain ViewGroup itself: it clears the group, then for each TrainDetailViewType entry it builds
 * the matching holder, binds a copy of the item to it and adds the holder's itemView. Both paths
 * use the same four holder classes and bindings, so a new section type needs a branch in each.
 */
package com.bribelia.module_func_home.more_train.adapter.type_holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.databinding.HomeItemTypeHolderConentBinding
import com.bribelia.module_func_home.databinding.HomeItemTypeHolderImageDetailBinding
import com.bribelia.module_func_home.databinding.HomeItemTypeHolderImageHeaderBinding
import com.bribelia.module_func_home.databinding.HomeItemTypeNoneBinding
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainDetailResponse

object TrainDetailTypeViewHolderFactory {

    fun createViewHolder(
        viewType: Int,
        parent: ViewGroup
    ): BaseViewHolder<MoreTrainDetailResponse.TrainDetailInfo> {

        // Matches on each entry's type value. A viewType equal to none of the three falls through
        // to the else branch.
        return if (viewType == TrainDetailViewType.TYPE_FOR_HEADER.type) {
            // attachToParent is false, so parent only supplies layout params and the caller
            // attaches the view.
            val binding =
                HomeItemTypeHolderImageHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            TrainHeaderViewHolder(binding)
        } else if (viewType == TrainDetailViewType.TYPE_FOR_BOTTOM.type) {
            val binding =
                HomeItemTypeHolderImageDetailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            TrainBottomViewHolder(binding)
        } else if (viewType == TrainDetailViewType.TYPE_FOR_CONTENT.type) {
            val binding =
                HomeItemTypeHolderConentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            TrainContentViewHolder(binding)
        } else {
            val binding =
                HomeItemTypeNoneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            TrainNoneViewHolder(binding)
        }


    }

    fun createViewHolderActivity(
        layoutInflater: LayoutInflater,
        parentViewGroup: ViewGroup,
        trainDetailInfo: MoreTrainDetailResponse.TrainDetailInfo,
    ) {
        // Clearing first means a repeated call replaces the sections instead of appending a second
        // set.
        parentViewGroup.removeAllViews()
        // Sections are added in the declaration order of TrainDetailViewType.entries. Any entry
        // other than the three handled here adds an empty TrainNoneViewHolder view.
        for (type in TrainDetailViewType.entries) {
            val baseViewHolder =
                trainDetailInfo.copy().apply { this.uiType = type }.let {
                    when (it.uiType?.type) {
                        TrainDetailViewType.TYPE_FOR_HEADER.type -> {
                            // Inflated with no parent, so the root's layout_ attributes have no
                            // parent to apply against; addView at the end gives the view the
                            // parent's default layout params.
                            val binding =
                                HomeItemTypeHolderImageHeaderBinding.inflate(
                                    layoutInflater
                                )
                            TrainHeaderViewHolder(binding).apply {
                                bindHolderData(it)
                            }
                        }

                        TrainDetailViewType.TYPE_FOR_BOTTOM.type -> {
                            val binding =
                                HomeItemTypeHolderImageDetailBinding.inflate(
                                    layoutInflater
                                )
                            TrainBottomViewHolder(binding).apply {
                                bindHolderData(it)
                            }
                        }

                        TrainDetailViewType.TYPE_FOR_CONTENT.type -> {
                            val binding =
                                HomeItemTypeHolderConentBinding.inflate(
                                    layoutInflater
                                )
                            TrainContentViewHolder(binding).apply {
                                bindHolderData(it)
                            }
                        }

                        else -> {
                            val binding =
                                HomeItemTypeNoneBinding.inflate(
                                    layoutInflater
                                )
                            TrainNoneViewHolder(binding).apply {
                                bindHolderData(it)
                            }
                        }
                    }
                }


            // Only itemView goes into the group; the holder itself is kept nowhere after this
            // line.
            parentViewGroup.addView(baseViewHolder.itemView)

        }
    }
}
