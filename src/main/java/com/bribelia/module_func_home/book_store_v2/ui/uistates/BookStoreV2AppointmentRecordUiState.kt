/*
 * Holds the appointment-record screen state: the page load status, the loaded records and the
 * paging flags. hasMore starts true until a load says otherwise.
 */
package com.bribelia.module_func_home.book_store_v2.ui.uistates

import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentListResponse

data class BookStoreV2AppointmentRecordUiState(
    val pageUiState: PageUiState<Unit> = PageUiState.Initial,
    val records: List<AppointmentListResponse.AppointmentRecord> = emptyList(),
    val isLoadingMore: Boolean = false,
    val hasMore: Boolean = true,
)
