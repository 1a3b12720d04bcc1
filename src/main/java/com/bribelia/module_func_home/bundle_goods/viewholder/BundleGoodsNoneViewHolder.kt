/*
 * Holder that binds no data: bindHolderData ignores the bean, so the item shows its
 * HomeItemTypeNoneBinding layout unchanged.
 */
package com.bribelia.module_func_home.bundle_goods.viewholder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailBean
import com.bribelia.module_func_home.databinding.HomeItemTypeNoneBinding

class BundleGoodsNoneViewHolder(viewBinding: HomeItemTypeNoneBinding)
    : BaseViewHolder<BundleGoodsDetailBean>(viewBinding) {

    override fun bindHolderData(data: BundleGoodsDetailBean) {}
}
