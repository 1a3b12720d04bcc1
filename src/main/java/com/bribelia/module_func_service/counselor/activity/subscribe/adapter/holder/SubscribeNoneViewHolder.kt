/*
 * Binds an empty placeholder row in the subscribe list; no data is shown.
 */
package com.bribelia.module_func_service.counselor.activity.subscribe.adapter.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.activity.subscribe.adapter.bean.WrapperBean
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeNoneBinding

class SubscribeNoneViewHolder(viewBinding: ServiceItemSubscribeTypeNoneBinding)
    : BaseViewHolder<WrapperBean>(viewBinding) {

    /**
     * Leaves the inflated layout untouched for every bean.
     */
    override fun bindHolderData(data: WrapperBean) {

    }
}
