/*
 * Placeholder holder that TrainDetailTypeViewHolderFactory returns for view types it does not
 * match. Binding does nothing, so the HomeItemTypeNoneBinding layout stays as inflated.
 */
package com.bribelia.module_func_home.more_train.adapter.type_holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_home.databinding.HomeItemTypeNoneBinding
import com.bribelia.module_func_home.more_train.mvvm.response.MoreTrainDetailResponse

class TrainNoneViewHolder(viewBinding: HomeItemTypeNoneBinding) :
    BaseViewHolder<MoreTrainDetailResponse.TrainDetailInfo>(viewBinding) {
    override fun bindHolderData(data: MoreTrainDetailResponse.TrainDetailInfo) {
      // nothing
    }
}
