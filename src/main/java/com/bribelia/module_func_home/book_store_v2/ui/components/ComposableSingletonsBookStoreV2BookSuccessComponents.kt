/*
 * Wraps the booking-success components in sample composables. The info card gets a literal store
 * name, time and address, while the header and bottom bar take no arguments.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun AppointmentInfoCardSample() {
    BookStoreV2AppointmentInfoCard(
        Modifier,
        "示例工作室·心理咨询望京店",
        "2026年10月30日 14:00",
        "示例市示例区示例路1号示例大厦16层",
    )
}

@Composable
internal fun SuccessBottomBarSample() {
    BookStoreV2SuccessBottomBar()
}

@Composable
internal fun SuccessHeaderSample() {
    BookStoreV2SuccessHeader()
}
