/*
 * Supplies the appointment-record screen state to Compose previews in three cases: a filled list,
 * an empty successful page and a loading page. Every record comes from createRecord, which fixes
 * time, merchant and store details and varies only the merchant name and status.
 */
package com.bribelia.module_func_home.book_store_v2.ui.uistates

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.bribelia.module_business_base.compose_widget.PageUiState
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentListResponse

class BookStoreV2AppointmentRecordPreviewProvider : PreviewParameterProvider<BookStoreV2AppointmentRecordUiState> {

    /**
     * Status codes used both as the record status and as its id.
     */
    companion object {
        private const val STATUS_BOOKED = 1
        private const val STATUS_FINISHED = 2
    }

    /**
     * Preview order follows this sequence; the empty case sets hasMore to false, and the loading
     * case keeps the default empty records.
     */
    override val values: Sequence<BookStoreV2AppointmentRecordUiState> = sequenceOf(
        BookStoreV2AppointmentRecordUiState(
            pageUiState = PageUiState.Success(Unit),
            records = listOf(
                createRecord(status = STATUS_BOOKED, statusText = "进行中"),
                createRecord(merchantName = "北京心理服务中心（三元桥店）安然", status = STATUS_BOOKED, statusText = "进行中"),
                createRecord(merchantName = "朝阳心理健康诊所", status = STATUS_FINISHED, statusText = "已完成"),
            )
        ),
        BookStoreV2AppointmentRecordUiState(
            pageUiState = PageUiState.Success(Unit),
            records = emptyList(),
            hasMore = false,
        ),
        BookStoreV2AppointmentRecordUiState(
            pageUiState = PageUiState.Loading,
        ),
    )

    /**
     * The id is the status as a Long, so both booked records get id 1. The merchant and its store
     * both take merchantName.
     */
    fun createRecord(
        merchantName: String = "北京心理服务中心（三元桥店）",
        status: Int,
        statusText: String,
    ) = AppointmentListResponse.AppointmentRecord(
        id = status.toLong(),
        appointmentTime = "2026年5月4日 11:00",
        status = status,
        statusText = statusText,
        merchant = AppointmentListResponse.AppointmentRecord.MerchantInfo(
            id = 1,
            name = merchantName,
            store = AppointmentListResponse.AppointmentRecord.MerchantInfo.StoreInfo(
                id = 10001,
                name = merchantName,
                address = "北京市朝阳区三元桥凤凰汇H座12层",
                phone = "010-58612345",
                businessHours = "09:00-20:00",
            ),
        ),
    )
}
