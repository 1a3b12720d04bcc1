/*
 * Drives the glasses connection screen by collecting connection, device-list and error state from
 * GlassesViewModel and passing them to GlassesConnectScreen. The Bluetooth enabler is given the
 * permission requester, which is given the scan start, so enabling, the permission check and
 * scanning form one chain. The other callbacks in that chain report a message through the view
 * model instead.
 */
package com.bribelia.module_func_device.ui.activities

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_business_base.bluetooth.rememberBluetoothEnabler
import com.bribelia.module_business_base.bluetooth.rememberBluetoothPermissionRequester
import com.bribelia.module_func_device.ui.screens.GlassesConnectScreen
import com.bribelia.module_func_device.ui.viewmodels.GlassesViewModel
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlassesConnectActivity : Hilt_GlassesConnectActivity() {
    /**
     * Obtained with viewModels(), so it outlives configuration changes of this activity.
     */
    private val viewModel: GlassesViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val connection by viewModel.connection.collectAsStateWithLifecycle()
        val devices by viewModel.devices.collectAsStateWithLifecycle()
        val error by viewModel.error.collectAsStateWithLifecycle()

        // The `true` argument's meaning is defined in GlassesViewModel.start.
        val startScanning = {
            viewModel.start(applicationContext, true)
        }
        val launchPermission = {
            viewModel.reportError("请在系统设置中允许蓝牙权限（Android 11 及以下为定位权限），再扫描眼镜")
        }
        val ensureReady = rememberBluetoothPermissionRequester(startScanning, launchPermission)

        val enableBluetooth = rememberBluetoothEnabler(
            ensureReady,
            {
                viewModel.reportError("请开启手机蓝牙后再扫描眼镜")
            }
        )

        val requestBluetoothEnable = enableBluetooth

        // Enable Bluetooth on first composition; permission check and scanning follow once it is on.
        LaunchedEffect(Unit) {
            requestBluetoothEnable()
        }
        // Keyed on `connected`, so it reruns only when that flag changes; once it is true, it
        // opens the same route as onGoDevicePage and finishes this activity.
        LaunchedEffect(connection.connected) {
            if (connection.connected) {
                TheRouter.build("/device/glasses").navigation()
                finish()
            }
        }

        GlassesConnectScreen(
            connection = connection,
            devices = devices,
            error = error,
            onBack = { finish() },
            onConnect = viewModel::connect,
            onClearError = viewModel::clearError,
            onGoDevicePage = {
                TheRouter.build("/device/glasses").navigation()
                finish()
            },
        )
    }
}
