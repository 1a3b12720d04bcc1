/*
 * Shows three appointment record cards in a column on the theme background, padded by 16dp with
 * 10dp gaps. The first two records come from createSampleAppointmentRecord with a store name,
 * time, status code and matching status name, while the third is built directly.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentListResponse

@Composable
internal fun AppointmentRecordListSample() {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        BookStoreV2AppointmentRecordCard(
            Modifier,
            createSampleAppointmentRecord(
                storeName = "北京心理服务中心（三元桥店）",
                appointmentTime = "2026年5月4日 11:00",
                status = 1,
                statusName = "进行中",
            ),
        )

        // Uses the same time as the first card but a longer store name and a different status
        // pair, so the card is seen with longer text.
        BookStoreV2AppointmentRecordCard(
            Modifier,
            createSampleAppointmentRecord(
                storeName = "北京心理服务中心（三元桥店）示例工作室特别店",
                appointmentTime = "2026年5月4日 11:00",
                status = 2,
                statusName = "已完成",
            ),
        )
        // Built without createSampleAppointmentRecord and without a store name, so every field not
        // listed keeps the constructor's default.
        BookStoreV2AppointmentRecordCard(
            Modifier,
            AppointmentListResponse.AppointmentRecord(
                id = 3L,
                appointmentTime = "2026年5月4日 11:00",
                status = 3,
                statusName = "已取消",
            ),
        )
    }
}
