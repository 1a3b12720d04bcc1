/*
 * Pairs a chosen GoodsItem.Item with a GoodsItem so both travel as one event.
 */
package com.bribelia.module_func_service.doctor.event

import com.bribelia.module_func_service.doctor.mvvm.response.DoctorOrderCheckInfo

data class DoctorEquitySelectedEvent(
    val selectedItem: DoctorOrderCheckInfo.GoodsItem.Item,
    val method: DoctorOrderCheckInfo.GoodsItem
)
