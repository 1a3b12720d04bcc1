/*
 * Lists the goods of a bundle payment detail using BaseQuickAdapter. onCreateViewHolder inflates
 * one row binding, and onBindViewHolder passes each non-null item to SubViewHolder.bindHolderData.
 * That method fills the image, name and type name, hides the price, and shows a divider on every
 * row but the last. Because SubViewHolder is an inner class, it reads the adapter's items list to
 * find that last row.
 */
package com.bribelia.module_func_home.bundle_goods.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.chad.library.adapter4.BaseQuickAdapter
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailPayBean
import com.bribelia.module_func_home.databinding.HomeBundleGoodsPayItemBinding

class BundleGoodsSubAdapter :
    BaseQuickAdapter<BundleGoodsDetailPayBean.Info.Desc.Goods, BundleGoodsSubAdapter.SubViewHolder>() {
    inner class SubViewHolder(itemViewBinding: HomeBundleGoodsPayItemBinding) :
        BaseViewHolder<BundleGoodsDetailPayBean.Info.Desc.Goods>(itemViewBinding) {
        val subBinding = itemViewBinding
        override fun bindHolderData(data: BundleGoodsDetailPayBean.Info.Desc.Goods) {
            subBinding.goodsItemImg.loadImageWithDefaults(data.goodsImage)
            subBinding.goodsItemTitle.text = data.goodsName
            subBinding.goodsItemSku.text = data.typeName
            // The price view is hidden on every row, whatever the item holds.
            subBinding.goodsItemPrice.setVisibility(false)
            // Compares the holder's layoutPosition with the last index of items. With three items,
            // rows 0 and 1 show the divider and row 2 hides it.
            subBinding.goodsItemLine.setVisibility(layoutPosition != (items.size - 1))
        }
    }

    override fun onBindViewHolder(
        holder: SubViewHolder, position: Int, goods: BundleGoodsDetailPayBean.Info.Desc.Goods?
    ) {
        // Null items are skipped, and bindHolderData is not called for them.
        goods?.also {
            holder.bindHolderData(goods)
        }
    }


    /**
     * The inflater comes from the parent's context, and the row is not attached to the parent
     * here.
     */
    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): SubViewHolder {
        return SubViewHolder(
            HomeBundleGoodsPayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

}
