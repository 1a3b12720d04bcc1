package com.bribelia.module_func_home.book_store_v2.ui.uistates

import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentInfoResponse
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse

/**
 * 门店详情页 UI State
 */
data class BookStoreV2StoreDetailUiState(
    val pageUiState: PageUiState<Unit> = PageUiState.Initial,
    val storeName: String = "",
    val detail: StoreDetailResponse? = null,
    val appointment: AppointmentInfoResponse? = null,
)
