package com.bribelia.module_func_device.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.datasource.HeadphoneDevice
import com.bribelia.module_func_device.data.repository.DeviceDataRepository
import com.bribelia.module_func_device.ui.uistates.ConnectionUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The headphone page and its connect page: the device's state, its day's data and its errors. */
@HiltViewModel
class HeadphoneViewModel @Inject constructor(
    private val headphone: HeadphoneDevice,
    private val deviceData: DeviceDataRepository,
) : ViewModel() {

    private val errorMutable = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorMutable.asStateFlow()

    private val connectingAddress = MutableStateFlow<String?>(null)

    val connection: StateFlow<ConnectionUiState> = combine(
        combine(headphone.initializing, headphone.ready, headphone.scanning, headphone.scanTimedOut, headphone.connecting) { initializing, ready, scanning, timedOut, connecting ->
            ConnectionUiState(initializing, ready, scanning, timedOut, connecting)
        },
        headphone.connectionState,
        connectingAddress,
    ) { flags, state, address -> flags.withLink(state, address) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ConnectionUiState())

    val devices = headphone.scannedDevices
    val ears = headphone.ears
    val signals = headphone.signalStates
    val rssi = headphone.rssi
    val today = deviceData.todayStatus(DeviceKind.HEADPHONE)
    val stageTrend = deviceData.stageTrend(DeviceKind.HEADPHONE)
    val stageAdvice = deviceData.stageAdvice(DeviceKind.HEADPHONE)
    val period = deviceData.period(DeviceKind.HEADPHONE)

    init {
        viewModelScope.launch { headphone.errorEvents.collect { errorMutable.value = it } }
    }

    fun onPeriodChange(period: Int) = deviceData.onPeriodChange(DeviceKind.HEADPHONE, period)

    /** Starts the SDK, then scans for earphones when [forceFull], else reconnects the saved pair. */
    fun start(context: Context, forceFull: Boolean) {
        viewModelScope.launch {
            try {
                headphone.start(context, forceFull)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Bluetooth off, no permission, or the SDK's licence refused: the page shows why.
                reportError(e.message ?: e.toString())
            }
        }
    }

    fun connect(address: String) {
        connectingAddress.value = address
        headphone.connectDevice(address)
    }

    fun disconnect() = headphone.disconnect()

    fun reportError(message: String) {
        errorMutable.value = message
    }

    fun clearError() {
        errorMutable.value = null
    }

    override fun onCleared() {
        headphone.releaseScanSession()
    }
}
