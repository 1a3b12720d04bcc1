package com.bribelia.module_func_device.ui.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.datasource.GlassesDevice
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

/** The glasses page and its connect page: the device's state, its day's data and its errors. */
@HiltViewModel
class GlassesViewModel @Inject constructor(
    private val glasses: GlassesDevice,
    private val deviceData: DeviceDataRepository,
) : ViewModel() {

    private val errorMutable = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorMutable.asStateFlow()

    private val connectingAddress = MutableStateFlow<String?>(null)

    val connection: StateFlow<ConnectionUiState> = combine(
        glasses.scanning,
        glasses.connecting,
        glasses.connectionState,
        connectingAddress,
    ) { scanning, connecting, state, address ->
        ConnectionUiState(ready = true, scanning = scanning, connecting = connecting).withLink(state, address)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ConnectionUiState())

    val devices = glasses.scannedDevices
    val realtime = glasses.realtime
    val today = deviceData.todayStatus(DeviceKind.GLASSES)
    val stageTrend = deviceData.stageTrend(DeviceKind.GLASSES)
    val stageAdvice = deviceData.stageAdvice(DeviceKind.GLASSES)
    val period = deviceData.period(DeviceKind.GLASSES)

    init {
        viewModelScope.launch { glasses.errorEvents.collect { errorMutable.value = it } }
    }

    fun onPeriodChange(period: Int) = deviceData.onPeriodChange(DeviceKind.GLASSES, period)

    /** Starts the SDK, then scans for glasses when [needsScan], else reconnects the last pair. */
    fun start(context: Context, needsScan: Boolean) {
        viewModelScope.launch {
            try {
                glasses.start(context, needsScan)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Bluetooth off, no permission, or the SDK's licence refused: the page shows why.
                reportError(e.message ?: e.toString())
            }
        }
    }

    fun connect(id: String) {
        connectingAddress.value = id
        glasses.connectDevice(id)
    }

    fun disconnect() = glasses.disconnect()

    fun reportError(message: String) {
        errorMutable.value = message
    }

    fun clearError() {
        errorMutable.value = null
    }
}
