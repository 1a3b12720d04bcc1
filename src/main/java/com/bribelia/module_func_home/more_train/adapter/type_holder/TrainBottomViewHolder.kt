/*
 * Shows a training item's detail image. On bind it passes the item's desc field, turned into a
 * string, to LargeImageLoadHelper.loadLargeImage with the homeSivItemPicDetail view and that
 * view's context, so the helper loads that image into the view.
 */
package com.bribelia.module_func_home.more_train.adapter.type_holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.helper.LargeImageLoadHelper
import com.bribelia.module_func_home.databinding.HomeItemTypeHolderImageDetailBinding
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainDetailResponse

class TrainBottomViewHolder(viewBinding: HomeItemTypeHolderImageDetailBinding) :
    BaseViewHolder<MoreTrainDetailResponse.TrainDetailInfo>(viewBinding) {
    private val detailBinding: HomeItemTypeHolderImageDetailBinding = viewBinding
    override fun bindHolderData(data: MoreTrainDetailResponse.TrainDetailInfo) {
        bindDescImage(data)
    }

    fun bindDescImage(trainDetailInfo: MoreTrainDetailResponse.TrainDetailInfo) {
        // The string template turns desc into text, so a null desc reaches the helper as the text
        // "null" rather than as null.
        LargeImageLoadHelper.loadLargeImage(
            detailBinding.homeSivItemPicDetail.context,
            "${trainDetailInfo.desc}",
            detailBinding.homeSivItemPicDetail
        )
    }
}
