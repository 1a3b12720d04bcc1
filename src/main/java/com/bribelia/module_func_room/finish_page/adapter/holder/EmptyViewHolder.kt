/*
 * View holder for an empty-state row in the finish-page recommendation list, whose layout carries
 * no per-item data.
 */
package com.bribelia.module_func_room.finish_page.adapter.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_room.databinding.RoomFinishItemEmptyBinding
import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean

class EmptyViewHolder(
    itemViewBind: RoomFinishItemEmptyBinding
) : BaseViewHolder<RoomFinishRecommendBean>(itemViewBind) {
    val binding: RoomFinishItemEmptyBinding = itemViewBind

    /**
     * Binds nothing: the item is ignored and the row shows its inflated layout unchanged.
     */
    override fun bindHolderData(data: RoomFinishRecommendBean) {
    }
}
