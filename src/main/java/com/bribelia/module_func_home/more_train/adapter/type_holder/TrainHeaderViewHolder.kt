/*
 * Loads a training item's header picture. On bind it passes the item's image field, turned into a
 * string, to LargeImageLoadHelper.loadLargeImage for the homeSivItemPicHeader view, the same path
 * TrainBottomViewHolder takes for desc.
 */
package com.bribelia.module_func_home.more_train.adapter.type_holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.helper.LargeImageLoadHelper
import com.bribelia.module_func_home.databinding.HomeItemTypeHolderImageHeaderBinding
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainDetailResponse

class TrainHeaderViewHolder(viewBinding: HomeItemTypeHolderImageHeaderBinding) :
    BaseViewHolder<MoreTrainDetailResponse.TrainDetailInfo>(viewBinding) {
    private val headerBinding: HomeItemTypeHolderImageHeaderBinding = viewBinding
    override fun bindHolderData(data: MoreTrainDetailResponse.TrainDetailInfo) {
        bindHeaderImage(data)
    }

    fun bindHeaderImage(
        trainDetailInfo: MoreTrainDetailResponse.TrainDetailInfo
    ) {

        // Unlike the bottom holder, this call passes a trailing callback, and that callback does
        // nothing.
        LargeImageLoadHelper.loadLargeImage(
            headerBinding.homeSivItemPicHeader.context,
            "${trainDetailInfo.image}",
            headerBinding.homeSivItemPicHeader
        ) {
            // nothing to do once the bitmap is loaded
        }
    }
}
