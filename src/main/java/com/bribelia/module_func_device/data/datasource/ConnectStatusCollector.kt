/*
 * Turns each BLE connect status into updates of the shared HeadphoneDevice state. Connected stops
 * scanning and auto-connect. Every other status wipes the per-connection readings, and a
 * disconnect the user did not start raises an error and restarts the auto-connect timer.
 */
package com.bribelia.module_func_device.data.datasource

import cn.ixvidex.ble.data.BleConnectStatus
import com.bribelia.module_base.AppKit
import com.bribelia.module_func_device.data.models.EarsState
import com.bribelia.module_func_device.data.models.HeadphoneSignalStates
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ConnectStatusCollector(
    private val device: HeadphoneDevice,
) : FlowCollector<BleConnectStatus> {
    override suspend fun emit(value: BleConnectStatus) = onConnectStatus(value)

    private suspend fun onConnectStatus(status: BleConnectStatus) {
        val connected = status == BleConnectStatus.StatusConnected
        device.connectedMutable.value = connected
        // The connecting flag clears on every status except connecting, so it also drops on
        // failure or disconnect.
        if (status !is BleConnectStatus.StatusConnecting) device.connectingMutable.value = false
        Timber.tag("HeadphoneDevice").i("耳机连接状态 -> %s", status)
        if (connected) {
            device.stopScanSession(); device.autoConnectJob?.cancel()
            // The reset is launched in the device scope, so it does not hold up this collector.
            device.scope.launch { device.resetSuspendState() }
        } else {
            // Connecting also lands here, so readings are wiped before the link comes up.
            device.brainMetricsMutable.value = emptyMap(); device.earsMutable.value = EarsState()
            device.signalStatesMutable.value = HeadphoneSignalStates(); device.noSignalDetected = false
            device.configMutable.value = null; device.rssiMutable.value = null
            device.leftTrimNanos = 0L; device.leftWearJob?.cancel(); device.leftWearJob = null
            device.rightWearJob?.cancel(); device.rightWearJob = null; device.wornLeft = false; device.wornRight = false
        }
        if (status is BleConnectStatus.StatusConnecting) device.autoConnectJob?.cancel()
        if (status is BleConnectStatus.StatusDisconnect && status !is BleConnectStatus.StatusDisconnectUser) {
            // When a scan was requested, both the error message and the auto-connect timer are
            // skipped.
            if (!device.scanRequested) {
                device.errorEventsMutable.emit(AppKit.context.getString(status.descRes))
                device.startAutoConnectTimerOf()
            }
        }
    }
}
