/*
 * Wraps the earphone Bluetooth SDK behind the app's device interfaces. It initializes the SDK,
 * scans for and connects to earphones, and turns SDK LiveData, push callbacks and polled values
 * into flows for ears, signal state, metrics, raw bands, RSSI and config. After start or
 * autoConnect runs initializeSdk, startCollectors launches long-lived coroutines on a
 * Main.immediate scope and registers two push callbacks. A connect edge triggers
 * restoreDeviceData, and a disconnect edge clears all per-session state and schedules a delayed
 * auto-reconnect. A manual scan session (scanRequested) suppresses auto-reconnect until stopScan
 * ends it, and stopScan may defer destroying the scan manager until a pending connect settles.
 */
package com.bribelia.module_func_device.data.datasource

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.RequiresPermission
import androidx.lifecycle.asFlow
import cn.ixvidex.ble.data.BleBrainDataResp
import cn.ixvidex.ble.data.BleConnectEarphoneResp
import cn.ixvidex.ble.data.BleConnectResp
import cn.ixvidex.ble.data.BleConnectStatus
import cn.ixvidex.ble.manager.BleEarphoneApiService
import cn.ixvidex.ble.manager.BleEarphoneImpl
import cn.ixvidex.ble.manager.BleScanConnectManager
import cn.ixvidex.ble.manager.items.BleDeviceItem
import cn.ixvidex.jni.data.EegEnergyEnum
import cn.ixvidex.jni.data.EegEnergyEnumValues
import cn.ixvidex.jni.data.EegValue
import cn.ixvidex.jni.data.EegValueJniEnum
import cn.ixvidex.jni.data.IEarphonesData
import cn.ixvidex.lib.IxvidexUtils
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.bluetooth.BluetoothPermissions
import com.bribelia.module_func_device.data.datasource.capability.AutoConnectSource
import com.bribelia.module_func_device.data.datasource.capability.BrainwaveSource
import com.bribelia.module_func_device.data.datasource.capability.HeadphoneControlSource
import com.bribelia.module_func_device.data.datasource.capability.WornStateSource
import com.bribelia.module_func_device.data.models.EarState
import com.bribelia.module_func_device.data.models.EarsState
import com.bribelia.module_func_device.data.models.EegBandSeries
import com.bribelia.module_func_device.data.models.HeadphoneConfig
import com.bribelia.module_func_device.data.models.HeadphoneMetricSample
import com.bribelia.module_func_device.data.models.HeadphoneRawBand
import com.bribelia.module_func_device.data.models.HeadphoneSignalStates
import com.bribelia.module_func_device.data.models.ScanDevice
import com.bribelia.module_func_device.data.models.resolveSignalState
import com.bribelia.module_func_device.data.models.signalStateFor
import com.bribelia.module_func_device.ui.components.EegBand
import com.therouter.TheRouter
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 脑音耳机设备：封装耳机 SDK 的扫描 / 连接 / 数据接收逻辑。
 * - 暴露 [ears]（双耳开关 / 电量 / 佩戴）、[signalStates]（信号状态）、[brainMetrics]（脑电指标）；
 * - 状态来源是蓝牙 SDK 的 current* StateFlow / 回调，本类只做转发 + 派生。
 */
@Singleton
class HeadphoneDevice @Inject constructor() :
    Device, WornStateSource, BrainwaveSource, HeadphoneControlSource, AutoConnectSource {

    companion object {
        const val TAG = "HeadphoneDevice"
        const val PREFS_NAME = "Ixvidex.ble"
        const val KEY_LAST_ADDRESS = "b.l.e.info"
        /**
         * Ends a scan only if nothing was found by then; see startScanTimeout.
         */
        const val SCAN_TIMEOUT_MS = 20_000L

        /**
         * Grace period used by releaseScanSession before it stops a scan session that is still
         * requested.
         */
        const val RELEASE_DELAY_MS = 10_000L
        /**
         * emitWave keeps at most this many waveform points per ear, dropping the oldest.
         */
        const val BAND_MAX = 320
        /**
         * Maximum length of each ear's relax series; the gap-filling loop and onBandEnergies both
         * trim to it.
         */
        const val DATA_POINTS = 30

        /**
         * Period of the gap-filling loop in startCollectors.
         */
        const val TICK_MS = 5_000L

        /**
         * Delay between a wear-off edge and clearing that ear's charts; wearing it again within
         * the delay cancels the clear.
         */
        const val LEFT_EAR_RESET_DELAY_MS = 1_000L

        const val RIGHT_EAR_RESET_DELAY_MS = 1_000L
        /**
         * The watchdog checks every 5 s and resends the data-enable command once no packet has
         * arrived for more than 15 s.
         */
        const val WATCHDOG_INTERVAL_MS = 5_000L
        const val AUTO_CONNECT_DELAY_MS = 3_000L
        const val NO_DATA_TIMEOUT_MS = 15_000L
        const val RSSI_INTERVAL_MS = 5_000L

        /**
         * awaitApiService tries up to 30 times, 500 ms apart, so it gives up after about 15 s.
         */
        const val API_RETRY_COUNT = 30
        const val API_RETRY_DELAY_MS = 500L

        /**
         * Picks every step-th sample, where step = size / want in integer division. For example,
         * 250 samples and want 40 give step 6 and indices 0, 6, …, 234, which keeps 40 points.
         * Non-finite values are then dropped and the rest are clamped to ±50, so the result can be
         * shorter than want. If want is 0 or less, or the input is already no longer than want,
         * every sample is kept before filtering.
         */
        private fun downsampleWaveform(ds: DoubleArray): List<Float> {
            val want = getSamplesPerWindow()
            val kept = if (want > 0 && ds.size > want) {
                val step = ds.size / want
                List(want) { i -> ds[i * step].toFloat() }
            } else {
                ds.map { it.toFloat() }
            }
            return kept.filter { it.isFinite() }.map { it.coerceIn(-50f, 50f) }
        }

        /**
         * Integer arithmetic on two SDK values: onceDataCount 250 and dataRate 250 give 250 * 40 /
         * 250 = 40. The multiplication is done first, so the fraction is not truncated early.
         */
        fun getSamplesPerWindow(): Int {
            val impl = BleEarphoneImpl
            return impl.onceDataCount * 40 / impl.dataRate
        }
    }

    override val kind: DeviceKind = DeviceKind.HEADPHONE
    override val deviceName: String = "脑音耳机"
    /**
     * Read from the SDK on every access rather than cached.
     */
    override val sampleRateHz: Int get() = BleEarphoneImpl.dataRate

    /**
     * SupervisorJob keeps one failing collector or loop from cancelling the others. Main.immediate
     * keeps all state mutation on the main thread, and a launch from code already on main starts
     * without a re-dispatch.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Guards start and autoConnect against overlapping SDK initialization; both reset it in a
     * finally block.
     */
    private val initializingMutable = MutableStateFlow(false)
    val initializing: StateFlow<Boolean> = initializingMutable.asStateFlow()
    /**
     * Set true after the first initializeSdk; nothing in this class sets it back to false.
     */
    private val readyMutable = MutableStateFlow(false)
    val ready: StateFlow<Boolean> = readyMutable.asStateFlow()

    /**
     * flatMapLatest emits a single Disconnected while the SDK is not initialized. Once it is, the
     * flow follows the current earphones' status LiveData, and the previous inner flow is
     * cancelled whenever the initialized flag changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override val connectionState: Flow<ConnectionState> = HeadphoneSdkManager.initialized
        .flatMapLatest { initialized ->
            if (!initialized) {
                flowOf(ConnectionState.Disconnected)
            } else {
                IxvidexUtils.currentEarphones.connectStatus.asFlow().map { status ->
                    connectionStateOf(status)
                }
            }
        }
    /**
     * Edge-detected connected flag, written only by onEarphoneStatusChanged. It gates the gap,
     * watchdog and RSSI loops and the ear updates in applyDeviceSnapshot.
     */
    private val connectedMutable = MutableStateFlow(false)
    /**
     * True from connectDevice until the scan manager reports a non-Connecting status or the
     * earphones connect.
     */
    private val connectingMutable = MutableStateFlow(false)
    val connecting: StateFlow<Boolean> = connectingMutable.asStateFlow()

    private val earsMutable = MutableStateFlow(EarsState())
    override val ears: StateFlow<EarsState> = earsMutable.asStateFlow()

    private val signalStatesMutable = MutableStateFlow(HeadphoneSignalStates())
    val signalStates: StateFlow<HeadphoneSignalStates> = signalStatesMutable.asStateFlow()

    /**
     * Keyed by the metric enum name with rounded values; isRestingMetrics and updateSignalStates
     * read it.
     */
    private val brainMetricsMutable = MutableStateFlow<Map<String, Int>>(emptyMap())
    val brainMetrics: StateFlow<Map<String, Int>> = brainMetricsMutable.asStateFlow()

    /**
     * These have no replay and are fed with tryEmit. A value is lost when nobody collects, or when
     * a collector lags and the extra buffer is full.
     */
    private val metricSamplesMutable = MutableSharedFlow<HeadphoneMetricSample>(extraBufferCapacity = 16)
    val metricSamples: SharedFlow<HeadphoneMetricSample> = metricSamplesMutable.asSharedFlow()
    private val rawBandsMutable = MutableSharedFlow<HeadphoneRawBand>(extraBufferCapacity = 32)
    val rawBands: SharedFlow<HeadphoneRawBand> = rawBandsMutable.asSharedFlow()

    /**
     * Magnitude of the last RSSI read; null while disconnected.
     */
    private val rssiMutable = MutableStateFlow<Int?>(null)
    val rssi: StateFlow<Int?> = rssiMutable.asStateFlow()

    private val configMutable = MutableStateFlow<HeadphoneConfig?>(null)
    override val config: StateFlow<HeadphoneConfig?> = configMutable.asStateFlow()
    /**
     * Carries failure messages from runOnApiService; a second error is dropped while the single
     * buffered one is still unconsumed.
     */
    private val errorEventsMutable = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val errorEvents: SharedFlow<String> = errorEventsMutable.asSharedFlow()

    /**
     * Counts brain-data packets only so that the first packet and every 100th are logged.
     */
    private val rawCounter = AtomicInteger()

    /**
     * Latches true once non-resting metrics are seen, and is cleared only on a disconnect edge;
     * updateSignalStates passes it to signalStateFor.
     */
    private var noSignalDetected: Boolean = false
    private var leftWaveNanos: Long = 0L

    private val _scanning = MutableStateFlow(false)
    val scanning: StateFlow<Boolean> = _scanning.asStateFlow()

    /**
     * True only when a scan was ended by the timeout with zero devices found.
     */
    private val _scanTimedOut = MutableStateFlow(false)
    val scanTimedOut: StateFlow<Boolean> = _scanTimedOut.asStateFlow()

    private val _scannedDevices = MutableStateFlow<List<ScanDevice>>(emptyList())
    val scannedDevices: StateFlow<List<ScanDevice>> = _scannedDevices.asStateFlow()

    /**
     * Insertion-ordered, so scannedDevices lists devices in first-seen order. Rediscovering an
     * address replaces the item but keeps its position.
     */
    private val devicesByAddress = LinkedHashMap<String, BleDeviceItem>()
    private var scanManager: BleScanConnectManager? = null
    private var scanCollectJob: Job? = null

    /**
     * True for the whole manual scan session. It blocks autoConnectIfSaved and the auto-reconnect
     * on disconnect; only stopScan clears it.
     */
    private var scanRequested: Boolean = false
    private var scanTimeoutJob: Job? = null
    private var autoConnectJob: Job? = null
    private var scanSessionJob: Job? = null
    private var scanStateJob: Job? = null

    /**
     * Set when stopScan runs while a connect is still in progress; scanStateJob then destroys the
     * manager once the status leaves Connecting.
     */
    private var pendingDestroy: Boolean = false

    private var rightWearJob: Job? = null

    /**
     * Last worn flag per ear from brain packets, compared in onBrainDataPacket to detect edges;
     * volatile because the push callback writes it.
     */
    @Volatile
    private var wornLeft: Boolean = false

    @Volatile
    private var wornRight: Boolean = false

    private var rightWaveNanos: Long = 0L
    private var leftSeriesNanos: Long = 0L
    private var rightSeriesNanos: Long = 0L

    /**
     * Refreshed by every packet and by restoreDeviceData; the watchdog measures silence against
     * it.
     */
    @Volatile
    private var lastDataNanos: Long = 0L
    private val dataCounter = AtomicInteger()

    private var leftWearJob: Job? = null

    private var unregisterCallback: (() -> Unit)? = null

    /**
     * Makes startCollectors run once per instance, independent of the SDK manager's own
     * initialized flag.
     */
    private var initialized: Boolean = false

    private var connectRequested: Boolean = false

    /**
     * Reads the SDK status directly rather than connectedMutable, so it reflects the current
     * status even before the status collector has run.
     */
    private fun isConnectedNow(): Boolean =
        HeadphoneSdkManager.initialized.value &&
            BleConnectStatus.StatusConnected == IxvidexUtils.currentEarphones.connectStatus.value

    /**
     * Rebuilds the whole list from the map on each call. progress is set only for a Connecting
     * status; for example, a connected item gives status "已连接" and a null progress.
     */
    private fun rebuildScannedDevices() {
        _scannedDevices.value = devicesByAddress.values.map { item ->
            val status = item.connectStatus.value
            ScanDevice(
                address = item.address,
                name = item.name,
                status = statusText(status),
                progress = (status as? BleConnectStatus.StatusConnecting)?.progress,
            )
        }
    }

    /**
     * A null or unknown status falls through to the not-connected text.
     */
    private fun statusText(status: BleConnectStatus?): String = when (status) {
        BleConnectStatus.StatusConnected -> "已连接"
        is BleConnectStatus.StatusConnecting -> "连接中"
        else -> "未连接"
    }

    /**
     * A null status maps to Disconnected, the same as any other status that is neither connected
     * nor connecting.
     */
    private fun connectionStateOf(status: BleConnectStatus?): ConnectionState = when (status) {
        BleConnectStatus.StatusConnected -> ConnectionState.Connected
        is BleConnectStatus.StatusConnecting -> ConnectionState.Connecting
        else -> ConnectionState.Disconnected
    }

    /** Empty metrics, or the default 0/0/100/0 values, mean no real brainwave data has arrived yet. */
    private fun isRestingMetrics(metrics: Map<String, Int>): Boolean {
        if (metrics.isEmpty()) return true
        // A missing key reads as null, which equals neither 0 nor 100, so any absent metric makes
        // the map non-resting. For example, FOCUS 0, SHARPNESS 0, RELAX 99, CALMNESS 0 is not
        // resting.
        return metrics["FOCUS"] == 0 &&
            metrics["SHARPNESS"] == 0 &&
            metrics["RELAX"] == 100 &&
            metrics["CALMNESS"] == 0
    }

    /**
     * Does nothing unless a scan is running. It does not stop the scan manager or clear
     * scanRequested, so the session stays open until stopScan.
     */
    private fun finishScanTimeout() {
        if (!_scanning.value) return
        scanTimeoutJob?.cancel()
        scanTimeoutJob = null
        _scanning.value = false
        _scanTimedOut.value = devicesByAddress.isEmpty()
        Timber.tag(TAG).i("扫描终止（超时/异常），已发现设备 %d 台", devicesByAddress.size)
    }

    /**
     * Called once, from initializeSdk. Each collector converts SDK LiveData with asFlow, so its
     * values arrive on the main-dispatcher scope.
     */
    private fun startCollectors() {
        val utils = IxvidexUtils
        val currentEarphones = utils.currentEarphones
        // Drives the connect and disconnect edges.
        scope.launch {
            currentEarphones.connectStatus.asFlow().collect { status -> onEarphoneStatusChanged(status) }
        }
        // Cached device snapshots update config and, while connected, the ear fields.
        scope.launch {
            currentEarphones.cacheConnectData.asFlow().collect { resp ->
                if (resp != null) applyDeviceSnapshot(resp)
            }
        }
        scope.launch {
            utils.eegCalculateSignal.asFlow().collect { updateSignalStates() }
        }
        scope.launch {
            utils.eegValuesLiveData.asFlow().collect { values -> onEegValues(values?.values) }
        }
        // One collector per energy source; each one's side comes from isLeft on that source.
        for (energyData in utils.eegEnergyManager) {
            scope.launch {
                energyData.data.eegPollData.asFlow().collect { values -> onBandEnergies(energyData.isLeft(), values) }
            }
        }
        // Every 5 s while connected, appends a null point to any ear whose last band update is
        // more than 7.5 s old, so charts show a gap. For example, a band update at t = 0 gives no
        // gap at the 5 s tick but a gap at 10 s.
        scope.launch {
            // 7.5 s without a new series point is drawn as a gap
            fun isStale(now: Long, last: Long): Boolean = now - last > 7_500_000_000L

            delay(TICK_MS)
            while (true) {
                if (connectedMutable.value) {
                    val now = System.nanoTime()
                    val state = earsMutable.value
                    earsMutable.value = state.copy(
                        left = if (isStale(now, leftSeriesNanos)) {
                            state.left.copy(
                                relaxSeries = (state.left.relaxSeries + null).takeLast(DATA_POINTS),
                                bandSeries = state.left.bandSeries.appendNulls(),
                            )
                        } else {
                            state.left
                        },
                        right = if (isStale(now, rightSeriesNanos)) {
                            state.right.copy(
                                relaxSeries = (state.right.relaxSeries + null).takeLast(DATA_POINTS),
                                bandSeries = state.right.bandSeries.appendNulls(),
                            )
                        } else {
                            state.right
                        },
                    )
                }
                delay(TICK_MS)
            }
        }
        // The watchdog resets lastDataNanos after each resend, so retries are at least 15 s apart.
        // For example, with the last data at t = 0, the checks at 5, 10 and 15 s pass (15 is not
        // more than 15) and the resend happens at 20 s.
        scope.launch {
            while (true) {
                delay(WATCHDOG_INTERVAL_MS)
                if (!connectedMutable.value) continue
                val now = System.nanoTime()
                if (now - lastDataNanos <= NO_DATA_TIMEOUT_MS * 1_000_000L) continue
                Timber.tag(TAG).w(
                    "数据看门狗：连接中 %d ms 未收到脑波数据，重发采集开关自愈",
                    (now - lastDataNanos) / 1_000_000L
                )
                lastDataNanos = now
                runCatching {
                    IxvidexUtils.requestCurrentApiService().enableEarphoneData(true)
                }.onFailure {
                    Timber.tag(TAG).e(it, "数据看门狗：重发采集开关失败")
                }
            }
        }
        // The callback fields are initialized during construction, so they exist before this runs.
        currentEarphones.addPushBrainFilterData(onFilterData)
        unregisterCallback = currentEarphones.registerPushBrainData(onBrainData)
        // Polls every 5 s while connected. A failed read leaves the previous value in place; a
        // read of -67 is stored as 67.
        scope.launch {
            while (true) {
                if (connectedMutable.value) {
                    runCatching {
                        IxvidexUtils.requestCurrentApiService().readRemoteRssi()
                    }.onSuccess {
                        rssiMutable.value = abs(it)
                    }
                }
                delay(RSSI_INTERVAL_MS)
            }
        }
    }

    /**
     * Edge-triggered, so a repeated status is ignored. The collector suspends here, and
     * restoreDeviceData can wait up to about 15 s for the API service, so the next status is
     * handled only afterwards.
     */
    private suspend fun onEarphoneStatusChanged(status: BleConnectStatus?) {
        val connected = status == BleConnectStatus.StatusConnected
        if (connected == connectedMutable.value) return
        connectedMutable.value = connected
        if (connected) {
            connectingMutable.value = false
            connectRequested = false
            // Connecting ends a manual scan session; stopScan keeps the manager alive if its own
            // connect is still in progress.
            if (scanRequested) stopScan()
            restoreDeviceData()
        } else {
            // A disconnect clears all per-session state: the signal latch, worn flags, pending ear
            // resets, ears, RSSI and signal state.
            noSignalDetected = false
            wornLeft = false
            wornRight = false
            leftWearJob?.cancel()
            leftWearJob = null
            rightWearJob?.cancel()
            rightWearJob = null
            earsMutable.value = EarsState()
            rssiMutable.value = null
            updateSignalStates()
            // During a manual scan no reconnect is scheduled, so it cannot compete with the user's
            // choice.
            if (!scanRequested) scheduleAutoConnect()
        }
    }

    /**
     * A null or empty list is ignored, so the last metrics stay in place. Each non-empty list
     * replaces the map, emits a sample stamped with the current time, and recomputes the signal
     * state.
     */
    private fun onEegValues(values: List<EegValue>?) {
        if (values.isNullOrEmpty()) return
        brainMetricsMutable.value = values.associate { it.enum.name to it.value.roundToInt() }
        metricSamplesMutable.tryEmit(buildMetricSample(values, null))
        updateSignalStates()
    }

    /**
     * The series time is stamped even when values is null. In that case every band is null, null
     * points are appended, and the energy bars show 0.
     */
    private fun onBandEnergies(isLeft: Boolean, values: List<EegEnergyEnumValues>?) {
        emitRawBands(values)
        val energy = computeBandEnergies(values)
        val now = System.nanoTime()
        if (isLeft) leftSeriesNanos = now else rightSeriesNanos = now
        // The five bands go to the ear's energy bars and, as one more point, to its band and
        // relax (alpha) series.
        updateEarState(isLeft) {
            it.copy(
                energy = EegBand.entries.zip(energy) { band, value -> band.symbol to (value ?: 0f) },
                relaxSeries = (it.relaxSeries + energy[1]).takeLast(DATA_POINTS),
                bandSeries = it.bandSeries.append(energy[0], energy[1], energy[2], energy[3], energy[4]),
            )
        }
    }

    /** Wear-off clears the ear's charts after a short delay; wearing it again in time cancels that. */
    private fun scheduleEarReset(isLeft: Boolean, worn: Boolean) {
        // Ignored while disconnected, because the disconnect edge already clears the ears.
        if (!connectedMutable.value) return
        if (worn) {
            if (isLeft) {
                leftWearJob?.cancel()
                leftWearJob = null
                return
            }
            rightWearJob?.cancel()
            rightWearJob = null
            return
        }
        if (isLeft) {
            // An already pending clear is kept rather than restarted, so the delay counts from the
            // first wear-off.
            if (leftWearJob?.isActive == true) return
            leftWearJob = scope.launch {
                delay(LEFT_EAR_RESET_DELAY_MS)
                clearEarState(true)
            }
            return
        }
        if (rightWearJob?.isActive == true) return
        rightWearJob = scope.launch {
            delay(RIGHT_EAR_RESET_DELAY_MS)
            clearEarState(false)
        }
    }

    /**
     * Stamps lastDataNanos first so the watchdog gives the new connection a full 15 s before
     * resending. The enable and snapshot calls fail independently; a snapshot failure does not
     * undo the enable.
     */
    private suspend fun restoreDeviceData() {
        lastDataNanos = System.nanoTime()
        val service = awaitApiService()
        if (service == null) {
            Timber.tag(TAG).e("恢复数据失败：拿不到当前 apiService")
            return
        }
        runCatching {
            service.enableEarphoneData(true)
        }.onFailure {
            Timber.tag(TAG).e(it, "开启脑波数据采集失败")
        }
        runCatching {
            service.getConnectData()
        }.onSuccess {
            applyDeviceSnapshot(it)
        }.onFailure {
            Timber.tag(TAG).e(it, "回读设备快照失败")
        }
    }

    /**
     * At most one pending reconnect. autoConnectIfSaved checks scanRequested again when the delay
     * ends, so a scan started in the meantime still suppresses it.
     */
    private fun scheduleAutoConnect() {
        if (autoConnectJob?.isActive == true) return
        autoConnectJob = scope.launch {
            delay(AUTO_CONNECT_DELAY_MS)
            autoConnectIfSaved()
        }
    }

    /**
     * Replaces any previous timer. After 20 s it ends the scan only if nothing was found;
     * otherwise scanning continues until stopScan.
     */
    private fun startScanTimeout() {
        scanTimeoutJob?.cancel()
        scanTimeoutJob = scope.launch {
            delay(SCAN_TIMEOUT_MS)
            if (_scanning.value && devicesByAddress.isEmpty()) {
                finishScanTimeout()
            }
        }
    }

    /**
     * Runs the command on main and then reads back a snapshot, so config reflects the device
     * afterwards. An exception from either step becomes an error event. If no service is obtained
     * after the retries, it returns without any event.
     */
    private suspend fun runOnApiService(block: suspend (BleEarphoneApiService) -> Unit) {
        withContext(Dispatchers.Main.immediate) {
            val service = awaitApiService() ?: return@withContext
            runCatching {
                block(service)
                applyDeviceSnapshot(service.getConnectData())
            }.onFailure { e ->
                errorEventsMutable.tryEmit(e.message ?: e.toString())
            }
        }
    }

    /**
     * Ignored while a connect is in progress. The address must come from the current scan session,
     * and a scan manager must still exist.
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
    fun connectDevice(address: String) {
        if (connectingMutable.value) return
        val item = devicesByAddress[address] ?: run {
            Timber.tag(TAG).w("connectDevice：未找到设备 $address")
            return
        }
        val manager = scanManager ?: run {
            Timber.tag(TAG).w("connectDevice：扫描管理器不可用 $address")
            return
        }
        connectingMutable.value = true
        connectRequested = true
        Timber.tag(TAG).i("发起连接：%s (%s)", item.name, address)
        manager.connect(item)
    }

    /**
     * Only navigates to the headphone route; it does no Bluetooth work itself.
     */
    override fun connect(context: Context) {
        TheRouter.build("/device/headphone").navigation(context)
    }

    /** The SDK drops the saved address on disconnect; it is written back so auto-reconnect keeps working. */
    override fun disconnect() {
        if (HeadphoneSdkManager.initialized.value) {
            Timber.tag(TAG).i("断开耳机连接")
            // Read before disconnect; a null value means nothing is written back.
            val lastAddress = prefs?.getString(KEY_LAST_ADDRESS, null)
            IxvidexUtils.currentEarphones.disconnect()
            saveAddressOnMain(lastAddress)
        }
    }

    /**
     * Looked up on every access. Any Throwable yields null, and callers then skip the write.
     */
    private val prefs: SharedPreferences?
        get() = try {
            AppKit.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        } catch (_: Throwable) {
            null
        }

    /**
     * Runs inline on the main thread; from any other thread it posts to the main looper.
     */
    private fun saveAddressOnMain(address: String?) {
        if (address == null) return
        val f = { saveLastAddress(address) }

        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            f()
        } else {
            Handler(Looper.getMainLooper()).post { f() }
        }
    }

    private fun saveLastAddress(address: String) {
        val p = prefs ?: return
        runCatching {
            // apply() queues an asynchronous disk write, so the success log means the edit was
            // queued.
            p.edit().putString(KEY_LAST_ADDRESS, address).apply()
        }.onSuccess {
            Timber.tag(TAG).i("已写回耳机历史地址，保留下次启动自动重连能力")
        }.onFailure {
            Timber.tag(TAG).w(it, "写回耳机历史地址失败")
        }
    }

    /**
     * Prefers the classic id and falls back to the first BLE id, treating blank values as absent.
     * It returns null when the SDK is not initialized or no address is saved.
     */
    fun headphoneDeviceId(): String? {
        if (HeadphoneSdkManager.initialized.value && IxvidexUtils.isSavedBleAddress()) {
            val info = IxvidexUtils.getSavedBleAddressInfo() ?: return null
            return info.classicAddressId.takeUnless { it.isBlank() }
                ?: info.firstBleAddressId.takeUnless { it.isBlank() }
        }
        return null
    }

    @SuppressLint("MissingPermission")
    fun autoConnectIfSaved() {
        // The SDK auto-connect is called only when no manual scan is running, the SDK is
        // initialized and an address is saved.
        if (scanRequested) {
            Timber.tag(TAG).i("跳过自动重连：手动扫描会话进行中")
            return
        }
        val hasSaved = IxvidexUtils.isSavedBleAddress()
        Timber.tag(TAG).i("尝试自动重连：isSavedBleAddress=%s", hasSaved)
        if (HeadphoneSdkManager.initialized.value && hasSaved) {
            IxvidexUtils.autoConnect()
        }
    }

    /**
     * Unlike start, missing permissions or Bluetooth being off return quietly. Initialization
     * exceptions are logged rather than thrown, and initializing is reset in every case.
     */
    override suspend fun autoConnect(context: Context) {
        withContext(Dispatchers.Main.immediate) {
            if (initializingMutable.value) {
                Timber.tag(TAG).w("autoConnect 被忽略：正在初始化中")
                return@withContext
            }
            val appContext = context.applicationContext
            if (!BluetoothPermissions.hasAll(appContext)) {
                Timber.tag(TAG).i("自动重连跳过：蓝牙权限未授予")
                return@withContext
            }
            val adapter = appContext.getSystemService(BluetoothManager::class.java)?.adapter
            if (adapter == null || !adapter.isEnabled) {
                Timber.tag(TAG).i("自动重连跳过：蓝牙未开启")
                return@withContext
            }
            initializingMutable.value = true
            try {
                initializeSdk(appContext)
                autoConnectIfSaved()
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "应用级自动重连失败")
            } finally {
                initializingMutable.value = false
            }
        }
    }

    /**
     * Returns the lowest battery level among enabled ears: left 80 and right 60 give 60. The
     * result is null when disconnected, with no snapshot, or with no enabled ear.
     */
    override suspend fun batteryLevel(): Int? = withContext(Dispatchers.Main.immediate) {
        if (!isConnectedNow()) return@withContext null
        IxvidexUtils.currentEarphones.cacheConnectData.value?.data
            ?.map { it.data as BleConnectEarphoneResp }
            ?.filter { it.isEnable }
            ?.minOfOrNull { it.batteryLevel }
    }

    override suspend fun firmwareVersion(): String? = withContext(Dispatchers.Main.immediate) {
        if (!isConnectedNow()) return@withContext null
        IxvidexUtils.currentEarphones.cacheConnectData.value?.let { it.softwareVersion.toString() }
    }

    /**
     * True only when every enabled ear is worn. It is null when disconnected or when no ear is
     * enabled, so an empty list never yields a vacuous true.
     */
    override suspend fun isWorn(): Boolean? = withContext(Dispatchers.Main.immediate) {
        if (!isConnectedNow()) return@withContext null
        val enabled = IxvidexUtils.currentEarphones.cacheConnectData.value?.data
            ?.map { it.data as BleConnectEarphoneResp }
            ?.filter { it.isEnable }
            ?.takeIf { it.isNotEmpty() }
            ?: return@withContext null
        enabled.all { it.isWearOk }
    }

    /**
     * Each setter goes through runOnApiService, so config is refreshed from the device and
     * failures surface on errorEvents.
     */
    override suspend fun setAutoPlay(enabled: Boolean) {
        runOnApiService { it.setAutoPlay(enabled) }
    }

    override suspend fun setEnableTouch(enabled: Boolean) {
        runOnApiService { it.setEnableTouch(enabled) }
    }

    override suspend fun setNoiseModel(mode: Int) {
        runOnApiService { it.setNoiseModel(mode) }
    }

    /**
     * Preconditions throw IllegalStateException with user-facing messages. The location check
     * applies only when scanning below API 31. Initialization errors propagate to the caller, and
     * afterwards the call either starts a scan or tries a saved-address reconnect.
     */
    @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
    suspend fun start(context: Context, scanDevices: Boolean) {
        if (initializingMutable.value) {
            Timber.tag(TAG).w("start 被忽略：正在初始化中")
            return
        }
        val appContext = context.applicationContext
        val adapter = appContext.getSystemService(BluetoothManager::class.java)?.adapter
        if (adapter == null || !adapter.isEnabled) {
            throw IllegalStateException("请开启手机蓝牙后重试")
        }
        if (scanDevices && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val locationManager = appContext.getSystemService(LocationManager::class.java)
            if (locationManager == null || !locationManager.isLocationEnabled) {
                throw IllegalStateException("当前系统扫描蓝牙设备需要开启定位服务")
            }
        }
        initializingMutable.value = true
        try {
            initializeSdk(appContext)
            Timber.tag(TAG).i("耳机 SDK 就绪，scanDevices=%s", scanDevices)
        } finally {
            initializingMutable.value = false
        }
        if (scanDevices) {
            beginScan()
        } else {
            autoConnectIfSaved()
        }
    }

    /**
     * The SDK manager's initialize is called every time; collectors start only on the first call,
     * and ready is set only if initialization did not throw.
     */
    private suspend fun initializeSdk(context: Context) {
        HeadphoneSdkManager.initialize(context)
        if (!initialized) {
            initialized = true
            startCollectors()
        }
        readyMutable.value = true
    }

    @RequiresPermission(Manifest.permission.BLUETOOTH_CONNECT)
    private fun beginScan() {
        // The release timer is cancelled first so that a pending releaseScanSession cannot stop
        // the new session.
        scanSessionJob?.cancel()
        scanSessionJob = null
        _scanTimedOut.value = false
        if (_scanning.value) {
            Timber.tag(TAG).w("beginScan 被忽略：已在扫描中")
            return
        }
        // stopScan(true) destroys any previous manager even mid-connect. Disconnecting the current
        // earphones then keeps a historical auto-reconnect from competing with the scan.
        stopScan(true)
        scanRequested = true
        connectRequested = false
        autoConnectJob?.cancel()
        autoConnectJob = null
        if (HeadphoneSdkManager.initialized.value) {
            Timber.tag(TAG).i("扫描前断开历史设备自动重连")
            IxvidexUtils.currentEarphones.disconnect()
        }
        devicesByAddress.clear()
        _scannedDevices.value = emptyList()
        _scanning.value = true
        Timber.tag(TAG).i("开始扫描脑音耳机")
        startScanTimeout()
        val manager = IxvidexUtils.newScan()
        scanManager = manager
        // Two collectors on the new manager: one keeps the list's status text current, and the
        // other clears connecting and completes a deferred destroy.
        scanCollectJob = scope.launch {
            manager.connectStatus.asFlow().collect { rebuildScannedDevices() }
        }
        scanStateJob = scope.launch {
            manager.connectStatus.asFlow().collect { status ->
                if (status !is BleConnectStatus.StatusConnecting) {
                    connectingMutable.value = false
                    if (pendingDestroy) destroyScanManager()
                }
            }
        }
        manager.scan { item -> onDeviceFound(item) }
    }

    /**
     * A discovery after the timeout has ended an empty scan turns scanning back on and clears
     * timedOut.
     */
    private fun onDeviceFound(item: BleDeviceItem) {
        devicesByAddress[item.address] = item
        Timber.tag(TAG).i("扫描到设备：%s (%s)", item.name, item.address)
        if (!_scanning.value) {
            _scanning.value = true
            _scanTimedOut.value = false
        }
        rebuildScannedDevices()
    }

    /**
     * Calling it again restarts the 10 s timer, and beginScan cancels it. When the timer fires,
     * the scan stops only if the session is still requested.
     */
    fun releaseScanSession() {
        if (scanManager == null) return
        scanSessionJob?.cancel()
        scanSessionJob = scope.launch {
            delay(RELEASE_DELAY_MS)
            scanSessionJob = null
            if (scanRequested) stopScan()
        }
    }

    /** While a connection is still in progress the scan manager is kept alive unless [resetPrefs] is set. */
    fun stopScan(resetPrefs: Boolean = false) {
        // The request flag and both timers are cleared before anything else, so auto-reconnect is
        // allowed again even when no manager exists.
        scanRequested = false
        scanTimeoutJob?.cancel()
        scanTimeoutJob = null
        scanSessionJob?.cancel()
        scanSessionJob = null
        val mgr = scanManager
        if (mgr == null) {
            _scanning.value = false
            return
        }
        Timber.tag(TAG).i("停止扫描（已发现设备数=%d）", devicesByAddress.size)
        scanCollectJob?.cancel()
        scanCollectJob = null
        _scanning.value = false
        // The manager is kept alive, but scanStateJob keeps running and calls destroyScanManager
        // once the status leaves Connecting.
        if (!resetPrefs && mgr.connectStatus.value is BleConnectStatus.StatusConnecting) {
            pendingDestroy = true
            Timber.tag(TAG).i("延迟销毁扫描管理器：仍在连接中")
            return
        }
        destroyScanManager()
    }

    /**
     * Cancels the state collector before destroying the manager and clears pendingDestroy, so a
     * later stopScan starts from a clean state.
     */
    private fun destroyScanManager() {
        val mgr = scanManager
        scanStateJob?.cancel()
        scanStateJob = null
        mgr?.onDestroyed()
        scanManager = null
        pendingDestroy = false
    }

    /**
     * This read-modify-write is not atomic; every caller in this class runs on the main-dispatcher
     * scope.
     */
    private fun updateEarState(isLeft: Boolean, transform: (EarState) -> EarState) {
        val s = earsMutable.value
        earsMutable.value = if (isLeft) {
            s.copy(left = transform(s.left))
        } else {
            s.copy(right = transform(s.right))
        }
    }

    private fun clearEarState(isLeft: Boolean) {
        updateEarState(isLeft) { resetEarState(it) }
    }

    /**
     * Clears only the charts; enabled, battery, worn and energy bars keep their values.
     */
    private fun resetEarState(ear: EarState): EarState = ear.copy(
        wave = emptyList(),
        relaxSeries = emptyList(),
        bandSeries = EegBandSeries(),
    )

    private fun applyEarData(data: IEarphonesData<*>, ear: EarState): EarState {
        // Casts the payload; a different payload type throws ClassCastException.
        val earData = data.data as BleConnectEarphoneResp
        return ear.copy(
            enabled = earData.isEnable,
            battery = earData.batteryLevel,
            worn = earData.isWearOk,
        )
    }

    private fun applyDeviceSnapshot(resp: BleConnectResp) {
        // Config is taken from every snapshot, but ear fields only while connected, so a cached
        // snapshot cannot refill ears that a disconnect cleared.
        configMutable.value = HeadphoneConfig(resp.noiseModel, resp.enableTouch, resp.isAutoPlay)
        if (!connectedMutable.value) return
        for (data in resp.data) {
            val earData = data.data as BleConnectEarphoneResp
            Timber.tag(TAG).i(
                "设备快照：%s 就绪=%s 主耳=%s 电量=%s%% 佩戴=%s",
                if (data.isLeft()) "左耳" else "右耳",
                earData.isEnable, earData.isMaster, earData.batteryLevel, earData.isWearOk
            )
            updateEarState(data.isLeft()) { ear -> applyEarData(data, ear) }
        }
        if (connectedMutable.value) updateSignalStates()
    }

    /**
     * Once metrics leave the resting values, the latch stays set for the rest of the connection.
     * The flow is written, and the change logged, only when the resolved state differs.
     */
    private fun updateSignalStates() {
        val resting = isRestingMetrics(brainMetricsMutable.value)
        if (!resting) noSignalDetected = true
        val left = signalStateFor(earsMutable.value.left, resting, noSignalDetected)
        val right = signalStateFor(earsMutable.value.right, resting, noSignalDetected)
        val next = resolveSignalState(left, right)
        if (signalStatesMutable.value != next) {
            signalStatesMutable.value = next
            Timber.tag(TAG).i("信号状态：左=%s 右=%s", next.left, next.right)
        }
    }

    /**
     * Stamps the data time and logs the first 16 bytes as hex for packet 1 and every 100th. The
     * worn edge is detected on the volatile flags right away, while the ear, reset and signal
     * updates run on the main scope in that order.
     */
    private fun onBrainDataPacket(resp: BleBrainDataResp) {
        lastDataNanos = System.nanoTime()
        val n = rawCounter.incrementAndGet()
        if (n == 1 || n % 100 == 0) {
            val bytes = resp.bytes
            Timber.tag(TAG).i(
                "原始字节流：isLeft=%s, dataMillis=%s, isWearOk=%s, 包号=%d, bytes(%d)=[%s]",
                resp.isLeft, resp.dataMillis, resp.isWearOk, n,
                bytes.size,
                bytes.take(16).joinToString(",") { "0x%02X".format(it) }
            )
        }
        val isLeft = resp.isLeft
        val worn = resp.isWearOk
        val previous = if (isLeft) wornLeft else wornRight
        if (previous != worn) {
            if (isLeft) wornLeft = worn else wornRight = worn
            scope.launch {
                updateEarState(isLeft) { it.copy(worn = worn) }
                scheduleEarReset(isLeft, worn)
                updateSignalStates()
            }
        }
    }

    private fun onEegPacket(packet: IEarphonesData<DoubleArray>) {
        lastDataNanos = System.nanoTime()
        val raw = packet.data
        // Downsampling happens before the hop to the main scope. The log reports the raw packet
        // size and the first downsampled value.
        val waveform = downsampleWaveform(raw)
        val isLeft = packet.isLeft()
        val n = dataCounter.incrementAndGet()
        if (n == 1 || n % 100 == 0) {
            val side = if (isLeft) "左耳" else "右耳"
            val firstValue = waveform.firstOrNull()?.toString() ?: "-"
            Timber.tag(TAG).i("收到脑电波形：%s，第 %d 包，点数=%d，首个=%s", side, n, raw.size, firstValue)
        }
        scope.launch { emitWave(waveform, isLeft) }
    }

    /**
     * Kept as fields so that the same function instances are the ones registered with the SDK.
     */
    private val onFilterData: (IEarphonesData<DoubleArray>) -> Unit = { onEegPacket(it) }
    private val onBrainData: (BleBrainDataResp) -> Unit = { onBrainDataPacket(it) }

    /**
     * Appends and keeps the newest 320 points: 300 existing plus 40 new drops the oldest 20.
     */
    private fun emitWave(waveform: List<Float>, isLeft: Boolean) {
        val now = System.nanoTime()
        if (isLeft) leftWaveNanos = now else rightWaveNanos = now
        updateEarState(isLeft) { ear ->
            ear.copy(wave = (ear.wave + waveform).takeLast(BAND_MAX))
        }
    }

    /**
     * Returns the first service obtained; exceptions count as misses. The return inside
     * runCatching leaves the whole function, because repeat is inline.
     */
    private suspend fun awaitApiService(): BleEarphoneApiService? {
        repeat(API_RETRY_COUNT) {
            runCatching {
                IxvidexUtils.requestCurrentApiService()
            }.onSuccess {
                return it
            }
            delay(API_RETRY_DELAY_MS)
        }
        return null
    }

    /**
     * Output order is theta, alpha, low beta, high beta, gamma. A later entry for the same band
     * overwrites an earlier one, other enums are ignored, and a null list gives five nulls.
     */
    private fun computeBandEnergies(rawCache: List<EegEnergyEnumValues>?): Array<Float?> {
        val energies = rawCache ?: return arrayOfNulls(5)
        var theta: Float? = null
        var alpha: Float? = null
        var lowBeta: Float? = null
        var highBeta: Float? = null
        var gamma: Float? = null
        for (entry in energies) {
            when (entry.enum) {
                EegEnergyEnum.THETA -> theta = entry.value
                EegEnergyEnum.ALPHA -> alpha = entry.value
                EegEnergyEnum.LOW_BETA -> lowBeta = entry.value
                EegEnergyEnum.HIGH_BETA -> highBeta = entry.value
                EegEnergyEnum.GAMMA -> gamma = entry.value
                else -> {}
            }
        }
        return arrayOf(
            normalizeBandEnergy(theta),
            normalizeBandEnergy(alpha),
            normalizeBandEnergy(lowBeta),
            normalizeBandEnergy(highBeta),
            normalizeBandEnergy(gamma),
        )
    }

    /**
     * Scales by 100/30 and clamps: 15 becomes 50, 45 becomes 150 and is clamped to 100, and a
     * negative value becomes 0. NaN and null give null.
     */
    private fun normalizeBandEnergy(value: Float?): Float? {
        if (value == null || value.isNaN()) return null
        return (value / 30f * 100f).coerceIn(0f, 100f)
    }

    private fun Float?.toDoubleOrNullValue(): Double? =
        if (this == null || this.isNaN()) null else this.toDouble()

    /**
     * Emits unnormalized values. Duplicate enums keep the last value, and a null or empty list
     * emits nothing.
     */
    private fun emitRawBands(cache: List<EegEnergyEnumValues>?) {
        if (cache.isNullOrEmpty()) return
        val m = cache.associate { it.enum to it.value }
        rawBandsMutable.tryEmit(
            HeadphoneRawBand(
                collectedAt = System.currentTimeMillis(),
                theta = m[EegEnergyEnum.THETA].toDoubleOrNullValue(),
                alpha = m[EegEnergyEnum.ALPHA].toDoubleOrNullValue(),
                betaLow = m[EegEnergyEnum.LOW_BETA].toDoubleOrNullValue(),
                betaHigh = m[EegEnergyEnum.HIGH_BETA].toDoubleOrNullValue(),
                gamma = m[EegEnergyEnum.GAMMA].toDoubleOrNullValue(),
            ),
        )
    }

    /**
     * A null timestamp means now; the only caller here passes null. A metric missing from the list
     * stays null in the sample.
     */
    private fun buildMetricSample(
        eegValues: List<EegValue>,
        timestamp: Long?,
    ): HeadphoneMetricSample {
        val m = eegValues.associate { it.enum to it.value }
        return HeadphoneMetricSample(
            collectedAt = timestamp ?: System.currentTimeMillis(),
            focus = m[EegValueJniEnum.FOCUS]?.toDouble(),
            calmness = m[EegValueJniEnum.CALMNESS]?.toDouble(),
            relaxation = m[EegValueJniEnum.RELAX]?.toDouble(),
            sharpness = m[EegValueJniEnum.SHARPNESS]?.toDouble(),
        )
    }

}
