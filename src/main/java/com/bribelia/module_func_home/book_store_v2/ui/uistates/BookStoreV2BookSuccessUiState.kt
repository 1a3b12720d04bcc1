package com.bribelia.module_func_home.book_store_v2.ui.uistates

import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentInfoResponse

/**
 * 预约成功页面 UiState
 */
data class BookStoreV2BookSuccessUiState(
    /** 页面加载状态 */
    val pageUiState: PageUiState<Unit> = PageUiState.Initial,
    /** 预约信息 */
    val appointment: AppointmentInfoResponse? = null
)
