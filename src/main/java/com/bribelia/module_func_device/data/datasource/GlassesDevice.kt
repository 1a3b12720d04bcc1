/*
 * Wraps a BiaiClient for the smart glasses. Public methods start a scan, connect to a scanned id,
 * silently reconnect to a saved MAC, and pull offline history, while one BiaiListener turns SDK
 * callbacks into StateFlows and SharedFlows. The connection, scanning and connecting flags, the
 * scan map and the retry counters are mutable state shared between these methods and the listener.
 * ensureClient must run before client calls have any effect, since every call goes through the
 * nullable client. A CONNECTED callback ends auto-connect and scan sessions and saves the device;
 * unless it carries a sync tip, it also queries the version and schedules a history pull.
 */
package com.bribelia.module_func_device.data.datasource

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.os.SystemClock
import androidx.annotation.RequiresPermission
import com.selraro.ble.BiaiClient
import com.selraro.ble.BiaiListener
import com.selraro.ble.CommandEvent
import com.selraro.ble.GlassDevice
import com.selraro.ble.GlassSample
import com.selraro.ble.HistoryRecord
import com.selraro.ble.LinkState
import com.selraro.ble.SampleType
import com.bribelia.module_business_base.bluetooth.BluetoothPermissions
import com.bribelia.module_func_device.data.datasource.capability.AutoConnectSource
import com.bribelia.module_func_device.data.datasource.capability.WornStateSource
import com.bribelia.module_func_device.data.models.GlassesBandSeries
import com.bribelia.module_func_device.data.models.GlassesMetricSample
import com.bribelia.module_func_device.data.models.GlassesRealtimeState
import com.bribelia.module_func_device.data.models.ScanDevice
import com.therouter.TheRouter
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.ranges.coerceIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

/**
 * 智能眼镜设备实现，数据全部来自 BiaiClient SDK 回调。
 *
 * - 扫描：startScan，onScanResult 回调汇总扫描列表
 * - 连接：connect，连接状态来自 onConnectionState 回调
 * - 实时数据：onRealtime 转为 GlassesRealtimeState 与 GlassesMetricSample
 * - 离线历史：onHistory 原样转发 HistoryRecord
 */
@Singleton
class GlassesDevice @Inject constructor() : Device, WornStateSource, AutoConnectSource {

    override val kind = DeviceKind.GLASSES
    override val deviceName = "智能眼镜"

    /**
     * Starts Disconnected and is written only in onConnectionState, so isConnected and every gate
     * built on it follow the SDK's reported LinkState rather than local calls.
     */
    private val mutableConnectionState = MutableStateFlow<ConnectionState>(ConnectionState.Disconnected)
    override val connectionState: Flow<ConnectionState> = mutableConnectionState.asStateFlow()

    private val mutableScanning = MutableStateFlow(false)
    val scanning = mutableScanning.asStateFlow()

    /**
     * True while the SDK reports CONNECTING or RECONNECTING; tryAutoConnect and connectDevice
     * refuse to start a new connection while it is set.
     */
    private val mutableConnecting = MutableStateFlow(false)
    val connecting = mutableConnecting.asStateFlow()

    /**
     * Rebuilt from scanResults on each scan hit, and emptied when a scan begins or a connection
     * succeeds.
     */
    private val mutableScannedDevices = MutableStateFlow<List<ScanDevice>>(emptyList())
    val scannedDevices = mutableScannedDevices.asStateFlow()

    private val mutableRealtime = MutableStateFlow(GlassesRealtimeState())
    /** 实时指标快照。 */
    val realtime = mutableRealtime.asStateFlow()

    /** 按秒节流的指标采样流。 */
    private val mutableMetricSamples = MutableSharedFlow<GlassesMetricSample>(extraBufferCapacity = 64)
    /**
     * With no replay, samples emitted while nobody collects are lost; if a collector falls more
     * than 64 items behind, tryEmit returns false and the sample is dropped.
     */
    val metricSamples = mutableMetricSamples.asSharedFlow()

    /** 静默自动连接进行中。 */
    @Volatile private var autoConnecting = false

    /** 手动扫描会话进行中，期间不允许静默自动连接插队。 */
    private var scanSessionActive = false

    /**
     * Each onHistory record is forwarded unchanged; the 2048-slot buffer lets a burst of records
     * reach a slower collector before tryEmit starts dropping them.
     */
    private val mutableHistoryRecords = MutableSharedFlow<HistoryRecord>(extraBufferCapacity = 2048)
    val historyRecords = mutableHistoryRecords.asSharedFlow()

    /**
     * Carries the count reported by onHistoryComplete, with a single buffered slot.
     */
    private val mutableHistoryComplete = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val historyComplete = mutableHistoryComplete.asSharedFlow()

    /** 用户可见的中文错误提示流（连接/SDK 错误）。 */
    private val mutableErrorEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)
    /**
     * With one buffer slot, a second message emitted before a busy collector takes the first is
     * dropped.
     */
    val errorEvents = mutableErrorEvents.asSharedFlow()

    /**
     * Created once by ensureClient and never reset here, so the listener stays registered for the
     * life of this singleton.
     */
    private var client: BiaiClient? = null
    /**
     * Replaced on every ensureClient call; the CONNECTED branch uses it to persist the device.
     */
    private var context: Context? = null
    /**
     * Set just before each connect call and not cleared on disconnect, so a later CONNECTED saves
     * whichever device was last requested.
     */
    private var connectedDevice: GlassDevice? = null

    /** 扫描结果，按设备 id 去重。 */
    private val scanResults = LinkedHashMap<String, GlassDevice>()
    /**
     * SupervisorJob keeps one failed delayed task from cancelling the others; the scan-restart and
     * sync-retry jobs switch to Main.immediate before acting, while the history pull job stays on
     * Default.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** 上次自动连接时间戳（冷却保护）。 */
    private var lastAutoConnectMs = 0L

    /** 上次历史拉取时间戳（节流保护）。 */
    private var lastHistoryPullMs = 0L

    /** 实时指标节流：指标采样与放松度折线按 1s，五频段按 5s 一窗。 */
    private var lastBandIndex = Long.MIN_VALUE
    /**
     * Wall-clock second of the last emitted metric sample; MIN_VALUE lets the first EEG sample
     * carrying any metric through.
     */
    private var lastEegSecond = Long.MIN_VALUE
    /**
     * Wall-clock second of the last relax series append; later samples in the same second reuse
     * the existing series.
     */
    private var lastRelaxSecond = Long.MIN_VALUE

    /**
     * Compared against elapsedRealtime. Starting at 0, the first Version event is logged once
     * device uptime exceeds EVENT_THROTTLE_MS.
     */
    private var lastVersionEventMs = 0L
    private var lastUfoEventMs = 0L
    /**
     * Only Connected counts; Connecting and Disconnected both return false.
     */
    private fun isConnected(): Boolean = mutableConnectionState.value == ConnectionState.Connected

    /**
     * Single listener registered by ensureClient; every callback writes the shared state and flows
     * of this object.
     */
    private val listener = object : BiaiListener() {
        override fun onScanResult(device: GlassDevice) {
            // Keyed by id, so a repeated hit for the same device replaces its entry and keeps its
            // first-seen position in the LinkedHashMap.
            scanResults[device.id] = device
            publishScannedDevices()
            Timber.tag(TAG).i("扫描到眼镜：%s (%s) rssi=%d", device.name, device.id, device.rssi)
        }

        override fun onConnectionState(state: LinkState, tip: String?) {
            Timber.tag(TAG).i("连接状态 -> %s%s", state, tip?.let { " ($it)" } ?: "")
            // Every LinkState goes through toConnectionState, so SYNCING and OTA still read as
            // Connected here.
            mutableConnectionState.value = toConnectionState(state)
            mutableConnecting.value = state == LinkState.CONNECTING ||
                state == LinkState.RECONNECTING
            // Only the CONNECTED state runs this branch; SYNCING or OTA updates change the flows
            // without saving or pulling.
            if (state == LinkState.CONNECTED) {
                // 连接成功：结束静默自动连接与扫描会话，保存设备并清空扫描列表
                autoConnecting = false
                scanSessionActive = false
                // Persists only when both a requested device and a context exist.
                connectedDevice?.let { d -> context?.let { c -> GlassesDeviceStore.save(c, d.id, d.name) } }
                mutableScannedDevices.value = emptyList()
                // tip 是内部同步状态标记，不透传给 UI 文案
                if (tip != SYNC_DONE_STATE && tip != SYNC_STALLED_STATE) {
                    // 全新连接：清零重试计数，查询固件版本 + 排空离线历史
                    syncRetryCount = 0
                    // Runs only on a fresh connect. A CONNECTED carrying the sync_done or
                    // sync_stalled tip skips the version query and the history pull, and leaves
                    // syncRetryCount as it was.
                    client?.queryVersion()
                    requestOfflineHistory()
                }
            } else if (autoConnecting &&
                state != LinkState.CONNECTING &&
                state != LinkState.RECONNECTING) {
                // 自动连接未达成：静默结束，不触发扫描
                autoConnecting = false
                // Any non-connecting state other than CONNECTED ends the silent attempt; nothing
                // here starts a scan.
                Timber.tag(TAG).i(
                    "自动连接：未达成（state=%s），静默结束",
                    state,
                )
            }
        }

        // The order of checks matters. SYNC_STALLED is retried even during auto-connect, every
        // other error is swallowed while auto-connecting, and only after that is SCAN_THROTTLED
        // routed to the self-healing restart.
        override fun onError(code: String, message: String) {
            Timber.tag(TAG).e("SDK 错误：%s %s", code, message)
            if (code == SYNC_STALLED_CODE) {
                // 离线同步中断：延后重试拉取，次数有上限
                scheduleStalledSyncRetry()
                return
            }
            if (autoConnecting) {
                Timber.tag(TAG).i("静默自动连接进行中，忽略错误：%s", code)
                return
            }
            if (code == SCAN_THROTTLED_CODE) {
                scheduleScanRestart()
                return
            }
            // Codes mapped to null (WRITE_FAILED, NOT_CONNECTED) emit nothing; unknown codes get
            // the generic failure text.
            mapErrorMessage(code, message)?.let { mutableErrorEvents.tryEmit(it) }
        }

        override fun onCommand(event: CommandEvent) {
            // 版本与飞球事件的日志按 EVENT_THROTTLE_MS 节流
            when (event) {
                is CommandEvent.Version -> {
                    // elapsedRealtime is monotonic, so wall-clock changes do not disturb the 5s
                    // log throttle.
                    val now = android.os.SystemClock.elapsedRealtime()
                    if (now - lastVersionEventMs >= EVENT_THROTTLE_MS) {
                        lastVersionEventMs = now
                        Timber.tag(TAG).i("命令回调：版本 hardware=%s software=%s", event.info.hardware, event.info.software)
                    }
                }
                is CommandEvent.Ufo -> {
                    val now = android.os.SystemClock.elapsedRealtime()
                    if (now - lastUfoEventMs >= EVENT_THROTTLE_MS) {
                        lastUfoEventMs = now
                        Timber.tag(TAG).i("命令回调：飞球 bound=%s mac=%s", event.state.bound, event.state.mac)
                    }
                }
                is CommandEvent.OtaProgress -> Timber.tag(TAG).i("命令回调：OTA 进度 %d%%", event.percent)
                is CommandEvent.OtaFinished -> Timber.tag(TAG).i("命令回调：OTA 完成 success=%s message=%s", event.success, event.message)
            }
        }

        override fun onRealtime(sample: GlassSample) {
            Timber.tag(TAG).i(
                "实时数据：type=%s worn=%s signal=%s battery=%s | focus=%s emotion=%s fatigue=%s relax=%s stress=%s | lux=%s distanceMm=%s pitchDeg=%s tiltDeg=%s | δ=%s θ=%s α=%s β=%s γ=%s",
                sample.type, sample.worn, sample.signal, sample.battery,
                sample.focus, sample.emotion, sample.fatigue, sample.relax, sample.stress,
                sample.lux, sample.distanceMm,
                sample.pitchDeg, sample.tiltDeg,
                sample.delta, sample.theta, sample.alpha, sample.beta, sample.gamma,
            )
            // Only EEG samples rebuild the full realtime state; other sample types update only
            // pitch and tilt.
            if (sample.type == SampleType.EEG) {
                // Seconds come from the wall clock, not sample.timestampMs, so throttling follows
                // arrival time. For example, samples arriving at 12.1s and 12.9s share second 12,
                // and only the first emits.
                val now = System.currentTimeMillis() / 1000
                // 1) metric 流：按 1s 节流采样，携带五项指标
                if (now != lastEegSecond &&
                    (sample.focus != null || sample.emotion != null || sample.fatigue != null ||
                        sample.relax != null || sample.stress != null)
                ) {
                    // Stamped only when a sample with at least one metric is emitted; a
                    // metric-less sample does not use up its second.
                    lastEegSecond = now
                    mutableMetricSamples.tryEmit(
                        GlassesMetricSample(
                            collectedAt = sample.timestampMs,
                            focus = sample.focus, emotion = sample.emotion,
                            fatigue = sample.fatigue, relax = sample.relax, stress = sample.stress,
                        ),
                    )
                }
                // 2) 放松度折线：按 1s 采样追加
                val series = if (now != lastRelaxSecond) {
                    // Appends even when relax is null or not finite, so the series holds one entry
                    // (possibly null) per second that had an EEG sample; takeLast keeps the newest
                    // 30.
                    lastRelaxSecond = now
                    (mutableRealtime.value.relaxSeries + sample.relax?.toFloat()?.takeIf { it.isFinite() })
                        .takeLast(MAX_RELAX_SERIES_SIZE)
                } else {
                    mutableRealtime.value.relaxSeries
                }
                // 3) 五频段滚动序列：5s 一窗采样
                val bandSeries = if (now / BAND_INTERVAL_SEC != lastBandIndex) {
                    // The window index is now / 5: seconds 100 to 104 share window 20 and second
                    // 105 opens window 21. Only the first EEG sample of each window appends.
                    lastBandIndex = now / BAND_INTERVAL_SEC
                    // Each band value becomes null when it is missing or not finite, and is
                    // otherwise clamped to 0..100 before being appended.
                    mutableRealtime.value.bandSeries.append(
                        sample.delta?.toFloat()?.takeIf { it.isFinite() }?.coerceIn(0f, 100f),
                        sample.theta?.toFloat()?.takeIf { it.isFinite() }?.coerceIn(0f, 100f),
                        sample.alpha?.toFloat()?.takeIf { it.isFinite() }?.coerceIn(0f, 100f),
                        sample.beta?.toFloat()?.takeIf { it.isFinite() }?.coerceIn(0f, 100f),
                        sample.gamma?.toFloat()?.takeIf { it.isFinite() }?.coerceIn(0f, 100f),
                    )
                } else {
                    mutableRealtime.value.bandSeries
                }
                // 用本次采样的最新值整体覆写实时状态
                mutableRealtime.value = GlassesRealtimeState(
                    worn = sample.worn, signal = sample.signal, focus = sample.focus,
                    emotion = sample.emotion, fatigue = sample.fatigue,
                    relax = sample.relax, relaxSeries = series, stress = sample.stress,
                    lux = sample.lux, distanceMm = sample.distanceMm, battery = sample.battery,
                    pitchDeg = sample.pitchDeg, tiltDeg = sample.tiltDeg,
                    delta = sample.delta, theta = sample.theta,
                    alpha = sample.alpha, beta = sample.beta, gamma = sample.gamma,
                    bandSeries = bandSeries,
                )
            } else {
                // 非脑电采样只更新姿态
                mutableRealtime.value = mutableRealtime.value.copy(
                    pitchDeg = sample.pitchDeg,
                    tiltDeg = sample.tiltDeg,
                )
            }
        }

        override fun onHistory(record: HistoryRecord) {
            Timber.tag(TAG).i(
                "离线历史：timeSec=%d | focus=%s emotion=%s fatigue=%s relax=%s stress=%s | lux=%s distanceMm=%s battery=%s pitchDeg=%s tiltDeg=%s | δ=%s θ=%s α=%s β=%s γ=%s",
                record.timeSec, record.focus, record.emotion, record.fatigue, record.relax, record.stress,
                record.lux, record.distanceMm, record.battery, record.pitchDeg, record.tiltDeg,
                record.delta, record.theta, record.alpha, record.beta, record.gamma,
            )
            mutableHistoryRecords.tryEmit(record)
        }

        override fun onHistoryComplete(count: Int) {
            Timber.tag(TAG).i("离线历史拉取完成：共 %d 条", count)
            // Emitted with the SDK's count, whether or not every record reached a collector.
            mutableHistoryComplete.tryEmit(count)
        }
    }

    // ---- Device API（Mine / Profile 入口用）----

    override suspend fun batteryLevel(): Int? =
        if (isConnected()) mutableRealtime.value.battery else null

    /** 已连接时返回佩戴状态。 */
    override suspend fun isWorn(): Boolean? =
        if (isConnected()) mutableRealtime.value.worn else null

    /**
     * Null while disconnected or before ensureClient has created a client.
     */
    override suspend fun firmwareVersion(): String? =
        if (isConnected()) client?.lastVersion()?.software else null

    /** 眼镜硬件标识（MAC）。 */
    fun glassesDeviceId(): String? = connectedDevice?.id
    /**
     * Returns the name of the last requested device, which may still be connecting or already
     * disconnected.
     */
    fun glassesModel(): String? = connectedDevice?.name

    override fun connect(context: Context) {
        // Only navigates to the glasses route; the connection itself is driven by start,
        // tryAutoConnect or connectDevice.
        TheRouter.build("/device/glasses").navigation(context)
    }

    override fun disconnect() {
        client?.disconnect()
        // Realtime state is reset at once, but connectionState changes only when the SDK reports
        // the new LinkState.
        mutableRealtime.value = GlassesRealtimeState()
    }

    /**
     * Runs on Main.immediate and checks permissions against the application context;
     * tryAutoConnect repeats that check among its other gates.
     */
    override suspend fun autoConnect(context: android.content.Context) = withContext(Dispatchers.Main.immediate) {
        val appContext = context.applicationContext
        if (!BluetoothPermissions.hasAll(appContext)) {
            Timber.tag(TAG).i("自动连接跳过：蓝牙权限未授予")
            return@withContext
        }
        tryAutoConnect(appContext)
    }

    /**
     * 启动眼镜连接：蓝牙须已开启（扫描时在 Android 12 以下还须开启定位服务），
     * 创建客户端后开始扫描或静默自动连接。
     */
    @SuppressLint("MissingPermission")
    suspend fun start(context: android.content.Context, needsScan: Boolean) {
        val appContext = context.applicationContext
        val adapter = appContext.getSystemService(BluetoothManager::class.java)?.adapter
        if (adapter == null || !adapter.isEnabled) {
            // Failures surface as IllegalStateException whose message is user-facing text.
            throw IllegalStateException("请开启手机蓝牙后重试")
        }
        // Below Android 12 (API 31), BLE scanning needs location services enabled; the direct
        // auto-connect path skips this check.
        if (needsScan && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            val locationManager = appContext.getSystemService(LocationManager::class.java)
            if (locationManager == null || !locationManager.isLocationEnabled()) {
                throw IllegalStateException("当前系统扫描蓝牙设备需要开启定位服务")
            }
        }
        // Must precede beginScan and tryAutoConnect, otherwise their client calls would be null
        // no-ops.
        ensureClient(appContext)
        if (needsScan) {
            beginScan()
        } else {
            tryAutoConnect(appContext)
        }
    }

    fun ensureClient(context: Context) {
        // Updated even when a client already exists, so saves use the latest context while the
        // client keeps the one it was built with.
        this.context = context
        if (client != null) return
        val c = BiaiClient(context)
        c.addListener(listener)
        client = c
        Timber.tag(TAG).i("BiaiClient 已创建并注册监听")
    }

    /**
     * 冷启自动连接：按已保存的 MAC 直连，不扫描。
     * - 无历史记录 → 静默跳过
     * - 冷却 30s 内不重复发起
     * - 失败完全静默：不提示、不自动重扫
     */
    fun tryAutoConnect(context: Context) {
        // The gates run from cheapest to most expensive; any one failing ends the attempt with
        // only a log line.
        if (isConnected() || mutableConnecting.value) {
            Timber.tag(TAG).i("自动连接跳过：已连接或连接中")
            return
        }
        // 手动扫描会话进行中 → 不插队
        if (scanSessionActive) {
            Timber.tag(TAG).i("自动连接跳过：手动扫描会话进行中")
            return
        }
        // 自动连接已在路上 → 不重复发起
        if (autoConnecting) {
            Timber.tag(TAG).i("自动连接跳过：已在自动连接中")
            return
        }
        if (!BluetoothPermissions.hasAll(context)) {
            Timber.tag(TAG).i("自动连接跳过：蓝牙权限未授予")
            return
        }
        if (!BluetoothPermissions.isBluetoothEnabled(context)) {
            Timber.tag(TAG).i("自动连接跳过：蓝牙未开启")
            return
        }
        // GlassesDeviceStore holds the id and name saved on the last CONNECTED.
        val saved = GlassesDeviceStore.saved(context) ?: run {
            Timber.tag(TAG).i("自动连接跳过：无历史连接记录，由连接页引导首次连接")
            return
        }
        // The cooldown is stamped before connecting, so a failed attempt still blocks another for
        // 30s: an attempt at 100s uptime blocks until 130s. Because the field starts at 0, no
        // attempt passes within the first 30s of uptime.
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastAutoConnectMs < AUTO_CONNECT_COOLDOWN_MS) {
            Timber.tag(TAG).i("自动连接跳过：冷却中（%dms 内已发起过）", AUTO_CONNECT_COOLDOWN_MS)
            return
        }
        lastAutoConnectMs = now
        ensureClient(context)
        // BLE 的 device.id 就是 MAC，构造一个最小 GlassDevice 直接给 SDK
        val glasses = GlassDevice(saved.id, saved.name, 0, emptyList())
        // Recorded so that the CONNECTED branch saves this id and name again.
        connectedDevice = glasses
        // Set before connect so that callbacks during the attempt take the silent paths in
        // onConnectionState and onError.
        autoConnecting = true
        Timber.tag(TAG).i("自动连接：按已保存 MAC 直连 %s (%s)", saved.name, saved.id)
        client?.connect(glasses)
    }

    /**
     * 连接成功后拉取眼镜端离线历史：10s 内只发起一次，
     * 延后 2s 且仍连接时才拉取。
     */
    fun requestOfflineHistory() {
        val now = android.os.SystemClock.elapsedRealtime()
        // A pull at 50s uptime blocks further pulls until 60s; the initial 0 also blocks pulls
        // during the first 10s of uptime.
        if (now - lastHistoryPullMs < HISTORY_PULL_THROTTLE_MS) {
            Timber.tag(TAG).i("历史拉取跳过：节流中（%dms 内已发起过）", HISTORY_PULL_THROTTLE_MS)
            return
        }
        // Stamped before the delayed job runs, so a disconnect during the delay still uses up the
        // window.
        lastHistoryPullMs = now
        scope.launch {
            delay(HISTORY_PULL_DELAY_MS)
            // Re-checked after the 2s delay because the link may have dropped in the meantime.
            if (isConnected()) {
                Timber.tag(TAG).i("连接稳定，拉取离线历史")
                client?.pullHistory()
            }
        }
    }

    /**
     * 开始扫描：真机 BLE 扫描。
     * 扫到的设备由 `onScanResult` 回调追加到 [scannedDevices]。
     */
    @SuppressLint("MissingPermission")
    @RequiresPermission(Manifest.permission.BLUETOOTH_SCAN)
    fun beginScan() {
        // A second call while scanning is ignored, which keeps retry counters and results intact.
        if (mutableScanning.value) {
            Timber.tag(TAG).w("beginScan 被忽略：已在扫描中")
            return
        }
        // Cancelled before the session flag is set, so an in-flight silent connect is torn down
        // and cannot restart during the scan.
        cancelAutoConnect()          // 手动扫描优先：取消静默让位
        scanSessionActive = true     // 会话开始，拒绝静默自动连接插队
        scanRetryCount = 0           // 每次手动扫描重置自愈次数
        // Both the map and the published list are cleared, so devices from earlier scans cannot be
        // connected by id.
        scanResults.clear()
        mutableScannedDevices.value = emptyList()
        mutableScanning.value = true
        Timber.tag(TAG).i("开始扫描智能眼镜")
        // Asks for a five-minute scan; results arrive through onScanResult.
        client?.startScan(SCAN_DURATION_MS)
    }

    /**
     * 按扫描列表中的设备 id 发起连接，使用扫描时保存的原始 GlassDevice。
     */
    @SuppressLint("MissingPermission")
    fun connectDevice(id: String) {
        // Returns silently while a connection is in progress; an id not in the current scan
        // results is logged and ignored.
        if (mutableConnecting.value) return
        val glasses = scanResults[id]
        if (glasses == null) {
            Timber.tag(TAG).w("connectDevice：未找到设备 $id")
            return
        }
        Timber.tag(TAG).i("发起连接：%s (%s)", glasses.name, glasses.id)
        // The device comes from the scan map, so the CONNECTED save uses its scanned id and name.
        connectedDevice = glasses
        client?.connect(glasses)
    }

    fun stopScan() {
        // The session flag and any pending restart are cleared even when scanning is already
        // false, so a throttle retry cannot fire after the user stops.
        scanSessionActive = false    // 会话结束，允许自动连接再次接管
        scanRestartJob?.cancel()     // 停止扫描，取消待执行的节流重启
        scanRestartJob = null
        if (!mutableScanning.value) return
        mutableScanning.value = false
        client?.stopScan()
        Timber.tag(TAG).i("停止扫描（已发现设备数=%d）", scanResults.size)
    }

    private fun cancelAutoConnect() {
        if (!autoConnecting) return
        autoConnecting = false
        // Disconnecting aborts the in-flight silent connect so the manual session owns the link.
        client?.disconnect()
        Timber.tag(TAG).i("自动连接：手动会话优先，让位断开")
    }

    private fun publishScannedDevices() {
        // Every entry gets the fixed not-connected status text, in scan-map order.
        mutableScannedDevices.value = scanResults.values.map {
            ScanDevice(it.id, it.name, "未连接")
        }
    }

    /**
     * Reset by beginScan and by giving up, so each manual scan gets its own retry round.
     */
    private var scanRetryCount = 0
    private var scanRestartJob: kotlinx.coroutines.Job? = null

    /**
     * 扫描被系统节流（SCAN_THROTTLED）时的自愈重启：等 8s 自动续扫，
     * 连同手动首扫最多试 3 次，仍被拦才提示"太频繁"。仅手动扫描会话生效，
     * 静默自动连接不触发重扫。
     */
    private fun scheduleScanRestart() {
        // Throttling during auto-connect never reaches here, because onError returns earlier while
        // autoConnecting is set.
        if (!scanSessionActive) {
            Timber.tag(TAG).i("非手动扫描会话，忽略扫描节流")
            return
        }
        if (scanRetryCount >= MAX_SCAN_RETRIES) {
            // Reset on giving up. With MAX_SCAN_RETRIES = 2, the first throttle schedules retry 1,
            // the second retry 2, and the third shows the message; a fourth would start a new
            // round.
            scanRetryCount = 0
            Timber.tag(TAG).w("扫描节流自愈重试仍失败，向用户提示")
            mutableErrorEvents.tryEmit(SCAN_THROTTLED_MESSAGE)
            return
        }
        scanRetryCount++
        scanRestartJob?.cancel()
        // Replaces any pending restart so only one delayed restart exists at a time.
        scanRestartJob = scope.launch {
            delay(SCAN_RESTART_DELAY_MS)
            withContext(Dispatchers.Main.immediate) {
                // 手动会话仍在且未连上，才续扫
                if (scanSessionActive && !isConnected()) {
                    Timber.tag(TAG).i("扫描被系统节流，第 %d 次自动重试", scanRetryCount)
                    client?.startScan(SCAN_DURATION_MS)
                }
            }
        }
    }

    /**
     * Reset only on a fresh CONNECTED, so stalls across sync-tip reconnects share the two-retry
     * budget.
     */
    private var syncRetryCount = 0

    /**
     * 离线同步中断（SYNC_STALLED）时的重试：60s 后若仍连接则重新拉取离线历史，
     * 最多两次。
     */
    private fun scheduleStalledSyncRetry() {
        // Beyond the limit, history waits until the next fresh connection triggers
        // requestOfflineHistory.
        if (syncRetryCount >= MAX_SYNC_RETRIES) {
            Timber.tag(TAG).w("离线同步中断重试已达上限（%d 次），留待下次连接再拉", MAX_SYNC_RETRIES)
            return
        }
        syncRetryCount++
        Timber.tag(TAG).i("离线同步中断，%dms 后第 %d 次重试拉取", SYNC_RETRY_DELAY_MS, syncRetryCount)
        scope.launch {
            delay(SYNC_RETRY_DELAY_MS)
            withContext(Dispatchers.Main.immediate) {
                // requestOfflineHistory adds its own 2s delay and 10s throttle, so a retry pulls
                // about 62s after the stall.
                if (isConnected()) requestOfflineHistory()
            }
        }
    }

    /**
     * Maps SDK error codes to user-facing Chinese messages; null means nothing is shown.
     */
    private fun mapErrorMessage(code: String, message: String): String? = when (code) {
        "BLE_OFF" -> "蓝牙未开启，请打开蓝牙后重试"
        "CONNECT_TIMEOUT" -> "连接超时，请确认眼镜处于即时模式后重试"
        "GATT_NOT_FOUND" -> "未找到眼镜服务，请靠近眼镜后重连"
        "BLE_UNSUPPORTED" -> "设备没有蓝牙，无法连接眼镜"
        "BLE_UNAUTHORIZED" -> "蓝牙权限不足，请在系统设置中允许"
        "WRITE_FAILED", "NOT_CONNECTED" -> null // 命令类错误无 UI 提示（连接态已由 StateFlow 体现）
        SCAN_THROTTLED_CODE -> SCAN_THROTTLED_MESSAGE
        else -> "连接失败，请重试"
    }

    /** SDK 链路状态映射为设备连接状态：同步中与 OTA 中仍视为已连接。 */
    private fun toConnectionState(state: LinkState): ConnectionState = when (state) {
        // A link that is syncing or updating firmware keeps reporting Connected, so battery and
        // wear queries stay available.
        LinkState.CONNECTED, LinkState.SYNCING, LinkState.OTA -> ConnectionState.Connected
        // Any other LinkState, including ones not listed, falls through to Disconnected.
        LinkState.CONNECTING, LinkState.RECONNECTING -> ConnectionState.Connecting
        else -> ConnectionState.Disconnected
    }

    companion object {
        const val TAG = "GlassesDevice"
        /**
         * Scan length passed to startScan: 300 seconds.
         */
        const val SCAN_DURATION_MS = 300_000L
        /**
         * With one append per second, this holds roughly the last 30 seconds that had EEG data.
         */
        const val MAX_RELAX_SERIES_SIZE = 30
        const val SCAN_THROTTLED_CODE = "SCAN_THROTTLED"
        const val SCAN_THROTTLED_MESSAGE = "扫描太频繁，请稍后再试"
        /** 扫描节流自愈：等待时长 / 自愈重试上限（连同手动首扫共 3 次）。 */
        const val SCAN_RESTART_DELAY_MS = 8_000L
        const val MAX_SCAN_RETRIES = 2
        /** 自动连接冷却窗口：30s 内不重复发起。 */
        const val AUTO_CONNECT_COOLDOWN_MS = 30_000L
        /** 五频段序列采样间隔（秒）。 */
        const val BAND_INTERVAL_SEC = 5L
        /** 历史拉取延后时长。 */
        const val HISTORY_PULL_DELAY_MS = 2_000L
        /** 历史拉取节流窗口。 */
        const val HISTORY_PULL_THROTTLE_MS = 10_000L
        /** SDK 内部同步状态标记：同步完成/中断时随连接状态回调携带，不透传给 UI。 */
        const val SYNC_DONE_STATE = "sync_done"
        /**
         * Compared against the tip in onConnectionState to tell a sync-state CONNECTED apart from
         * a fresh connection.
         */
        const val SYNC_STALLED_STATE = "sync_stalled"
        /** 同步中断错误码与重试调度参数。 */
        const val SYNC_STALLED_CODE = "SYNC_STALLED"
        /**
         * One minute between a stall and the retried pull request.
         */
        const val SYNC_RETRY_DELAY_MS = 60_000L
        /**
         * Compared against syncRetryCount; two retries per fresh connection.
         */
        const val MAX_SYNC_RETRIES = 2
        /** 版本/飞球事件日志节流间隔。 */
        const val EVENT_THROTTLE_MS = 5_000L
    }
}
