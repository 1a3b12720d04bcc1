/*
 * View holder for the go-mark row of the finish-page recommendation list, whose layout takes no
 * data from the item.
 */
package com.bribelia.module_func_room.finish_page.adapter.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_room.databinding.RoomFinishItemGoMarkBinding
import com.bribelia.module_func_room.finish_page.mvvm.response.RoomFinishRecommendBean

class GoMarkViewHolder(
    itemViewBind: RoomFinishItemGoMarkBinding
) : BaseViewHolder<RoomFinishRecommendBean>(itemViewBind) {
    val binding: RoomFinishItemGoMarkBinding = itemViewBind

    /**
     * Nothing is bound, so the row looks the same whatever RoomFinishRecommendBean it is given.
     */
    override fun bindHolderData(data: RoomFinishRecommendBean) {
    }
}
