/*
 * Shows the goods page items in a RecyclerView; the list is generated once, lazily, and each
 * item's ui type value becomes the view type that picks its holder from the factory.
 */
package com.bribelia.module_func_home.goods.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.goods.adapter.bean.GoodWrapperBean
import com.bribelia.module_func_home.goods.helper.GoodsViewHolderFactory
import com.bribelia.module_func_home.goods.helper.GoodsWrapperListHelper

class SimpleGoodAdapter(val activity: Activity? = null) : RecyclerView.Adapter<BaseViewHolder<GoodWrapperBean>>() {

    /**
     * Generated on the first call to count, type or bind, and every later call reads the same
     * list.
     */
    private val goodsPageListLazy = lazy {
        GoodsWrapperListHelper.generateGoodsPageList()
    }
    val goodsPageList: List<GoodWrapperBean> by goodsPageListLazy

    override fun onBindViewHolder(holder: BaseViewHolder<GoodWrapperBean>, position: Int) {
        holder.bindHolderData(goodsPageList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<GoodWrapperBean> {
        return GoodsViewHolderFactory.createViewHolder(viewType, parent, activity)
    }

    override fun getItemCount(): Int {
        return goodsPageList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The returned value reaches onCreateViewHolder as viewType, for the factory.
        return goodsPageList[position].uiType.type
    }
}
