/*
 * Holder for the empty subscribe-type row; its layout is static, so binding does nothing.
 */
package com.bribelia.module_func_service.doctor.adapter.multi.holder

import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemSubscribeTypeNoneBinding
import com.bribelia.module_func_service.doctor.adapter.multi.bean.DoctorWrapperBean

class DoctorNoneViewHolder (
    viewBinding: ServiceItemSubscribeTypeNoneBinding
): BaseViewHolder<DoctorWrapperBean>(viewBinding)
{
    override fun bindHolderData(data: DoctorWrapperBean) {
        // 无需绑定数据
    }
}
