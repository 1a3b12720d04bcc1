package com.bribelia.module_func_home.book_store_v2.ui.uistates

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentInfoResponse

/**
 * Feeds the booking success page states to Compose previews: a success page with appointment
 * details, one without, and the loading state.
 */
class BookStoreV2BookSuccessPreviewProvider : PreviewParameterProvider<BookStoreV2BookSuccessUiState> {
    override val values: Sequence<BookStoreV2BookSuccessUiState> = sequenceOf(
        BookStoreV2BookSuccessUiState(PageUiState.Success(Unit), createSampleAppointment()),
        BookStoreV2BookSuccessUiState(PageUiState.Success(Unit), null),
        BookStoreV2BookSuccessUiState(PageUiState.Loading),
    )

    /** Sample appointment; fields not given keep their defaults. */
    fun createSampleAppointment() = AppointmentInfoResponse(
        storeName = "示例门店",
        appointmentTime = "2026年10月30日 14:00",
        storeAddress = "示例市示例路1号",
        storeId = "1",
        storePhone = "000-00000000",
    )
}
