/*
 * Binds nothing for this row; its view keeps whatever its layout gives, whatever the wrapper
 * holds.
 */
package com.bribelia.module_func_home.goods.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.databinding.HomeItemGoodsNoneBinding
import com.bribelia.module_func_home.goods.adapter.bean.GoodWrapperBean

// 空的 holder
class GoodsNoneViewHolder(
    val viewBinding: HomeItemGoodsNoneBinding
) : BaseViewHolder<GoodWrapperBean>(viewBinding) {
    override fun bindHolderData(data: GoodWrapperBean) {
    }


}
