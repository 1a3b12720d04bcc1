/*
 * Binds the bottom row of the doctor page by writing a fixed text of four numbered booking tips,
 * ignoring the bound data.
 */
package com.bribelia.module_func_service.doctor.adapter.multi.holder

import android.annotation.SuppressLint
import com.bribelia.module_business_base.adapter.BaseViewHolder
import com.bribelia.module_func_service.databinding.ServiceItemDoctorBottomBinding
import com.bribelia.module_func_service.doctor.adapter.multi.bean.DoctorWrapperBean

class DoctorBottomViewHolder(
    viewBinding: ServiceItemDoctorBottomBinding
) : BaseViewHolder<DoctorWrapperBean>(viewBinding) {
    private val binding = viewBinding
    override fun bindHolderData(data: DoctorWrapperBean) {
        bindTips()
    }

    /**
     * Lint's SetTextI18n warning is suppressed because the text is a hard-coded literal rather
     * than a string resource.
     */
    @SuppressLint("SetTextI18n")
    fun bindTips() {
        binding.serviceTvTipsDetail.text =
            "1.您可提前预约1个月以内的问诊服务。\n" +
                    "2.如需取消，请提前2小时取消问诊，问诊开始前2小时不可取消。 \n" +
                    "3.预约成功后，进入【服务一预约记录中】，即可看到您预约的问诊服务。 \n" +
                    "4.建议在问诊开始前3分钟调试好您的设备避免出现问题导致无法按时问诊。"
    }
}
