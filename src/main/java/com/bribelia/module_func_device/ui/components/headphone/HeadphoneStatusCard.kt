/*
 * Renders a one-row headphone status card showing battery text for the left and right earbuds, a
 * signal grade derived from rssi, and a tappable connection icon at the right edge.
 * HeadphoneStatusCard receives plain values and callbacks. It turns each value into a string and
 * hands it to the private EarBattery and SignalInfo columns, which draw that text above a 14dp
 * icon. The connected flag governs the whole card: when it is false every reading shows "-"
 * whatever data is passed, and it also chooses which callback the icon fires. Two previews render
 * the card inside AppTheme from connected and disconnected mock states.
 */
package com.bribelia.module_func_device.ui.components.headphone

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.normal16
import com.eltetec.module_theme_mental.normal18
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_func_device.R
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewMocks
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewState

// 设备状态卡：左右耳电量、信号等级与连接按钮。
@Composable
fun HeadphoneStatusCard(
    modifier: Modifier = Modifier,
    connected: Boolean,
    leftBattery: Int?,
    rightBattery: Int?,
    rssi: Int?,
    onConnect: () -> Unit,
    onDisconnect: () -> Unit
) {
    // Clip comes before background so the white fill follows the theme's medium-shape corners, and
    // padding comes last so it sits inside that fill. For battery text, connected with 80 gives
    // "80%", connected with null gives "--%" (the percent sign stays), and disconnected gives "-"
    // even when a value is present.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.colorFFFFFFFF)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Left EarBud
        EarBattery(
            iconRes = R.drawable.ic_earbud_left,
            text = if (connected) "${leftBattery?.toString() ?: "--"}%" else "-"
        )
        Spacer(Modifier.width(16.dp))
        // Right EarBud
        EarBattery(
            iconRes = R.drawable.ic_earbud_right,
            text = if (connected) "${rightBattery?.toString() ?: "--"}%" else "-"
        )
        Spacer(Modifier.width(16.dp))
        // Signal 信号强度图标+等级文案（未连接时显示 -）
        SignalInfo(
            text = if (connected) signalLevelLabel(rssi) else "-"
        )
        // The weighted spacer absorbs all leftover width, so the connection icon stays at the
        // right end however wide the texts are.
        Spacer(Modifier.weight(1f))
        // Connection status icon: tap disconnects when connected, connects otherwise
        ConnectionStatusIcon(
            connected = connected,
            onClick = if (connected) onDisconnect else onConnect
        )
    }
}

// 规则：0-50 优；51-65 良；66-80 差；其余（含负数）弱；null 显示 --
private fun signalLevelLabel(value: Int?): String = when {
    // The branches are tested in order, so null is caught before any range check. 50 gives 优, 51
    // gives 良, 80 gives 差, and both 81 and -40 fall through to 弱.
    value == null -> "--"
    value in 0..50 -> "优"
    value in 51..65 -> "良"
    value in 66..80 -> "差"
    else -> "弱"
}

/**
 * The caller chooses which action the click runs. The 28dp icon is the only touch target in the
 * card.
 */
@Composable
private fun ConnectionStatusIcon(connected: Boolean, onClick: () -> Unit) {
    val res = if (connected) R.drawable.ic_connection_connected else R.drawable.ic_connection_disconnected
    val desc = if (connected) "已连接" else "未连接"
    Image(
        painter = painterResource(id = res),
        contentDescription = desc,
        modifier = Modifier
            .size(28.dp)
            .clickable(onClick = onClick)
    )
}

@DevicePreviews
@Composable
fun HeadphoneStatusCardPreview() {
    // The mock state supplies every value, and the callbacks are no-ops, so taps do nothing in
    // preview.
    val state = HeadphonePreviewMocks.connected()
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 只显示状态卡
            HeadphoneStatusCard(
                connected = state.connection.connected,
                leftBattery = state.ears.left.battery,
                rightBattery = state.ears.right.battery,
                rssi = state.rssi,
                onConnect = {},
                onDisconnect = {}
            )
        }
    }
}

@DevicePreviews
@Composable
fun HeadphoneStatusCardDisconnectedPreview() {
    // The layout is identical to the connected preview, so only the mock state differs. With
    // connected false, every reading renders as "-".
    val state = HeadphonePreviewMocks.disconnected()
    AppTheme {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 只显示状态卡
            HeadphoneStatusCard(
                connected = state.connection.connected,
                leftBattery = state.ears.left.battery,
                rightBattery = state.ears.right.battery,
                rssi = state.rssi,
                onConnect = {},
                onDisconnect = {}
            )
        }
    }
}

@Composable
private fun EarBattery(
    iconRes: Int,
    text: String
) {
    // This 10dp horizontal padding adds to the 16dp spacers in the card, widening the gap between
    // columns.
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The copy swaps in the Bebas font family and keeps the size and other attributes of
        // normal18.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.colorFF121E29,
            style = MaterialTheme.typography.normal18.copy(fontFamily = bebasFontFamily)
        )
        Spacer(Modifier.height(6.dp))
        // A null content description marks the icon as decorative, so accessibility services skip
        // it while the text above still carries the value.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
    }
}

@Composable
private fun SignalInfo(
    text: String
) {
    // Unlike EarBattery, this column has no horizontal padding and uses the smaller normal16
    // style.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.colorFF121E29,
            style = MaterialTheme.typography.normal16.copy(fontFamily = bebasFontFamily)
        )
        Spacer(Modifier.height(6.dp))
        // The icon is always the same; only the text above it reflects the grade.
        Image(
            painter = painterResource(id = R.drawable.ic_signal),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
    }
}
