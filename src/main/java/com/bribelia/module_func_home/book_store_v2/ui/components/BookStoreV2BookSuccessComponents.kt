/*
 * Compose pieces for the screen shown once a book store v2 appointment succeeds: a header with an
 * icon and title, a card listing store, time and address, and a bottom bar with two text actions
 * and a call button. The card builds its content from three copies of the info row, with thin
 * dividers between them. None of these composables keep state. The bottom bar passes every click
 * to caller-supplied lambdas that default to no-ops, so the screen that uses it decides what each
 * action does.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFF999999
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium18
import com.eltetec.module_theme_mental.medium24
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.normal16
import com.eltetec.module_theme_mental.shape36
import com.eltetec.module_theme_mental.shape8
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.R

/**
 * One labelled line of the card. The label keeps its natural width, and the value gets the rest of
 * the row. Top alignment keeps the label level with the first line when a long value wraps onto
 * several lines.
 */
@Composable
fun BookStoreV2AppointmentInfoRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 17.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            color = MaterialTheme.colorScheme.colorFF333333,
            style = MaterialTheme.typography.normal16
        )
        // weight(1f) lets the value take only the space the label leaves, and TextAlign.End pushes
        // short values to the right edge. The 16dp start padding sits inside that weighted space,
        // so a gap to the label stays even when the value fills its whole width.
        Text(
            text = value,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp),
            color = MaterialTheme.colorScheme.colorFF999999,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.normal16
        )
    }
}

/**
 * All three values default to empty strings. With no arguments, the card still draws its title and
 * three labels, but the value side of each row is blank.
 */
@Composable
fun BookStoreV2AppointmentInfoCard(
    modifier: Modifier = Modifier,
    storeName: String = "",
    appointmentTime: String = "",
    storeAddress: String = ""
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.shape8,
        color = MaterialTheme.colorScheme.surface
    ) {
        Column(
            modifier = Modifier.padding(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "预约信息",
                color = MaterialTheme.colorScheme.colorFF333333,
                style = MaterialTheme.typography.medium18
            )
            Spacer(modifier = Modifier.height(12.dp))
            BookStoreV2AppointmentInfoRow(label = "预约门店", value = storeName)
            // Dividers go only between rows, never after the last one. A fourth row would need its
            // own divider placed before it.
            HorizontalDivider(
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.colorFFD6D6D6
            )
            BookStoreV2AppointmentInfoRow(label = "预约时间", value = appointmentTime)
            HorizontalDivider(
                thickness = 0.5.dp,
                color = MaterialTheme.colorScheme.colorFFD6D6D6
            )
            BookStoreV2AppointmentInfoRow(label = "门店地址", value = storeAddress)
        }
    }
}

/**
 * The icon's content description repeats the title text, so screen readers announce the same words
 * that are shown.
 */
@Composable
fun BookStoreV2SuccessHeader(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.icon_book_ok),
            contentDescription = "预约成功",
            modifier = Modifier.size(60.dp)
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = "预约成功",
            color = MaterialTheme.colorScheme.colorFF333333,
            style = MaterialTheme.typography.medium24
        )
    }
}

@Composable
fun BookStoreV2SuccessBottomBar(
    modifier: Modifier = Modifier,
    onModifyTimeClick: () -> Unit = {},
    onCancelAppointmentClick: () -> Unit = {},
    onCallStoreClick: () -> Unit = {}
) {
    // The 16dp/12dp padding is applied before navigationBarsPadding. The inset is added inside
    // that padding, which keeps the buttons above the system navigation bar.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // clickable comes before padding, so the 8dp of vertical padding counts as part of the
            // touch area, not only the text itself.
            Text(
                text = "修改时间",
                modifier = Modifier
                    .clickable(onClick = onModifyTimeClick)
                    .padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.normal14
            )
            // A thin vertical separator. The horizontal padding is applied before width and
            // background, so the box takes 33dp in total (16 + 1 + 16), but only the middle 1dp is
            // filled with color.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .width(1.dp)
                    .height(16.dp)
                    .background(MaterialTheme.colorScheme.colorFFD6D6D6)
            )
            Text(
                text = "取消预约",
                modifier = Modifier
                    .clickable(onClick = onCancelAppointmentClick)
                    .padding(vertical = 8.dp),
                color = MaterialTheme.colorScheme.colorFFAFB6BF,
                style = MaterialTheme.typography.normal14
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // clip is applied before background, so the primary color fills the rounded shape and not
        // a rectangle. This button uses noRippleClickable, while the two text actions above use
        // clickable.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clip(MaterialTheme.shapes.shape36)
                .background(MaterialTheme.colorScheme.primary)
                .noRippleClickable(onClick = onCallStoreClick),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "拨打电话",
                color = MaterialTheme.colorScheme.colorFFFFFFFF,
                style = MaterialTheme.typography.medium18
            )
        }
    }
}

/**
 * The sample values only fill the card for the preview. Each preview wraps its composable in
 * AppTheme because the colors, fonts and shapes come from that theme's color scheme, typography
 * and shapes.
 */
@DevicePreviews
@Composable
private fun BookStoreV2AppointmentInfoCardPreview() {
    AppTheme {
        BookStoreV2AppointmentInfoCard(
            storeName = "测试",
            appointmentTime = "2026/11/11 11:11",
            storeAddress = "示例省示例市示例路1号"
        )
    }
}

@DevicePreviews
@Composable
private fun BookStoreV2SuccessBottomBarPreview() {
    AppTheme {
        // Called with no arguments, so all three click lambdas are the default no-ops.
        BookStoreV2SuccessBottomBar()
    }
}

@DevicePreviews
@Composable
private fun BookStoreV2SuccessHeaderPreview() {
    AppTheme {
        BookStoreV2SuccessHeader()
    }
}
