/*
 * Renders one appointment record as a clickable card with the store image on the left and, to its
 * right, the store name, the appointment time and a status pill. The card reads everything from an
 * AppointmentListResponse.AppointmentRecord and substitutes defaults for null or blank fields. The
 * pill's background is chosen by comparing the status code against two constants. RecordStoreImage
 * draws either a placeholder box or the loaded cover. The preview builds records through
 * createSampleAppointmentRecord to show both pill colours. No state is held, so every value is
 * derived again from the record on each recomposition.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF000000
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFB2F1E7
import com.eltetec.module_theme_mental.colorFFF4F5F9
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.shape12
import com.eltetec.module_theme_mental.shape28
import com.eltetec.module_theme_mental.shape4
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentListResponse

// 门店名称为空时显示的默认名称
private const val defaultStoreName = "示例门店"

/**
 * 预约记录卡片
 *
 * - 卡片圆角 12, 内边距 10
 * - 门店图片 74×74, 圆角 4
 * - 门店名称 Medium 16, 单行, ellipsis
 * - 预约时间 Normal 12, 单行
 * - 状态标签 Normal 12, 圆角 28, padding 8/4
 */
@Composable
fun BookStoreV2AppointmentRecordCard(
    modifier: Modifier = Modifier,
    record: AppointmentListResponse.AppointmentRecord,
    onClick: () -> Unit = {},
) {
    // Both merchant and its store are nullable, so each link is followed with a safe call; a
    // missing merchant yields a null storeInfo exactly as a missing store does.
    val merchantInfo = record.merchant
    val storeInfo = merchantInfo?.store

    // A null, empty or whitespace-only name all fall back to defaultStoreName; for example "  "
    // shows the default instead of an invisible line.
    val storeName = storeInfo?.name?.takeIf { it.isNotBlank() } ?: defaultStoreName

    // The caller's modifier comes first, then full width and noRippleClickable are chained on, so
    // the whole card is the onClick target without a ripple.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(
                onClick = onClick,
            ),
        shape = MaterialTheme.shapes.shape12,
        color = MaterialTheme.colorScheme.surface,
    ) {
        // The image keeps its fixed 74 dp width while the info column takes all remaining width
        // through weight(1f), which lets long names ellipsize instead of pushing the image away.
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // 门店图片
            RecordStoreImage(
                imageUrl = record.merchant?.coverImage,
            )
            // 门店信息
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.End,
            ) {
                // The outer column aligns End, which pushes the status pill to the right edge;
                // this inner column fills the width and resets alignment to Start so name and time
                // stay left-aligned.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = storeName,
                        color = MaterialTheme.colorScheme.colorFF000000,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.medium16,
                    )
                    // A null time is shown as an empty string rather than removing the Text, so
                    // the card keeps the same structure.
                    Text(
                        text = record.appointmentTime ?: "",
                        color = MaterialTheme.colorScheme.colorFF6A727B,
                        maxLines = 1,
                        style = MaterialTheme.typography.normal12,
                    )
                }
                // 状态标签
                val statusCode = record.status ?: 0
                // A null status has become 0 above, which matches neither constant; for example
                // status 7 gives true and the primary colour, while status 3 or null gives false
                // and colorFFB2F1E7.
                val isPendingOrCompleted =
                    statusCode == STATUS_PENDING ||
                        statusCode == STATUS_COMPLETED
                val backgroundColor =
                    if (isPendingOrCompleted) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        MaterialTheme.colorScheme.colorFFB2F1E7
                    }
                // Modifier order matters here: clip before background rounds the coloured area
                // with shape28, and padding after background puts the 8/4 dp inset inside the
                // coloured pill.
                Text(
                    text = record.statusText ?: "",
                    modifier =
                        Modifier
                            .clip(MaterialTheme.shapes.shape28)
                            .background(backgroundColor)
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                    color = MaterialTheme.colorScheme.colorFFFFFFFF,
                    maxLines = 1,
                    style = MaterialTheme.typography.normal12,
                )
            }
        }
    }
}

/**
 * Only these two codes select the primary pill colour; every other value, including the 0
 * substituted for null, gets the lighter colour.
 */
private const val STATUS_PENDING = 1
private const val STATUS_COMPLETED = 7

/**
 * Shows both pill-colour branches by passing status 1 and 7 through createSampleAppointmentRecord
 * inside AppTheme.
 */
@DevicePreviews
@Composable
private fun BookStoreV2AppointmentRecordCardPreview() {
    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                BookStoreV2AppointmentRecordCard(
                    record =
                        createSampleAppointmentRecord(
                            storeName = "示例门店",
                            appointmentTime = "2024年12月16日 周一 上午06:30",
                            status = 1,
                            statusText = "已预约",
                        ),
                )
                BookStoreV2AppointmentRecordCard(
                    record =
                        createSampleAppointmentRecord(
                            storeName = "示例门店",
                            appointmentTime = "2024年12月16日 周一 上午06:30",
                            status = 7,
                            statusText = "已完成",
                        ),
                )
            }
        }
    }
}

/**
 * Both branches apply the same 74 dp size and shape4 clip, so the row layout does not shift
 * between placeholder and loaded image.
 */
@Composable
private fun RecordStoreImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
) {
    // isNullOrBlank treats null, empty and whitespace URLs alike, so no image load is started for
    // any of them and a colorFFF4F5F9 box is drawn instead.
    if (imageUrl.isNullOrBlank()) {
        Spacer(
            modifier =
                modifier
                    .size(74.dp)
                    .clip(MaterialTheme.shapes.shape4)
                    .background(color = MaterialTheme.colorScheme.colorFFF4F5F9),
        )
    } else {
        // ContentScale.Crop fills the square and trims the overflow of non-square images rather
        // than leaving empty bands.
        AsyncImage(
            model = imageUrl,
            contentDescription = "门店图片",
            modifier =
                modifier
                    .size(74.dp)
                    .clip(MaterialTheme.shapes.shape4),
            contentScale = ContentScale.Crop,
        )
    }
}

/**
 * Builds a full record for previews; status also becomes the id, so the two previews get ids 1 and
 * 7, and the same storeName fills both the merchant and the store name.
 */
private fun createSampleAppointmentRecord(
    storeName: String,
    appointmentTime: String,
    status: Int,
    statusText: String,
): AppointmentListResponse.AppointmentRecord =
    AppointmentListResponse.AppointmentRecord(
        id = status.toLong(),
        appointmentTime = appointmentTime,
        status = status,
        statusText = statusText,
        merchant =
            AppointmentListResponse.AppointmentRecord.MerchantInfo(
                id = 1,
                name = storeName,
                store =
                    AppointmentListResponse.AppointmentRecord.MerchantInfo.StoreInfo(
                        id = 10001,
                        name = storeName,
                        address = "示例市示例区示例路1号",
                        phone = "010-00000000",
                        businessHours = "09:00-20:00",
                    ),
            ),
    )
