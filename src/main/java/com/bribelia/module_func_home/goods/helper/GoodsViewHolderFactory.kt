/*
 * Turns an adapter view type into the matching goods row holder. Each case inflates its own
 * binding from the parent's context and wraps it in a holder typed for GoodWrapperBean. The codes
 * come from SimpleGoodUiType.type, so changing a code there changes the dispatch here.
 */
package com.bribelia.module_func_home.goods.helper

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.databinding.HomeItemGoodsBannerBinding
import com.bribelia.module_func_home.databinding.HomeItemGoodsBottomTipBinding
import com.bribelia.module_func_home.databinding.HomeItemGoodsNoneBinding
import com.bribelia.module_func_home.databinding.HomeItemGoodsSimpleDetailBinding
import com.bribelia.module_func_home.databinding.HomeItemGoodsSimpleIntroBinding
import com.bribelia.module_func_home.goods.adapter.bean.GoodWrapperBean
import com.bribelia.module_func_home.goods.adapter.type.SimpleGoodUiType
import com.bribelia.module_func_home.goods.holder.GoodsBannerViewHolder
import com.bribelia.module_func_home.goods.holder.GoodsBottomTipViewHolder
import com.bribelia.module_func_home.goods.holder.GoodsNoneViewHolder
import com.bribelia.module_func_home.goods.holder.GoodsSimpleDetailViewHolder
import com.bribelia.module_func_home.goods.holder.GoodsSimpleIntroViewHolder

/** Picks the goods page row holder for a [SimpleGoodUiType.type]; an unknown type gets an empty row. */
object GoodsViewHolderFactory {
    fun createViewHolder(viewType: Int, parent: ViewGroup, activity: Activity?): BaseViewHolder<GoodWrapperBean> {
        // Every binding is inflated with attachToRoot false, because RecyclerView adds the item
        // view to the parent itself and fails if the view already has one.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Only the banner holder also gets a context: the given activity, or the parent's
            // context when the activity is null.
            SimpleGoodUiType.TYPE_FOR_GOOD_BANNER.type ->
                GoodsBannerViewHolder(activity ?: parent.context, HomeItemGoodsBannerBinding.inflate(inflater, parent, false))
            SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_INTRO.type ->
                GoodsSimpleIntroViewHolder(HomeItemGoodsSimpleIntroBinding.inflate(inflater, parent, false))
            SimpleGoodUiType.TYPE_FOR_GOOD_SIMPLE_DETAIL.type ->
                GoodsSimpleDetailViewHolder(HomeItemGoodsSimpleDetailBinding.inflate(inflater, parent, false))
            SimpleGoodUiType.TYPE_FOR_GOOD_BOTTOM_TIP.type ->
                GoodsBottomTipViewHolder(HomeItemGoodsBottomTipBinding.inflate(inflater, parent, false))
            else -> GoodsNoneViewHolder(HomeItemGoodsNoneBinding.inflate(inflater, parent, false))
        }
    }
}
