/*
 * Draws a device summary card from a single ProfileDevice: a tappable header row with the device
 * icon, name, an optional signal badge, an optional sync time and an arrow, then a thin divider, a
 * subtitle and one label/value/unit row per metric. The card holds no state of its own, and
 * everything shown comes from the device argument plus theme colours and typography, so callers
 * change the card by passing a new ProfileDevice. Only the header row takes taps, through
 * noRippleClickable. The two previews feed sample devices that turn the optional parts of the
 * header on and off.
 */
package com.bribelia.module_func_profile.compose_ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color2600D2AF
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.medium10
import com.eltetec.module_theme_mental.medium12
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileDevice
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileDeviceMetric

@Composable
fun ProfileV4DeviceCard(
    modifier: Modifier = Modifier,
    device: ProfileDevice,
    onClick: () -> Unit = {},
) {
    val colorScheme = MaterialTheme.colorScheme
    // Modifier order matters: clip comes before background so the surface colour follows the
    // theme's medium shape, and padding comes after background so the padded margin is painted
    // too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.surface)
            .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Because this row holds a weighted spacer and the column's width is bounded, the row
        // stretches across the card's inner width, so the whole header strip is tappable, not just
        // the icon and name.
        Row(
            modifier = Modifier.noRippleClickable(onClick = onClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Crop fills the 32dp square even when the drawable's aspect ratio differs, and the
            // 8dp rounded clip trims the overflow.
            Image(
                painter = painterResource(device.iconCardRes),
                contentDescription = device.name,
                modifier = Modifier
                    .size(32.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = device.name,
                color = colorScheme.colorFF121E29,
                style = MaterialTheme.typography.medium14
            )
            // An empty signal hides the badge. The 8dp spacer sits inside the check, so no gap is
            // left behind when the badge is hidden.
            if (device.signal.isNotEmpty()) {
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = device.signal,
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorScheme.color2600D2AF)
                        .padding(horizontal = 6.dp, vertical = 1.dp),
                    color = colorScheme.colorFF00C2A1,
                    style = MaterialTheme.typography.medium10
                )
            }
            // The weighted spacer takes all leftover width, which pushes the sync time and the
            // arrow to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Both conditions must hold. In the disconnected preview, syncTime is non-empty but
            // connected is false, so no sync text appears and the arrow sits alone at the right.
            if (device.connected && device.syncTime.isNotEmpty()) {
                Text(
                    text = device.syncTime,
                    color = colorScheme.colorFFAFB6BF,
                    style = MaterialTheme.typography.normal10
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            Image(
                painter = painterResource(R.drawable.profile_icon_item_arrow),
                contentDescription = "进入",
                modifier = Modifier.size(14.dp)
            )
        }
        // A 10dp gap, a 0.5dp divider and an 11dp gap separate the header from the metrics
        // section.
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colorScheme.colorFFD6D6D6)
        )
        Spacer(modifier = Modifier.height(11.dp))
        Text(
            text = device.subtitle,
            color = colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium12
        )
        Spacer(modifier = Modifier.height(8.dp))
        // spacedBy puts 8dp only between metric rows, not before the first or after the last. With
        // an empty metrics list this column is empty, but the subtitle above still shows.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            device.metrics.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The weight makes the label take all the row width left after the value and
                    // unit, so values line up at the right edge.
                    Text(
                        text = item.label,
                        modifier = Modifier.weight(1f),
                        color = colorScheme.colorFF6A727B,
                        style = MaterialTheme.typography.normal12
                    )
                    // copy keeps every other attribute of normal14 and swaps in only the Bebas
                    // font family for the number.
                    Text(
                        text = item.value,
                        color = colorScheme.colorFF121E29,
                        style = MaterialTheme.typography.normal14.copy(
                            fontFamily = bebasFontFamily
                        )
                    )
                    // A null unit drops both the spacer and the unit text. For example, the
                    // blood-oxygen metric in the first preview ends at its value "100".
                    if (item.unit != null) {
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            text = item.unit,
                            color = colorScheme.colorFF6A727B,
                            style = MaterialTheme.typography.normal12
                        )
                    }
                }
            }
        }
    }
}

/**
 * This preview turns on every optional part: a non-empty signal badge, a connected device with a
 * sync time, and four metrics, one of which has no unit.
 */
@DevicePreviews
@Composable
fun ProfileV4DeviceCardPreview() {
    AppTheme {
        ProfileV4DeviceCard(
            device = ProfileDevice(
                key = "ring",
                name = "示例智能戒指 XS1",
                iconRes = R.drawable.profile_device_watch,
                iconCardRes = R.drawable.profile_device_watch,
                signal = "信号 3",
                connected = true,
                syncTime = "4 分钟前同步",
                subtitle = "最新测量",
                metrics = listOf(
                    ProfileDeviceMetric("步数", value = "1,629", unit = "步"),
                    ProfileDeviceMetric("轻度睡眠", value = "7.5", unit = "小时"),
                    ProfileDeviceMetric("深度睡眠", value = "2.5", unit = "小时"),
                    ProfileDeviceMetric("血氧", value = "100", unit = null),
                ),
            )
        )
    }
}

/**
 * This preview shows the hidden states: an empty signal removes the badge, and connected = false
 * hides the sync text even though it is set.
 */
@DevicePreviews
@Composable
fun ProfileV4DeviceCardDisconnectedPreview() {
    AppTheme {
        ProfileV4DeviceCard(
            device = ProfileDevice(
                key = "watch",
                name = "示例智能手表 WKT5A",
                iconRes = R.drawable.profile_device_watch,
                iconCardRes = R.drawable.profile_device_watch,
                signal = "",
                connected = false,
                syncTime = "未连接",
                subtitle = "数据仅供参考",
                metrics = listOf(
                    ProfileDeviceMetric("爬楼", value = "1,629", unit = "层"),
                    ProfileDeviceMetric("女性健康", value = "未知", unit = null),
                ),
            )
        )
    }
}
