/*
 * Renders the headphone connection screen entirely from state passed in. There is a title bar with
 * a back action, then one of two bodies: a pairing view while a connection is in progress, or a
 * scrolling list with a header, an optional scan-timeout hint and one card per scanned device. The
 * screen keeps no state of its own and reports every user action through its callback parameters.
 * When an error string is present, a modal overlay is drawn over the whole Scaffold, covering the
 * title bar as well. The preview functions render the screen with mock states for scanning,
 * devices found, scan timeout, pairing and failed connection.
 */
package com.bribelia.module_func_device.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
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
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.TitleBar
import com.bribelia.module_func_device.R
import com.bribelia.module_func_device.data.models.ScanDevice
import com.bribelia.module_func_device.ui.components.RadarScanView
import com.bribelia.module_func_device.ui.preview.HeadphonePreviewMocks
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color14000000
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFF366CFF
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFF999999
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.medium18
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.normal16
import com.eltetec.module_theme_mental.semiBold16
import com.eltetec.module_theme_mental.shape31

/**
 * connection.connecting takes precedence over scanning: while it is true, the header, timeout hint
 * and device cards are not composed at all. onConnect receives the device address rather than the
 * ScanDevice. onRescan defaults to a no-op, so a caller that omits it gets a rescan button that
 * does nothing.
 */
@Composable
fun HeadphoneConnectScreen(
    connection: ConnectionUiState,
    devices: List<ScanDevice>,
    connectError: String?,
    onBack: () -> Unit,
    onConnect: (String) -> Unit,
    onClearError: () -> Unit,
    onGoDevicePage: () -> Unit,
    onRescan: () -> Unit = {},
) {
    val colorScheme = MaterialTheme.colorScheme
    // The outer Box lets the error overlay be placed after the Scaffold, and in a Box later
    // children draw on top. This is why the dialog also covers the title bar.
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Scaffold(
            containerColor = colorScheme.colorFFF3F5F4,
            topBar = {
                TitleBar(
                    centerContent = {
                        Text(
                            text = "连接耳机",
                            color = colorScheme.colorFF333333,
                            style = MaterialTheme.typography.medium18,
                        )
                    },
                    startContent = {
                        IconButton(
                            onClick = onBack,
                            modifier = Modifier.size(44.dp),
                        ) {
                            Icon(
                                painter = painterResource(com.bribelia.module_resource.R.drawable.mr_icon_page_back_black),
                                contentDescription = "返回",
                                modifier = Modifier.size(24.dp),
                                tint = colorScheme.colorFF333333,
                            )
                        }
                    },
                )
            },
        ) { padding ->
            if (connection.connecting) {
                // Both branches apply the Scaffold's content padding so the body starts below the
                // TitleBar instead of underneath it.
                PairingView(modifier = Modifier.fillMaxSize().padding(padding))
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The header switches between the radar animation while scanning and a static
                    // image otherwise. The top padding also changes, 65dp versus 44dp, so the two
                    // headers sit at different heights.
                    item(key = "header") {
                        Box(
                            modifier = Modifier.fillMaxWidth().padding(top = if (connection.scanning) 65.dp else 44.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            if (connection.scanning) {
                                RadarScanView(isScanning = true)
                            } else {
                                ConnectHeaderImage()
                            }
                        }
                    }
                    item { Spacer(modifier = Modifier.height(30.dp)) }
                    // The hint needs both a timed-out scan and an empty list. For example,
                    // scanTimedOut true with two devices shows just the two cards, and
                    // scanTimedOut false with no devices shows only the header.
                    if (connection.scanTimedOut && devices.isEmpty()) {
                        item(key = "scanTimeout") {
                            ScanTimeoutHint(onRescan = onRescan)
                        }
                    }
                    // device.address is the LazyColumn key, so addresses must be unique within
                    // devices; Compose rejects duplicate keys at runtime. Only the card whose
                    // address equals connection.connectingAddress shows the busy state.
                    items(devices, key = { it.address }) { device ->
                        ConnectDeviceCard(
                            device = device,
                            connecting = connection.connectingAddress == device.address,
                            onConnect = { onConnect(device.address) },
                        )
                    }
                }
            }
        }
        // The overlay appears whenever connectError is non-null, whatever the connection flags
        // are. Neither button hides it directly; it goes away only when the caller passes null
        // again, for instance after handling onClearError.
        if (connectError != null) {
            ConnectErrorDialog(
                message = connectError,
                onCancel = onClearError,
                onConfirm = onGoDevicePage,
            )
        }
    }
}

/**
 * The previews pass only the required callbacks, so onRescan keeps its no-op default.
 */
@DevicePreviews
@Composable
fun HeadphoneConnectScreenScanningPreview() {
    val state = HeadphonePreviewMocks.scanning()
    AppTheme {
        HeadphoneConnectScreen(
            connection = state.connection,
            devices = state.devices,
            connectError = state.error,
            onBack = {},
            onConnect = {},
            onClearError = {},
            onGoDevicePage = {},
        )
    }
}

@DevicePreviews
@Composable
fun HeadphoneConnectScreenFoundPreview() {
    val state = HeadphonePreviewMocks.devicesFound()
    AppTheme {
        HeadphoneConnectScreen(
            connection = state.connection,
            devices = state.devices,
            connectError = state.error,
            onBack = {},
            onConnect = {},
            onClearError = {},
            onGoDevicePage = {},
        )
    }
}

@DevicePreviews
@Composable
fun HeadphoneConnectScreenTimeoutPreview() {
    AppTheme {
        val state = HeadphonePreviewMocks.scanTimedOut()
        HeadphoneConnectScreen(
            connection = state.connection,
            devices = state.devices,
            connectError = state.error,
            onBack = {},
            onConnect = {},
            onClearError = {},
            onGoDevicePage = {},
        )
    }
}

@DevicePreviews
@Composable
fun HeadphoneConnectScreenPairingPreview() {
    val state = HeadphonePreviewMocks.connecting()
    AppTheme {
        HeadphoneConnectScreen(
            connection = state.connection,
            devices = state.devices,
            connectError = state.error,
            onBack = {},
            onConnect = {},
            onClearError = {},
            onGoDevicePage = {},
        )
    }
}

@DevicePreviews
@Composable
fun HeadphoneConnectScreenFailurePreview() {
    val state = HeadphonePreviewMocks.connectFailed()
    AppTheme {
        HeadphoneConnectScreen(
            connection = state.connection,
            devices = state.devices,
            connectError = state.error,
            onBack = {},
            onConnect = {},
            onClearError = {},
            onGoDevicePage = {},
        )
    }
}

/**
 * Replaces the device list for as long as a connection is in progress. The fixed spacers (81dp,
 * 30dp, 8dp) set the vertical layout instead of centering it.
 */
@Composable
private fun PairingView(modifier: Modifier = Modifier) {
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(81.dp))
        // statusText is passed as null here, since the pairing texts follow below, while the
        // scanning header uses RadarScanView's default.
        RadarScanView(isScanning = true, statusText = null)
        Spacer(modifier = Modifier.height(30.dp))
        Text(
            text = "将耳机从充电仓中取出，等待配对",
            color = colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium16,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The explicit line break in the text plus center alignment lays this hint out as two
        // centered lines.
        Text(
            text = "若配对耗时过长或失败，请将耳机放回充电仓\n等待3秒后取出重试",
            color = colorScheme.colorFF6A727B,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.normal14,
        )
    }
}

/**
 * Shown only from the list branch, once a scan has timed out with nothing found; its button simply
 * forwards to onRescan.
 */
@Composable
private fun ScanTimeoutHint(
    modifier: Modifier = Modifier,
    onRescan: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "未发现耳机",
            color = colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium16,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = "请确认耳机已从充电仓取出，且手机靠近耳机",
            color = colorScheme.colorFF6A727B,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.normal14,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Modifier order matters here: clip comes before background and clickable, so both the
        // fill and the click ripple follow shape31 instead of the rectangular bounds.
        Box(
            modifier = Modifier
                .size(width = 88.dp, height = 30.dp)
                .clip(MaterialTheme.shapes.shape31)
                .background(colorScheme.colorFF366CFF)
                .clickable { onRescan() },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "重新扫描",
                color = colorScheme.colorFFFFFFFF,
                style = MaterialTheme.typography.normal12,
            )
        }
    }
}

/**
 * One row per scanned device, with a fixed 58dp height. The name takes weight 1f, absorbing all
 * leftover width and pushing the button to the row's end. The row's width comes only from the
 * modifier argument.
 */
@Composable
private fun ConnectDeviceCard(
    modifier: Modifier = Modifier,
    device: ScanDevice,
    connecting: Boolean,
    onConnect: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    Row(
        modifier = modifier
            .height(58.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.colorFFFFFFFF)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // ifBlank covers both empty and whitespace-only names, replacing them with a fixed default
        // label.
        Text(
            text = device.name.ifBlank { "脑音耳机" },
            color = colorScheme.colorFF121E29,
            style = MaterialTheme.typography.medium16,
            modifier = Modifier.weight(1f),
        )
        // While this card is connecting, the click is disabled and the background changes. This
        // stops repeated onConnect calls for the same device, though other cards stay clickable.
        Box(
            modifier = Modifier
                .size(width = 60.dp, height = 26.dp)
                .clip(MaterialTheme.shapes.shape31)
                .background(
                    if (connecting) colorScheme.colorFF999999
                    else colorScheme.colorFF366CFF,
                )
                .clickable(enabled = !connecting) { onConnect() },
            contentAlignment = Alignment.Center,
        ) {
            // The label follows the same connecting flag as the click and color, so all three
            // always change together.
            Text(
                text = if (connecting) "连接中" else "去连接",
                color = colorScheme.colorFFFFFFFF,
                style = MaterialTheme.typography.normal12,
            )
        }
    }
}

@Composable
private fun ConnectHeaderImage() {
    // A width of 150dp with aspectRatio 150/160 gives a height of 150 / (150/160) = 160dp.
    // ContentScale.Fit keeps the drawable inside that box without cropping.
    Image(
        painter = painterResource(R.drawable.headphone_device),
        contentDescription = "脑音耳机",
        modifier = Modifier.width(150.dp).aspectRatio(150f / 160f),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Not a platform dialog but a full-screen overlay composed in the same tree. Only the two buttons
 * act on it, and tapping outside the card does nothing.
 */
@Composable
private fun ConnectErrorDialog(
    message: String,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    // The pointerInput with an empty tap detector gives the scrim its own pointer handler. Taps on
    // it are handled there and ignored rather than reaching the list beneath.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorScheme.scrim)
            .pointerInput(Unit) { detectTapGestures { } },
        contentAlignment = Alignment.Center,
    ) {
        // The card has a fixed 301dp width, and clipping to shapes.large before the background
        // rounds its corners.
        Column(
            modifier = Modifier
                .width(301.dp)
                .clip(MaterialTheme.shapes.large)
                .background(colorScheme.colorFFFFFFFF),
        ) {
            Column(
                modifier = Modifier.padding(24.dp),
            ) {
                Text(
                    text = "提示",
                    color = colorScheme.colorFF121E29,
                    style = MaterialTheme.typography.semiBold16,
                )
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = message,
                    color = colorScheme.colorFF121E29,
                    style = MaterialTheme.typography.normal16,
                )
            }
            // This divider and the 1dp vertical box below use the same color, separating the
            // message from the buttons and the two buttons from each other.
            HorizontalDivider(thickness = 1.dp, color = colorScheme.color14000000)
            // Each button gets weight 1f, so they share the width left after the 1dp separator:
            // (301 - 1) / 2 = 150dp each, at the row's full 52dp height.
            Row(
                modifier = Modifier.fillMaxWidth().height(52.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // fillMaxHeight on each button makes the whole half-row clickable, not just the
                // text.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable { onCancel() },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "取消",
                        color = colorScheme.colorFF999999,
                        style = MaterialTheme.typography.normal16,
                    )
                }
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .fillMaxHeight()
                        .background(colorScheme.color14000000),
                )
                // Confirm only calls onConfirm; the screen connects it to onGoDevicePage, and any
                // dismissal still depends on the caller clearing the error.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clickable { onConfirm() },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "前往",
                        color = colorScheme.colorFF00C2A1,
                        style = MaterialTheme.typography.medium16,
                    )
                }
            }
        }
    }
}
