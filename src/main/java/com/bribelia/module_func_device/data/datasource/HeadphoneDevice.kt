/*
 * Wraps a BLE scan/connect manager and exposes its connection state, a connecting flag, earphone
 * configuration and error messages as LiveData and a SharedFlow. attach must run first: it stores
 * the manager, which drives connectionState through switchMap, and starts two collectors on the
 * main scope. The first collector reacts to each device status change. It updates the connecting
 * flag and, for a disconnect the user did not start, either emits an error message or takes the
 * timeout path. The second collector tears down the scope once a pending teardown sees the
 * connection settle. setNoiseModel goes through updateConfig, which sends the request and then
 * reloads the configuration.
 */
package com.bribelia.module_func_device.data.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import cn.ixvidex.ble.data.BleConnectStatus
import cn.ixvidex.ble.manager.BleEarphoneApiService
import cn.ixvidex.ble.manager.BleScanConnectManager
import cn.ixvidex.lib.IxvidexUtils
import com.bribelia.module_base.AppKit
import com.bribelia.module_func_device.data.models.HeadphoneConfig
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class HeadphoneDevice {

    /**
     * MainScope uses the main dispatcher, so the LiveData value writes inside launched coroutines
     * happen on the main thread.
     */
    private val scope = MainScope()

    /**
     * Kept in LiveData so connectionState can switchMap onto each newly attached manager and drop
     * the previous manager's stream.
     */
    private val scanConnectManager = MutableLiveData<BleScanConnectManager>()

    private val _config = MutableLiveData<HeadphoneConfig?>()
    internal val config: LiveData<HeadphoneConfig?> = _config

    private val _connecting = MutableLiveData(false)
    internal val connecting: LiveData<Boolean> = _connecting

    /**
     * No replay or buffer: messages emitted with no collector are dropped, and with collectors
     * present emit suspends until they receive it.
     */
    private val _errorEvents = MutableSharedFlow<String>()
    internal val errorEvents: SharedFlow<String> = _errorEvents

    // Set while a user-initiated connection is pending; cleared once it succeeds or fails.
    private var connectRequested = false

    // When set, the scan manager is released as soon as the connection settles.
    private var pendingDestroy = false

    // Emits the current state first, then follows every change of the manager's status.
    internal val connectionState: LiveData<ConnectionState> = scanConnectManager.switchMap { manager ->
        val data = manager.connectStatus
        flow {
            emit(toConnectionState(data.value))
            emitAll(data.asFlow().map { toConnectionState(it) })
        }.asLiveData()
    }

    internal fun attach(manager: BleScanConnectManager) {
        scanConnectManager.value = manager

        scope.launch {
            manager.onConnectStatusChanged.asFlow().collect { deviceItem ->
                refreshScannedDevices()
                val status = deviceItem.connectStatus.value
                Timber.tag("HeadphoneDevice").d("连接状态变化：%s -> %s", deviceItem.address, status)
                // True only while the latest status is StatusConnecting; any other status,
                // including null, clears it.
                _connecting.value = status is BleConnectStatus.StatusConnecting
                if (status is BleConnectStatus.StatusConnected) {
                    connectRequested = false
                }
                // StatusDisconnectUser is excluded even though it matches StatusDisconnect, so a
                // user-initiated disconnect causes neither an error nor the timeout path.
                if (status is BleConnectStatus.StatusDisconnect && status !is BleConnectStatus.StatusDisconnectUser) {
                    if (connectRequested) {
                        connectRequested = false
                        // This suspends the collector until errorEvents subscribers take the
                        // message, so later status changes wait behind it.
                        _errorEvents.emit(AppKit.context.getString(status.descRes))
                    } else {
                        notifyScanTimeout()
                    }
                }
            }
        }

        scope.launch {
            manager.connectStatus.asFlow().collect { status ->
                if (pendingDestroy && (status is BleConnectStatus.StatusConnected || status is BleConnectStatus.StatusDisconnect)) {
                    releaseScanManager()
                }
            }
        }
    }

    fun setNoiseModel(noiseModel: Int) {
        updateConfig { this.setNoiseModel(noiseModel) }
    }

    // Runs the given request against the current earphone, then reloads its configuration.
    private fun updateConfig(setup: suspend BleEarphoneApiService.() -> Unit) {
        // The handler only logs a failure in the request or reload, and _config keeps its previous
        // value.
        scope.launch(CoroutineExceptionHandler { _, e -> Timber.tag("HeadphoneDevice").e(e, "更新配置失败") }) {
            val service = IxvidexUtils.requestCurrentApiService()
            setup(service)
            // The configuration is read back from the device, so _config shows what the earphone
            // reports, not the value that was requested.
            val result = service.getConnectData()
            _config.value = HeadphoneConfig(result.noiseModel, result.enableTouch, result.isAutoPlay)
        }
    }

    private fun refreshScannedDevices() {
    }

    private fun notifyScanTimeout() {
    }

    private fun releaseScanManager() {
        pendingDestroy = false
        // This stops both collectors from attach and any updateConfig still running. The scope is
        // never recreated, so later launches on it do not run.
        scope.cancel()
    }

    /**
     * A connected status with no current device address maps to ConnectionStateNull, the same as a
     * null status. Every other status maps to ConnectionStateDisconnected.
     */
    private fun toConnectionState(status: BleConnectStatus?): ConnectionState {
        return when (status) {
            null -> ConnectionStateNull
            is BleConnectStatus.StatusConnecting -> ConnectionStateConnecting
            is BleConnectStatus.StatusConnected ->
                scanConnectManager.value?.getCurrentConnectedDeviceItem()?.address?.let {
                    ConnectionStateConnected(address = it)
                } ?: ConnectionStateNull

            else -> ConnectionStateDisconnected
        }
    }
}
