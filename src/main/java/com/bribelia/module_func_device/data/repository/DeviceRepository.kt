/*
 * Holds the injected devices by string key and answers lookups by key, by kind and by capability
 * interface. Its one shared state, devicesState, is built once at construction: each device's
 * connection-state flow is combined into a kind-ordered DeviceSummary list, and the first
 * brainwave source's ear signals are merged into the headphone entry. Capability queries filter
 * the same device list by interface, so one device can appear under several.
 */
package com.bribelia.module_func_device.data.repository

import android.content.Context
import com.bribelia.module_func_device.data.datasource.ConnectionState
import com.bribelia.module_func_device.data.datasource.Device
import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.datasource.GlassesDataReporter
import com.bribelia.module_func_device.data.datasource.HeadphoneDataReporter
import com.bribelia.module_func_device.data.datasource.capability.AutoConnectSource
import com.bribelia.module_func_device.data.datasource.capability.BrainwaveSource
import com.bribelia.module_func_device.data.datasource.capability.HeadphoneControlSource
import com.bribelia.module_func_device.data.datasource.capability.HeartRateSource
import com.bribelia.module_func_device.data.datasource.capability.SleepSource
import com.bribelia.module_func_device.data.datasource.capability.StepSource
import com.bribelia.module_func_device.data.datasource.capability.WornStateSource
import com.bribelia.module_func_device.data.models.DeviceSummary
import com.bribelia.module_func_device.data.models.EarsState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Gives access to all injected [Device]s, looked up by key or kind, and to their
 * combined connection state.
 */
@Singleton
class DeviceRepository @Inject constructor(
    private val devices: Map<String, Device>,
    private val headphoneDataReporter: HeadphoneDataReporter,
    private val glassesDataReporter: GlassesDataReporter,
) {
    /**
     * Copies the map's values in its iteration order into a new list on each call.
     */
    fun all(): List<Device> = devices.values.toList()

    /**
     * Declared before devicesState because that initializer passes scope to stateIn; properties
     * initialize top to bottom, so moving it below would hand stateIn a null scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val devicesState: StateFlow<List<DeviceSummary>> =
        run {
            // Sorting by enum ordinal fixes the summary order, and states[i] below relies on
            // sorted and the flow list sharing this order.
            val sorted = all().sortedBy { it.kind.ordinal }
            if (sorted.isEmpty()) {
                MutableStateFlow(emptyList())
            } else {
                // Only the first BrainwaveSource feeds the signal; without one this stays null and
                // every summary keeps its default signalQuality.
                val headphoneSignal: Flow<String?> =
                    sorted.filterIsInstance<BrainwaveSource>().firstOrNull()?.ears?.map { ears ->
                        headphoneSignalQuality(ears)
                    } ?: flowOf(null)
                // Re-emits whenever any device's state changes, and only Connected counts as
                // connected; stateIn starts collecting eagerly, and until the first combined value
                // each kind reads as disconnected.
                combine(sorted.map { it.connectionState }) { states ->
                    sorted.mapIndexed { i, device ->
                        DeviceSummary(
                            kind = device.kind,
                            connected = states[i] == ConnectionState.Connected,
                        )
                    }
                }.combine(headphoneSignal) { summaries, headphoneSignal ->
                    summaries.map { summary ->
                        if (summary.kind == DeviceKind.HEADPHONE) summary.copy(signalQuality = headphoneSignal) else summary
                    }
                }.stateIn(scope, SharingStarted.Eagerly, sorted.map { DeviceSummary(it.kind, false) })
            }
        }

    // "--" stands for an ear without a signal value; null when neither ear has one.
    private fun headphoneSignalQuality(ears: EarsState): String? {
        val left = ears.left.signal
        val right = ears.right.signal
        return when {
            // For example, left "80" and right "--" gives "80", "80" and "75" give "80 / 75", and
            // equal values collapse to one.
            left == "--" && right == "--" -> null
            left == "--" -> right
            right == "--" -> left
            left != right -> "$left / $right"
            else -> left
        }
    }

    fun byKey(key: String): Device? = devices[key]

    /**
     * Returns the first match in map order, or null; other devices of the same kind are not
     * reachable here.
     */
    fun byKind(kind: DeviceKind): Device? = all().firstOrNull { it.kind == kind }

    /**
     * Starts auto-connect on every device that supports it, in parallel, and
     * returns once all of them have finished.
     */
    suspend fun autoConnectAll(context: Context) = coroutineScope {
        // coroutineScope waits for every launched child; if one autoConnect throws, the others are
        // cancelled and the exception reaches the caller.
        for (source in all().filterIsInstance<AutoConnectSource>()) {
            launch { source.autoConnect(context) }
        }
    }

    /**
     * Each call rebuilds its list from all() in map order.
     */
    fun brainwaveSources(): List<BrainwaveSource> = all().filterIsInstance<BrainwaveSource>()

    fun heartRateSources(): List<HeartRateSource> = all().filterIsInstance<HeartRateSource>()

    fun headphoneControlSources(): List<HeadphoneControlSource> = all().filterIsInstance<HeadphoneControlSource>()

    fun stepSources(): List<StepSource> = all().filterIsInstance<StepSource>()

    fun wornStateSources(): List<WornStateSource> = all().filterIsInstance<WornStateSource>()

    fun sleepSources(): List<SleepSource> = all().filterIsInstance<SleepSource>()
}
