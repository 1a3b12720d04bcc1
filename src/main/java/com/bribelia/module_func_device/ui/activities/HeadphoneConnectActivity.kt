/*
 * Hosts the headphone scanning screen: it reads connection, device-list and error state from
 * HeadphoneViewModel and passes them, with callbacks, to HeadphoneConnectScreen. On first
 * composition it runs the Bluetooth enabler, which is handed the permission requester, and the
 * requester's granted callback starts a full scan; each refusal is reported through the view
 * model's error. When the connection becomes connected, the first time shows a tip dialog and
 * later times go straight to the headphone route.
 */
package com.bribelia.module_func_device.ui.activities

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_business_base.bluetooth.rememberBluetoothEnabler
import com.bribelia.module_business_base.bluetooth.rememberBluetoothPermissionRequester
import com.bribelia.module_business_base.dialog.PromptToastDialog
import com.bribelia.module_func_device.ui.screens.HeadphoneConnectScreen
import com.bribelia.module_func_device.ui.viewmodels.HeadphoneViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HeadphoneConnectActivity : Hilt_HeadphoneConnectActivity() {
    private val vm: HeadphoneViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val connection = vm.connection.collectAsStateWithLifecycle().value
        val devices = vm.devices.collectAsStateWithLifecycle().value
        val error = vm.error.collectAsStateWithLifecycle().value
        // Saved with rememberSaveable, so after a configuration change the tip is not shown again
        // and the next connection is not treated as the first.
        var connectedHandled by rememberSaveable { mutableStateOf(false) }
        var showConnectedTip by rememberSaveable { mutableStateOf(false) }
        fun runStartScanning() {
            // Both the first scan and a manual rescan pass forceFull = true.
            vm.start(applicationContext, forceFull = true)
        }
        val ensureReady = rememberBluetoothPermissionRequester(
            { runStartScanning() },
            {
                vm.reportError("请在系统设置中允许蓝牙权限（Android 11 及以下为定位权限），再扫描耳机")
            }
        )
        val ensureEnabled = rememberBluetoothEnabler(
            ensureReady,
            {
                vm.reportError("请开启手机蓝牙后再扫描耳机")
            }
        )
        // Keyed on Unit, so it runs once when the content enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            ensureEnabled()
        }
        // Finishing after navigation takes this activity off the back stack.
        val goHeadphoneRoute = {
            TheRouter.build("/device/headphone").navigation()
            finish()
        }
        // The first connection only shows the tip; a later one goes straight to the headphone page.
        LaunchedEffect(connection.connected) {
            // The effect restarts each time connected changes; a disconnect only returns early and
            // leaves connectedHandled set.
            if (!connection.connected) return@LaunchedEffect
            if (connectedHandled) {
                goHeadphoneRoute()
                return@LaunchedEffect
            }
            connectedHandled = true
            showConnectedTip = true
        }
        if (showConnectedTip) {
            PromptToastDialog(
                title = "耳机已连接",
                content = "若耳机没有声音，请在手机「设置 → 蓝牙」中连接耳机完成音频连接。",
                confirmText = "知道了",
                onDismissRequest = {},
                onConfirmRequest = {
                    showConnectedTip = false
                    goHeadphoneRoute()
                }
            )
        }
        HeadphoneConnectScreen(
            connection = connection,
            devices = devices,
            connectError = error,
            onBack = { finish() },
            onConnect = vm::connect,
            onClearError = vm::clearError,
            onGoDevicePage = { goHeadphoneRoute() },
            onRescan = { runStartScanning() }
        )
    }
}
