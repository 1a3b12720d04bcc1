/*
 * Binds the simple detail row: it sets the title text and hands the detail picture string to
 * LargeImageLoadHelper for the image view.
 */
package com.bribelia.module_func_home.goods.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.helper.LargeImageLoadHelper
import com.bribelia.module_func_home.databinding.HomeItemGoodsSimpleDetailBinding
import com.bribelia.module_func_home.goods.adapter.bean.GoodWrapperBean

// 单个商品简易详情 - ViewHolder
class GoodsSimpleDetailViewHolder(
    val viewBinding: HomeItemGoodsSimpleDetailBinding
) : BaseViewHolder<GoodWrapperBean>(viewBinding) {
    override fun bindHolderData(data: GoodWrapperBean) {
        viewBinding.homeTvGoodDetailTitle.text = data.goodDetailData?.detailTitle
        // When detailPic is null no load is started and the image view is left as it is; the title
        // is still set from the data.
        data.goodDetailData?.detailPic?.let {
            LargeImageLoadHelper.loadLargeImage(
                viewBinding.homeSivItemPicDetail.context,
                it, viewBinding.homeSivItemPicDetail
            )
        }
    }
}
