/*
 * Binds the bottom tip row's title and content texts from goodBottomTipData. When that data is
 * null, both text views get null text.
 */
package com.bribelia.module_func_home.goods.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.databinding.HomeItemGoodsBottomTipBinding
import com.bribelia.module_func_home.goods.adapter.bean.GoodWrapperBean

// 单个商品底部补充说明描述 - ViewHolder
class GoodsBottomTipViewHolder(
    val viewBinding: HomeItemGoodsBottomTipBinding
) : BaseViewHolder<GoodWrapperBean>(viewBinding) {
    override fun bindHolderData(data: GoodWrapperBean) {
        viewBinding.homeTvTipTitle.text = data.goodBottomTipData?.tipTitle
        viewBinding.homeTvTipContent.text = data.goodBottomTipData?.richDetail
    }
}
