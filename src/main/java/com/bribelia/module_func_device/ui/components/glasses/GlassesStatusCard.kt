/*
 * Shows a glasses device's battery, signal status and connection state in one white rounded row,
 * with a tappable icon at the right end that connects or disconnects. GlassesStatusCard turns the
 * `connected` flag and the nullable readings into display strings, a battery level and the
 * matching callback. It passes only those plain values to the private BatteryInfo, SignalInfo and
 * ConnectionStatusIcon, so none of them reads device state directly. signalStatusText maps the raw
 * signal code to a label, and two previews render the card from connected and disconnected mock
 * state.
 */
package com.bribelia.module_func_device.ui.components.glasses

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
import com.eltetec.module_theme_mental.normal18
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_func_device.R
import com.bribelia.module_func_device.ui.components.BatteryIcon
import com.bribelia.module_func_device.ui.preview.GlassesPreviewMocks
import com.bribelia.module_func_device.ui.preview.GlassesPreviewState

@Composable
fun GlassesStatusCard(
    modifier: Modifier = Modifier,
    connected: Boolean,
    battery: Int?,
    signal: Int?,
    onConnect: () -> Unit,
    onDisconnect: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.colorScheme.colorFFFFFFFF)
            .padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When disconnected, any battery value is ignored: the text becomes "-" and the icon level
        // 0. When connected with a null battery, the text reads "--%" and the icon still draws at
        // level 0. For example, connected with battery 72 gives "72%" and level 72.
        BatteryInfo(
            text = if (connected) "${battery ?: "--"}%" else "-",
            batteryLevel = if (connected) battery ?: 0 else 0
        )

        Spacer(modifier = Modifier.width(16.dp))

        // The signal is only read while connected, so a disconnected card shows "-". This differs
        // from the "--" shown for a connected device that has no signal reading.
        SignalInfo(text = if (connected) signal.signalStatusText() else "-")

        // The weighted spacer takes all leftover width, which pushes the connection icon to the
        // far right of the row.
        Spacer(modifier = Modifier.weight(1f))

        // The tap action follows the current state: tapping while connected calls onDisconnect,
        // otherwise onConnect.
        ConnectionStatusIcon(
            connected = connected,
            onClick = if (connected) onDisconnect else onConnect
        )
    }
}

@Composable
private fun BatteryInfo(text: String,batteryLevel:Int) {
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.colorFF121E29,
            style = MaterialTheme.typography.normal18.copy(
                fontFamily = bebasFontFamily
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The level is passed separately from the text, so a missing reading still draws an icon,
        // at 0, instead of failing on null.
        BatteryIcon(
            percent = batteryLevel,
            color = MaterialTheme.colorScheme.colorFF121E29
        )
    }
}

@Composable
private fun SignalInfo(text: String) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.colorFF121E29,
            style = MaterialTheme.typography.normal18.copy(
                fontFamily = bebasFontFamily
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The signal image is decorative and has no content description; the label above it
        // carries the status.
        Image(
            painter = painterResource(R.drawable.ic_signal),
            contentDescription = null,
            modifier = Modifier.size(14.dp)
        )
    }
}

@Composable
private fun ConnectionStatusIcon(
    connected: Boolean,
    onClick: () -> Unit
) {
    val iconRes = if (connected) {
        R.drawable.ic_connection_connected
    } else {
        R.drawable.ic_connection_disconnected
    }

    // The accessibility description switches together with the icon, so screen readers announce
    // the connection state.
    val contentDescription = if (connected) "已连接" else "未连接"

    Image(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = Modifier
            .size(28.dp)
            .clickable(onClick = onClick)
    )
}

/**
 * Only the value 0 maps to the good label. Null maps to "--", and any other value, positive or
 * negative, maps to the abnormal label; for example, 3 gives the abnormal label.
 */
private fun Int?.signalStatusText(): String {
    return when (this) {
        null -> "--"
        0 -> "良好"
        else -> "异常"
    }
}

//region Preview
@DevicePreviews
@Composable
private fun GlassesStatusCardConnectedPreview() {
    // Uses mock connected state, so the preview shows real battery and signal values.
    val state = GlassesPreviewMocks.connected()
    AppTheme {
        GlassesStatusCard(
            modifier = Modifier.padding(16.dp),
            connected = state.connection.connected,
            battery = state.realtime.battery,
            signal = state.realtime.signal,
            onConnect = {},
            onDisconnect = {}
        )
    }
}

@DevicePreviews
@Composable
private fun GlassesStatusCardDisconnectedPreview() {
    // Uses mock disconnected state, which shows the "-" placeholders and the disconnected icon.
    val state = GlassesPreviewMocks.disconnected()
    AppTheme {
        GlassesStatusCard(
            modifier = Modifier.padding(16.dp),
            connected = state.connection.connected,
            battery = state.realtime.battery,
            signal = state.realtime.signal,
            onConnect = {},
            onDisconnect = {}
        )
    }
}
//endregion
