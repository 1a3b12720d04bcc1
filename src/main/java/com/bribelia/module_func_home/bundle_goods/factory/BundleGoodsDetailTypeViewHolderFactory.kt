/*
 * Builds a bundle-goods detail screen by filling a ViewGroup with one child view per
 * BundleGoodsDetailViewType entry, in the order the entries are declared. For each entry it copies
 * the bean, sets the type on the copy, and picks a holder by matching the type code. It then binds
 * the copy and adds the holder's itemView. Existing children are cleared first, so calling it
 * again replaces the sections instead of appending them.
 */
package com.bribelia.module_func_home.bundle_goods.factory

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailBean
import com.bribelia.module_func_home.bundle_goods.viewholder.BundleGoodsBannerViewHolder
import com.bribelia.module_func_home.bundle_goods.viewholder.BundleGoodsBottomViewHolder
import com.bribelia.module_func_home.bundle_goods.viewholder.BundleGoodsContentViewHolder
import com.bribelia.module_func_home.bundle_goods.viewholder.BundleGoodsDetailViewType
import com.bribelia.module_func_home.bundle_goods.viewholder.BundleGoodsNoneViewHolder
import com.bribelia.module_func_home.databinding.HomeItemTypeBundleGoodsHolderConentBinding
import com.bribelia.module_func_home.databinding.HomeItemTypeHolderBannerHeaderBinding
import com.bribelia.module_func_home.databinding.HomeItemTypeHolderBundleGoodsImageDetailBinding
import com.bribelia.module_func_home.databinding.HomeItemTypeNoneBinding

object BundleGoodsDetailTypeViewHolderFactory {
    fun addViewHolderForResult(
        layoutInflater: LayoutInflater,
        parentViewGroup: ViewGroup,
        bundleGoodsInfo: BundleGoodsDetailBean
    ) {
        // Without this, a second call would stack a second set of sections under the first.
        parentViewGroup.removeAllViews()
        for (type in BundleGoodsDetailViewType.entries) {
            // Each holder gets its own object carrying its own uiType, so setting the type here
            // leaves bundleGoodsInfo and earlier holders' data unchanged.
            val infoData = bundleGoodsInfo.copy()
            infoData.uiType = type
            // Matches on the type code rather than the enum value. Any entry whose code is none of
            // banner, bottom or content falls to the else branch and gets
            // BundleGoodsNoneViewHolder.
            val itemViewHolder = when (infoData.uiType?.type) {
                BundleGoodsDetailViewType.TYPE_FOR_BANNER.type -> {
                    // Inflated without a parent, so the root's XML layout parameters are dropped
                    // and addView uses the parent's defaults.
                    BundleGoodsBannerViewHolder(HomeItemTypeHolderBannerHeaderBinding.inflate(
                        layoutInflater
                    )
                    ).also { viewHolder ->
                        viewHolder.bindHolderData(infoData)
                    }
                }

                BundleGoodsDetailViewType.TYPE_FOR_BOTTOM.type -> {
                    BundleGoodsBottomViewHolder(HomeItemTypeHolderBundleGoodsImageDetailBinding.inflate(
                        layoutInflater
                    )
                    ).also { viewHolder ->
                        viewHolder.bindHolderData(infoData)
                    }
                }

                BundleGoodsDetailViewType.TYPE_FOR_CONTENT.type -> {
                    BundleGoodsContentViewHolder(HomeItemTypeBundleGoodsHolderConentBinding.inflate(
                        layoutInflater
                    )
                    ).also { viewHolder ->
                        viewHolder.bindHolderData(infoData)
                    }
                }

                else -> {
                    BundleGoodsNoneViewHolder(HomeItemTypeNoneBinding.inflate(layoutInflater)).also { viewHolder ->
                        viewHolder.bindHolderData(infoData)
                    }
                }
            }
            // The holders are not kept after this point, so refreshing the screen means calling
            // this method again with a new bean.
            parentViewGroup.addView(itemViewHolder.itemView)
        }
    }
}
