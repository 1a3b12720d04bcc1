/*
 * Carries a price with an optional id, times and goods name, with isNewGoods defaulting to 0.
 */
package com.bribelia.module_func_service.counselor.adapter.multi.event

class RefreshCounselorPriceEvent(
    val price: String,
    val id: String?,
    val times: String? = null,
    var goodName: String? = null,
    var isNewGoods: Int = 0,
)
