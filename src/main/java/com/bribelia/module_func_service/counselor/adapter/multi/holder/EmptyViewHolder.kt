/*
 * Placeholder holder whose bind ignores the data, so the item always shows its layout exactly as
 * inflated.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.counselor.mvvm.response.CounselorHomeResponse
import com.bribelia.module_func_service.databinding.ServiceItemHolderEmptyBinding

class EmptyViewHolder(
    val viewBinding: ServiceItemHolderEmptyBinding,
) : BaseViewHolder<CounselorHomeResponse>(viewBinding) {

    override fun bindHolderData(data: CounselorHomeResponse) {
    }
}
