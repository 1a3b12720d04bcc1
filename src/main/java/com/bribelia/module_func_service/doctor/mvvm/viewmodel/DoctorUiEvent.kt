/*
 * Closed set of one-off UI events for the doctor flow, each carrying only the data its handler
 * needs, so a when expression over DoctorUiEvent must cover every subclass.
 */
package com.bribelia.module_func_service.doctor.mvvm.viewmodel

import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo
import com.bribelia.module_func_service.doctor.mvvm.response.TimeBean

sealed class DoctorUiEvent {
    /* 弹出支付弹窗 */
    data class ShowPayDialog(val equityItem: DoctorOrderCheckInfo.GoodsItem.Item) : DoctorUiEvent()

    data class ShowAuthDialog(val doctorId: String) : DoctorUiEvent()

    /**
     * payResult may be null, so handlers must cope with a missing prepay response.
     */
    data class StartRealPay(val way: Int, val payResult: CommonPrePayResponse?) : DoctorUiEvent()

    data class ShowToast(val message: String) : DoctorUiEvent()

    /**
     * Both fields are nullable, so the dialog must handle a missing date or time slot.
     */
    data class ShowApplySuccessDialog(val dateStr: String?, val timeBean: TimeBean?) : DoctorUiEvent()

}
