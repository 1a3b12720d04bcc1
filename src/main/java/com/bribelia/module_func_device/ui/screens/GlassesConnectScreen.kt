/*
 * Renders the screen for connecting smart glasses: a top bar with a back button, then a scrolling
 * list led by a header and followed by one card per scanned device. The header shows a radar scan
 * animation while scanning and a still glasses image otherwise. The screen keeps no state of its
 * own. Everything it shows comes from its parameters, and every user action goes back to the
 * caller through a callback: back, connect by address, clear the error, or open the device page.
 * GlassesConnectScreen passes data down through DeviceList and buildDeviceList to the cards, and
 * draws a modal error dialog over the whole screen whenever an error message is present. Three
 * previews render the screen from mock states for scanning, devices found and a failed connection.
 */
package com.bribelia.module_func_device.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color14000000
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFF366CFF
import com.eltetec.module_theme_mental.colorFF999999
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.medium18
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal16
import com.eltetec.module_theme_mental.semiBold16
import com.eltetec.module_theme_mental.shape31
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.TitleBar
import com.bribelia.module_func_device.R
import com.bribelia.module_func_device.data.models.ScanDevice
import com.bribelia.module_func_device.ui.components.RadarScanView
import com.bribelia.module_func_device.ui.preview.GlassesPreviewMocks
import com.bribelia.module_func_device.ui.preview.GlassesPreviewState
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState

/**
 * The screen takes hoisted state, so the caller must supply fresh values on each change. The outer
 * Box exists so that the error overlay, drawn after the Scaffold, stacks above both the top bar
 * and the list.
 */
@Composable
fun GlassesConnectScreen(
    connection: ConnectionUiState,
    devices: List<ScanDevice>,
    error: String?,
    onBack: () -> Unit,
    onConnect: (String) -> Unit,
    onClearError: () -> Unit,
    onGoDevicePage: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Scaffold(
            topBar = { GlassesTopBar(colors = colors, onBack = onBack) },
            containerColor = colors.colorFFF3F5F4,
            content = { padding ->
                DeviceList(
                    connection = connection,
                    devices = devices,
                    onConnect = onConnect,
                    paddingValues = padding
                )
            }
        )

        // The dialog appears for any non-null message and stays until the caller passes null
        // again. Neither dialog button hides it by itself, so onClearError or onGoDevicePage must
        // lead the caller to reset the error.
        if (error != null) {
            ConnectErrorDialog(
                message = error,
                onClear = onClearError,
                onGoDevicePage = onGoDevicePage
            )
        }
    }
}

@Composable
private fun ConnectHeaderImage() {
    // The fixed 150dp width with aspect ratio 1 gives a 150x150 box, and Fit scales the drawable
    // inside it without cropping.
    Image(
        painter = painterResource(id = R.drawable.glasses_device),
        contentDescription = "智能眼镜",
        modifier = Modifier
            .width(150.dp)
            .aspectRatio(1f),
        contentScale = ContentScale.Fit
    )
}

@Composable
private fun GlassesTopBar(
    colors: ColorScheme,
    onBack: () -> Unit
) {
    TitleBar(
        centerContent = { TopBarTitle(colors = colors) },
        startContent = { TopBarBackButton(colors = colors, onBack = onBack) }
    )
}

@Composable
private fun TopBarTitle(colors: ColorScheme) {
    Text(
        text = "连接眼镜",
        color = colors.colorFF333333,
        style = MaterialTheme.typography.medium18
    )
}

@Composable
private fun TopBarBackButton(
    colors: ColorScheme,
    onBack: () -> Unit
) {
    // The 44dp button gives a larger touch target around the 24dp icon drawn inside it.
    IconButton(onClick = onBack, modifier = Modifier.size(44.dp)) {
        TopBarBackIcon(colors = colors)
    }
}

@Composable
private fun TopBarBackIcon(colors: ColorScheme) {
    Icon(
        painter = painterResource(id = com.bribelia.module_resource.R.drawable.mr_icon_page_back_black),
        contentDescription = "返回",
        modifier = Modifier.size(24.dp),
        tint = colors.colorFF333333
    )
}

@Composable
private fun DeviceList(
    connection: ConnectionUiState,
    devices: List<ScanDevice>,
    onConnect: (String) -> Unit,
    paddingValues: PaddingValues
) {
    // The Scaffold padding is applied as outer padding so the first item starts below the top bar.
    // The 16dp contentPadding is added inside that. spacedBy puts 10dp between every pair of
    // items, including the header and the spacer, so the header and the first card are 10 + 8 + 10
    // = 28dp apart.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        buildDeviceList(
            devices = devices,
            connection = connection,
            onConnect = onConnect
        )
    }
}

/**
 * 根据设备列表构建设备列表项
 * @param devices 设备列表
 * @param connection 连接状态UI状态
 * @param onConnect 连接设备回调
 */
private fun LazyListScope.buildDeviceList(
    devices: List<ScanDevice>,
    connection: ConnectionUiState,
    onConnect: (String) -> Unit
) {
    // The header has a fixed key and device items are keyed by address. Addresses must therefore
    // be unique in the list and must differ from "header", because a lazy list rejects duplicate
    // keys.
    item(key = "header") {
        ConnectHeader(connection = connection)
    }
    item {
        Spacer(modifier = Modifier.height(8.dp))
    }
    // Only the card whose address equals connectingAddress shows the connecting state, but every
    // card is disabled while any connection is running. With connecting = true, that one card
    // reads 连接中 and the others keep 去连接 but ignore taps, so a second connection cannot start. When
    // connecting is false, no card shows the connecting state and all cards accept taps.
    items(devices.size, key = { devices[it].deviceKey() }) { index ->
        val device = devices[index]
        ConnectDeviceCard(
            modifier = Modifier.fillMaxWidth(),
            device = device,
            connecting = connection.connecting && device.address == connection.connectingAddress,
            enabled = !connection.connecting,
            onClick = { onConnect(device.address) }
        )
    }
}

@Suppress("FunctionName")
@Composable
private fun LazyItemScope.ConnectHeader(connection: ConnectionUiState) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (connection.scanning) 65.dp else 44.dp),
        contentAlignment = Alignment.Center
    ) {
        if (connection.scanning) {
            RadarScanView(
                isScanning = true,
                iconRes = R.drawable.glasses_device,
                iconContentDescription = "智能眼镜"
            )
        } else {
            ConnectHeaderImage()
        }
    }
}

@Composable
private fun ConnectDeviceCard(
    modifier: Modifier = Modifier,
    device: ScanDevice,
    connecting: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    // The card has a fixed height of 58dp. The label takes weight 1f, so it fills the remaining
    // width and pushes the button to the end of the row.
    Row(
        modifier = modifier
            .height(58.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(colors.colorFFFFFFFF)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = device.deviceLabel(),
            modifier = Modifier.weight(1f),
            color = colors.colorFF121E29,
            style = MaterialTheme.typography.medium16
        )
        Box(
            modifier = Modifier
                .size(60.dp, 26.dp)
                .clip(MaterialTheme.shapes.shape31)
                .background(if (connecting) colors.colorFF999999 else colors.colorFF366CFF)
                .clickable(enabled = enabled) { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = if (connecting) "连接中" else "去连接",
                color = colors.colorFFFFFFFF,
                style = MaterialTheme.typography.normal12
            )
        }
    }
}

/**
 * The address is the list key, so item identity follows the device's address rather than its
 * position in the list.
 */
private fun ScanDevice.deviceKey(): Any = address

/**
 * Builds "name(last four address characters)". For example, address 12:34:56:78:9a:bc becomes
 * 123456789abc after the colons are removed, then 9abc after takeLast(4), then 9ABC. A device with
 * a blank name is shown as 智能眼镜(9ABC). If fewer than four characters remain, takeLast returns all
 * of them.
 */
private fun ScanDevice.deviceLabel(): String {
    val suffix = address.replace(":", "").takeLast(4).uppercase()
    val displayName = name.ifBlank { "智能眼镜" }
    return "$displayName($suffix)"
}

@Composable
private fun ConnectErrorDialog(
    message: String,
    onClear: () -> Unit,
    onGoDevicePage: () -> Unit
) {
    val colors = MaterialTheme.colorScheme
    // The scrim covers the whole screen. Its clickable has no indication and an empty handler, so
    // it consumes taps and the list underneath cannot be used while the dialog is shown. Tapping
    // outside the dialog card does not close it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.scrim)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {}
            ),
        contentAlignment = Alignment.Center
    ) {
        // The dialog card has a fixed width of 301dp. Only the title and message are padded, which
        // lets the divider and the action row reach both edges of the card.
        Column(
            modifier = Modifier
                .width(301.dp)
                .clip(MaterialTheme.shapes.large)
                .background(colors.colorFFFFFFFF),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(24.dp)
            ) {
                ConnectErrorDialogTitle(colors = colors)
                Spacer(modifier = Modifier.height(12.dp))
                ConnectErrorDialogMessage(
                    message = message,
                    colors = colors
                )
            }
            ConnectErrorDialogDivider(colors = colors)
            ConnectErrorDialogActions(
                colors = colors,
                onClear = onClear,
                onGoDevicePage = onGoDevicePage
            )
        }
    }
}

@Composable
private fun ConnectErrorDialogTitle(colors: ColorScheme) {
    Text(
        text = "提示",
        color = colors.colorFF121E29,
        style = MaterialTheme.typography.semiBold16
    )
}

@Composable
private fun ConnectErrorDialogMessage(
    message: String,
    colors: ColorScheme
) {
    Text(
        text = message,
        color = colors.colorFF121E29,
        style = MaterialTheme.typography.normal16
    )
}

@Composable
private fun ConnectErrorDialogDivider(colors: ColorScheme) {
    HorizontalDivider(thickness = 1.dp, color = colors.color14000000)
}

@Composable
private fun ConnectErrorDialogActions(
    colors: ColorScheme,
    onClear: () -> Unit,
    onGoDevicePage: () -> Unit
) {
    // The two weighted actions split the row width, minus the 1dp divider, evenly between them.
    // Their fillMaxHeight makes each tap area the full 52dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Cancel reports only onClear and leaves navigation to the caller.
        ConnectErrorCancelAction(
            colors = colors,
            onClear = onClear
        )
        ConnectErrorActionDivider(colors = colors)
        // This action reports onGoDevicePage, and it also leaves closing the dialog to the caller.
        ConnectErrorGoDeviceAction(
            colors = colors,
            onGoDevicePage = onGoDevicePage
        )
    }
}

@Composable
private fun RowScope.ConnectErrorCancelAction(
    colors: ColorScheme,
    onClear: () -> Unit
) {
    Box(
        modifier = Modifier.weight(1f).fillMaxHeight().clickable(onClick = onClear),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "取消",
            color = colors.colorFF999999,
            style = MaterialTheme.typography.normal16
        )
    }
}

@Composable
private fun ConnectErrorActionDivider(colors: ColorScheme) {
    Box(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(colors.color14000000)
    )
}

@Composable
private fun RowScope.ConnectErrorGoDeviceAction(
    colors: ColorScheme,
    onGoDevicePage: () -> Unit
) {
    Box(
        modifier = Modifier.weight(1f).fillMaxHeight().clickable(onClick = onGoDevicePage),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "前往",
            color = colors.colorFF00C2A1,
            style = MaterialTheme.typography.medium16
        )
    }
}

/**
 * Each preview builds its state from GlassesPreviewMocks and wraps the screen in AppTheme, so the
 * theme's color and typography extensions resolve the same way they do in the app.
 */
@DevicePreviews
@Composable
private fun GlassesConnectScreenScanningPreview() {
    val state = GlassesPreviewMocks.scanning()
    AppTheme {
        ScanningPreviewContent(state)
    }
}

@DevicePreviews
@Composable
private fun GlassesConnectScreenFoundPreview() {
    val state = GlassesPreviewMocks.devicesFound()
    AppTheme {
        FoundPreviewContent(state)
    }
}

@DevicePreviews
@Composable
private fun GlassesConnectScreenFailurePreview() {
    val state = GlassesPreviewMocks.connectFailed()
    AppTheme {
        FailurePreviewContent(state)
    }
}

/**
 * The three preview content functions are identical apart from the state they receive. Their
 * callbacks are no-ops, so taps in a preview change nothing.
 */
@Composable
private fun ScanningPreviewContent(state: GlassesPreviewState) {
    GlassesConnectScreen(
        connection = state.connection,
        devices = state.devices,
        error = state.error,
        onBack = {},
        onConnect = {},
        onClearError = {},
        onGoDevicePage = {}
    )
}

@Composable
private fun FoundPreviewContent(state: GlassesPreviewState) {
    GlassesConnectScreen(
        connection = state.connection,
        devices = state.devices,
        error = state.error,
        onBack = {},
        onConnect = {},
        onClearError = {},
        onGoDevicePage = {}
    )
}

@Composable
private fun FailurePreviewContent(state: GlassesPreviewState) {
    GlassesConnectScreen(
        connection = state.connection,
        devices = state.devices,
        error = state.error,
        onBack = {},
        onConnect = {},
        onClearError = {},
        onGoDevicePage = {}
    )
}
