/*
 * Drives one BLE link to a pair of glasses from the main-looper Handler: public calls start scans,
 * connects, history pulls and OTA, and transport callbacks feed bytes and link events back in.
 * Incoming bytes pass through FrameAssembler, and then each message either goes straight to the
 * OTA controller or the version and ufo handlers, or it waits in a queue. A repeating 500ms tick
 * drains that queue into the EEG, IMU and history handlers, which build samples and records for
 * the listeners. A single state field decides which commands may be written and which timers act,
 * and each listener callback is delivered on the main looper. Two runnables that repost themselves
 * are started in init and removed only by release, and they carry the data-timeout, sync-stall and
 * adapter-off checks.
 */
package com.selraro.ble

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.selraro.ble.framer.FrameAssembler
import com.selraro.ble.framer.Incoming
import com.selraro.ble.internal.BleTransport
import com.selraro.ble.internal.Commands
import com.selraro.ble.internal.Core
import com.selraro.ble.internal.ImuMath
import com.selraro.ble.internal.OtaController
import com.selraro.ble.internal.TransportEvents
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

/**
 * Public SDK entry. Facade over the glasses BLE link:
 *
 *   scan -> connect -> [query version + sync clock + query ufo] -> realtime samples
 *        -> history pull -> OTA (optional).
 *
 * State machine: see [LinkState]. Each connect attempt has an explicit 15s
 * timeout; after data timeout / unexpected disconnect the client enters
 * RECONNECTING with a linear back-off. A disconnect during OTA does NOT go
 * through the reconnect loop. Adapter-off aborts any in-flight link.
 *
 * Inbound frames are assembled in the notify callback; OTA, version and ufo
 * frames are handled at once, the rest is queued and a 500ms
 * drain tick ([drainTask]) dispatches up to 5 of them per tick when more than
 * 5 are queued, otherwise one.
 *
 * Command writes are gated on a CONNECTED/SYNCING/OTA/RECONNECTING state, and
 * [queryVersionAndSyncClock] runs 3s after every connect-ready.
 */
class BiaiClient(context: Context) {
    /**
     * The application context is used so that the client does not keep an Activity alive for its
     * whole lifetime.
     */
    private val appContext = context.applicationContext
    /**
     * Every timer, retry, ack-delayed follow-up and posted listener delivery runs through this
     * main-looper handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The list is copy-on-write, so a listener can be added or removed while a forEach delivery is
     * iterating it.
     */
    private val listeners = CopyOnWriteArrayList<BiaiListener>()
    /**
     * Holds partial frames across notify chunks. It is cleared on connect and on disconnect, so a
     * half-received frame is never joined with bytes from the next link.
     */
    private val frameAssembler = FrameAssembler()
    /**
     * A concurrent queue between the notify path, which fills it, and drainTask on the main
     * looper, which empties it.
     */
    private val incomingQueue = ConcurrentLinkedQueue<Incoming>()
    /**
     * Created once per client. It is reset on every connect and destroyed only in release, and
     * after that no Core call may use it.
     */
    private val coreHandle = Core.create()
    /**
     * Set once, by release. The ticks and the reconnect path check it, so no timer brings the link
     * back afterwards.
     */
    private var released = false
    /**
     * The last connect target. scheduleReconnect needs it to be non-null, so nothing is retried
     * before the first connect.
     */
    private var device: GlassDevice? = null
    /**
     * Counts retries since the last ready and multiplies the back-off delay. Pinning it at
     * MAX_RECONNECT_ATTEMPTS is how disconnect, the timeouts and adapter-off stop onDisconnected2
     * from retrying.
     */
    private var reconnectAttempts = 0
    /**
     * Wall-clock ms of the last notify or ready. While it is 0 the data-timeout check is off.
     */
    private var lastDataTime = 0L
    private var lastScanTime = 0L
    /**
     * Each pending Runnable is kept so that removeCallbacks can cancel that exact post; a new
     * lambda would not match it.
     */
    private var scanTimeoutTask: Runnable? = null
    private var versionQueryTask: Runnable? = null
    private var connectTimeoutTask: Runnable? = null
    private var reconnectTask: Runnable? = null
    /**
     * True from startOta until its completion or a disconnect. While it is set, the data timeout
     * and reconnects are suppressed.
     */
    private var otaInProgress = false

    // History sync state (count-based)
    private var syncing = false
    /**
     * The number of history frames dispatched in the current pull, which is reported through
     * onHistoryComplete.
     */
    private var historyCount = 0
    /**
     * The historyCount seen at the previous tick; an equal value means no progress was made.
     */
    private var lastHistoryCount = 0
    private var stallTicks = 0
    private var stallCount = 0
    private var version: VersionInfo? = null
    private var ufo: UfoState? = null
    /**
     * The latest IMU posture and EEG signal value are copied into the other sample type, so each
     * realtime sample carries the newest of both.
     */
    private var lastPitch: Double? = null
    private var lastTilt: Double? = null
    private var lastCounter: Int? = null

    /**
     * Transport events are forwarded to the private handlers below.
     */
    private val transport: BleTransport = BleTransport(
        appContext,
        object : TransportEvents {
            override fun onNotify(value: ByteArray) = onData(value)
            override fun onReady() = onReady2()
            override fun onDisconnected(status: Int) = onDisconnected2(status)
            override fun onScan(device: GlassDevice) = notifyScanResult(device)
            override fun onError(code: String, message: String) = notifyError(code, message)
        }
    )

    /**
     * Firmware packets are written through the same transport, and percent progress is reported as
     * CommandEvent.OtaProgress.
     */
    private val ota: OtaController = OtaController(
        { data, responseNeeded, done -> transport.write(data, responseNeeded, done) },
        { percent -> notifyCommand(CommandEvent.OtaProgress(percent)) },
    )

    /**
     * Starts at IDLE and is changed only through setState.
     */
    private var state: LinkState = LinkState.IDLE

    private val drainTask = object : Runnable {
        override fun run() {
            if (released) return
            // With 12 messages queued, this tick handles 5; with 3 queued, it handles 1 and leaves
            // 2 for later ticks.
            val burst = if (incomingQueue.size > 5) 5 else 1
            for (i in 0 until burst) {
                val item = incomingQueue.poll() ?: break
                dispatchIncoming(item)
            }
            // Stall checks count only while a pull is active.
            if (syncing) checkSyncStall()
            if (state == LinkState.CONNECTED && !otaInProgress) {
                // Example: lastDataTime is 1,000 and now is 11,001, so 10,001 > 10,000 and a
                // reconnect is scheduled. Ticks that run after that see RECONNECTING and do not
                // repeat it.
                if (lastDataTime > 0 && System.currentTimeMillis() - lastDataTime > DATA_TIMEOUT_MS) {
                    scheduleReconnect("data_timeout")
                }
            }
            // The tick reposts itself every time, so it keeps running until release removes it.
            handler.postDelayed(this, 500)
        }
    }

    /** 蓝牙关闭自愈：每 10s 检查 adapter，关了 → 中止链接 */
    private val healthTask = object : Runnable {
        override fun run() {
            if (released) return
            // Acts only in CONNECTED, SYNCING or RECONNECTING.
            if (!transport.bluetoothOn &&
                (state == LinkState.CONNECTED || state == LinkState.SYNCING || state == LinkState.RECONNECTING)) {
                // Pinning the count at the cap makes the disconnect callback that follows end in
                // IDLE instead of a retry.
                reconnectAttempts = MAX_RECONNECT_ATTEMPTS
                cancelAllTasks()
                transport.disconnect()
                notifyError("BLE_OFF", "蓝牙已关闭")
                setState(LinkState.IDLE, "adapter_off")
            }
            handler.postDelayed(this, 10_000)
        }
    }

    fun getState(): LinkState = state

    /**
     * Both ticks start when the client is constructed and run until release, whether or not a
     * device was ever connected.
     */
    init {
        handler.post(drainTask)
        handler.post(healthTask)
    }

    fun addListener(listener: BiaiListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: BiaiListener) {
        listeners.remove(listener)
    }

    // ---- connect ----

    fun connect(device: GlassDevice) {
        connect(device.id, device.name, device.serviceUuids)
    }

    fun connect(deviceId: String, name: String = "", serviceUuids: List<String> = emptyList()) {
        // The permission check comes first, then the adapter check, and each failure only reports
        // an error and leaves the state as it was.
        if (!hasBlePermissions()) {
            notifyError("BLE_UNAUTHORIZED", "缺少蓝牙相关权限")
            return
        }
        if (!transport.bluetoothOn) {
            notifyError("BLE_OFF", "请打开蓝牙")
            return
        }
        // If the state was SCANNING, stopScan first emits IDLE, and CONNECTING follows it.
        stopScan()
        // Clears everything left from an earlier link: the pending timeout and retry, partial
        // frames, queued messages and Core state.
        cancelAllTasks()
        this.device = GlassDevice(deviceId, name, 0, serviceUuids)
        // Resetting the count turns the reconnect loop back on after a previous disconnect
        // disabled it.
        reconnectAttempts = 0
        frameAssembler.clear()
        incomingQueue.clear()
        Core.reset(coreHandle)
        setState(LinkState.CONNECTING, null)
        transport.connect(deviceId, serviceUuids)
        // onConnectTimeout runs 15s later unless onReady2 cancels it first.
        val task = Runnable { onConnectTimeout() }
        connectTimeoutTask = task
        handler.postDelayed(task, CONNECT_TIMEOUT_MS)
    }

    private fun onConnectTimeout() {
        // A task that fires after ready has moved the state on does nothing.
        if (state == LinkState.CONNECTING) {
            notifyError("CONNECT_TIMEOUT", "连接超时")
            // The count is capped before disconnect so that the resulting disconnect callback goes
            // to IDLE and does not retry.
            reconnectAttempts = MAX_RECONNECT_ATTEMPTS
            transport.disconnect()
            setState(LinkState.IDLE, "connect_timeout")
        }
    }

    private fun cancelConnectTimeout() {
        connectTimeoutTask?.let { handler.removeCallbacks(it) }
        connectTimeoutTask = null
    }

    /**
     * versionQueryTask and scanTimeoutTask are left alone; disconnect, release and stopScan remove
     * those themselves.
     */
    private fun cancelAllTasks() {
        cancelConnectTimeout()
        reconnectTask?.let { handler.removeCallbacks(it) }
        reconnectTask = null
    }

    fun disconnect() {
        reconnectAttempts = MAX_RECONNECT_ATTEMPTS // suppress reconnect
        // The flags are cleared before transport.disconnect, so the callback that follows takes
        // the non-OTA path, finds the cap reached and settles in IDLE.
        otaInProgress = false
        syncing = false
        cancelAllTasks()
        versionQueryTask?.let { handler.removeCallbacks(it) }
        versionQueryTask = null
        transport.disconnect()
        setState(LinkState.IDLE, "user_disconnect")
    }

    // ---- history pull (count-based) ----

    fun pullHistory() {
        // Also allowed from SYNCING, which restarts a running pull with zeroed counters.
        if (state != LinkState.CONNECTED && state != LinkState.SYNCING) {
            notifyError("NOT_CONNECTED", "设备未连接")
            return
        }
        historyCount = 0
        lastHistoryCount = 0
        stallTicks = 0
        stallCount = 0
        syncing = true
        setState(LinkState.SYNCING, null)
        sendBytes(Commands.pullHistory())
    }

    /**
     * Example with no frames arriving: after 16 ticks (about 8s), stallCount becomes 1 and the
     * pull is resent, and stalls 2 and 3 do the same. The 4th stall gives up, because 4 > 3, after
     * roughly 32s without progress.
     */
    private fun checkSyncStall() {
        if (historyCount == lastHistoryCount) {
            stallTicks++
            if (stallTicks >= SYNC_STALL_TICKS) {
                stallTicks = 0
                stallCount++
                if (stallCount > MAX_SYNC_STALLS) {
                    syncing = false
                    notifyError("SYNC_STALLED", "数据同步多次中断")
                    setState(LinkState.CONNECTED, "sync_stalled")
                    return
                }
                // restart the pull with fresh counters
                historyCount = 0
                lastHistoryCount = 0
                sendBytes(Commands.pullHistory())
            }
        } else {
            // Progress resets stallTicks but not stallCount, so stalls add up over the whole pull.
            lastHistoryCount = historyCount
            stallTicks = 0
        }
    }

    // ---- ufo ----

    fun bindUfo(mac: String) {
        // A null result means the string could not be parsed, and then nothing is written.
        val bytes = Commands.parseMac(mac)
        if (bytes == null) {
            notifyError("UFO_MAC_INVALID", "飞球 MAC 无效")
            return
        }
        // The ufo query goes out 2s after the bind write succeeds; a failed write skips the query
        // and reports WRITE_FAILED instead.
        sendBytes(Commands.ufoBind(bytes, true)) {
            handler.postDelayed({ queryUfo() }, UFO_ACK_DELAY_MS)
        }
    }

    fun unbindUfo(mac: String) {
        val bytes = Commands.parseMac(mac)
        if (bytes == null) {
            notifyError("UFO_MAC_INVALID", "飞球 MAC 无效")
            return
        }
        sendBytes(Commands.ufoBind(bytes, false)) {
            handler.postDelayed({ queryUfo() }, UFO_ACK_DELAY_MS)
        }
    }

    fun queryUfo() {
        sendBytes(Commands.ufoQuery())
    }

    // ---- version / clock ----

    fun queryVersion() {
        sendBytes(Commands.versionQuery())
    }

    /**
     * The default is whole seconds since the epoch; for example, 12,345,678 ms becomes 12,345.
     */
    fun syncTime(epochSec: Long = System.currentTimeMillis() / 1000) {
        sendBytes(Commands.timeSync(epochSec))
    }

    // ---- OTA ----

    fun startOta(firmware: ByteArray, options: Int = 0x102) {
        // Entering OTA abandons any active pull by clearing syncing.
        if (state != LinkState.CONNECTED && state != LinkState.SYNCING) {
            notifyError("NOT_CONNECTED", "设备未连接")
            return
        }
        if (firmware.isEmpty()) {
            notifyError("OTA_REJECTED", "固件为空")
            return
        }
        // The flag is set before ota.start, so the data timeout and reconnects are suppressed from
        // the first firmware write.
        otaInProgress = true
        syncing = false
        setState(LinkState.OTA, null)
        ota.start(firmware, options) { success, message ->
            handler.post {
                otaInProgress = false
                notifyCommand(CommandEvent.OtaFinished(success, message))
                if (!success) {
                    // A message containing "VERIFY" maps to OTA_VERIFY_FAILED, and any other
                    // failure text maps to OTA_REJECTED.
                    val code = if (message.contains("VERIFY")) "OTA_VERIFY_FAILED" else "OTA_REJECTED"
                    notifyError(code, message)
                }
                // Returns to CONNECTED only while the state is still OTA; an IDLE that a
                // disconnect set earlier is kept.
                if (state == LinkState.OTA) {
                    setState(LinkState.CONNECTED, if (success) "ota_ok" else "ota_fail")
                }
            }
        }
    }

    // ---- lens ----

    fun setLensMode(mode: LensMode) {
        // TRANSPARENT maps to 1 and any other mode maps to 0. This only changes Core and writes no
        // command to the device.
        Core.setLens(coreHandle, if (mode == LensMode.TRANSPARENT) 1 else 0)
    }

    // ---- scan ----

    fun startScan(timeoutMs: Long = 10_000) {
        if (!transport.hasAdapter()) {
            notifyError("BLE_UNSUPPORTED", "设备不支持蓝牙")
            return
        }
        if (!hasBlePermissions()) {
            notifyError("BLE_UNAUTHORIZED", "缺少蓝牙相关权限")
            return
        }
        if (!transport.bluetoothOn) {
            notifyError("BLE_OFF", "请打开蓝牙")
            return
        }
        // Example: last scan at 10,000ms and a new call at 11,500ms gives 1,500 < 2,000, so the
        // call is rejected. lastScanTime stays unchanged, so a call at 12,000ms passes.
        val now = System.currentTimeMillis()
        if (now - lastScanTime < SCAN_THROTTLE_MS) {
            notifyError("SCAN_THROTTLED", "扫描过于频繁")
            return
        }
        lastScanTime = now
        transport.stopScan() // clean state before (re)scan
        // A scan started while connected leaves the link state as it is; only IDLE or SCANNING
        // becomes SCANNING.
        if (state == LinkState.IDLE || state == LinkState.SCANNING) {
            setState(LinkState.SCANNING, null)
        }
        transport.startScan()
        scanTimeoutTask?.let { handler.removeCallbacks(it) }
        val task = Runnable { onScanTimeout() }
        scanTimeoutTask = task
        // The scan lasts at least 1s; for example, a timeoutMs of 200 becomes 1,000.
        handler.postDelayed(task, timeoutMs.coerceAtLeast(1_000))
    }

    fun stopScan() {
        scanTimeoutTask?.let { handler.removeCallbacks(it) }
        scanTimeoutTask = null
        transport.stopScan()
        if (state == LinkState.SCANNING) {
            setState(LinkState.IDLE, "scan_stop")
        }
    }

    private fun onScanTimeout() {
        transport.stopScan()
        if (state == LinkState.SCANNING) {
            setState(LinkState.IDLE, "scan_timeout")
        }
    }

    fun lastVersion(): VersionInfo? = version
    fun lastUfo(): UfoState? = ufo

    fun release() {
        // released is set first, so a tick that is already running returns early. Core is
        // destroyed only after the transport is released.
        if (released) return
        released = true
        reconnectAttempts = MAX_RECONNECT_ATTEMPTS
        handler.removeCallbacks(drainTask)
        handler.removeCallbacks(healthTask)
        versionQueryTask?.let { handler.removeCallbacks(it) }
        versionQueryTask = null
        cancelAllTasks()
        stopScan()
        transport.release()
        Core.destroy(coreHandle)
        listeners.clear()
    }

    // ---- inbound ----

    private fun onData(data: ByteArray) {
        // Any notify counts as activity for the data timeout, even a chunk that completes no
        // frame.
        lastDataTime = System.currentTimeMillis()
        // push may return zero, one or several messages for one chunk.
        for (msg in frameAssembler.push(data)) {
            when (msg) {
                is Incoming.Ota -> ota.offer(msg.packet) // handled immediately
                is Incoming.Version, is Incoming.Ufo -> dispatchIncoming(msg)
                else -> incomingQueue.offer(msg)
            }
        }
    }

    /**
     * Realtime timestamps are taken at dispatch, so a queued EEG or IMU sample carries the time it
     * was drained, which can be a tick or more after it arrived.
     */
    private fun dispatchIncoming(item: Incoming) {
        when (item) {
            is Incoming.Eeg -> handleEeg(item.payload, System.currentTimeMillis(), forRealtime = true)
            is Incoming.Imu -> handleImu(item.axes, System.currentTimeMillis())
            is Incoming.HistoryEeg -> {
                historyCount++
                handleHistoryEeg(item.timeSec, item.payload)
            }
            is Incoming.HistoryImu -> {
                historyCount++
                handleHistoryImu(item.timeSec, item.axes)
            }
            is Incoming.HistoryDone -> {
                // HistoryDone ends the pull even when no pull was started by this client, and it
                // moves the state to CONNECTED.
                syncing = false
                setState(LinkState.CONNECTED, "sync_done")
                runOnMain { listeners.forEach { it.onHistoryComplete(historyCount) } }
            }
            is Incoming.Version -> {
                val info = VersionInfo(
                    hardware = "V${item.hardwareMajor}.${item.hardwareMinor}",
                    software = "V${item.softwareMajor}.${item.softwareMinor}",
                )
                version = info
                notifyCommand(CommandEvent.Version(info))
            }
            is Incoming.Ufo -> {
                // This local val shadows the class field state inside this branch.
                val state = UfoState(bound = item.bound, mac = item.mac)
                ufo = state
                notifyCommand(CommandEvent.Ufo(state))
            }
            is Incoming.Ota -> ota.offer(item.packet)
        }
    }

    private fun onDisconnected2(status: Int) {
        // A partial frame is dropped on every disconnect, whichever path follows.
        frameAssembler.clear()
        // A drop during OTA goes straight to IDLE and skips the retry loop.
        if (otaInProgress) {
            otaInProgress = false
            setState(LinkState.IDLE, "ota_disconnect")
            return
        }
        if (reconnectAttempts < MAX_RECONNECT_ATTEMPTS && device != null) {
            // The reason carries the transport status; for example, status 8 becomes "gatt_8".
            scheduleReconnect("gatt_$status")
        } else {
            setState(LinkState.IDLE, "disconnected")
        }
    }

    private fun onReady2() {
        cancelConnectTimeout()
        // Stamping the time here makes the 10s data timeout count from ready, not from the last
        // data of an older link.
        lastDataTime = System.currentTimeMillis()
        reconnectAttempts = 0
        setState(LinkState.CONNECTED, "ready")
        // post-connect sequence: version → clock → ufo, 3s after ready
        versionQueryTask?.let { handler.removeCallbacks(it) }
        val task = Runnable { queryVersionAndSyncClock() }
        versionQueryTask = task
        handler.postDelayed(task, POST_READY_DELAY_MS)
    }

    fun queryVersionAndSyncClock() {
        // Runs only if the state is CONNECTED when it fires. Each step waits for the previous
        // write to succeed, so a failed write stops the rest. Example: ready at 0ms sends the
        // version query at 3,000ms, the time sync 800ms after that write completes, and the ufo
        // query 500ms after the sync write.
        if (state != LinkState.CONNECTED) return
        sendBytes(Commands.versionQuery()) {
            handler.postDelayed({
                sendBytes(Commands.timeSync(System.currentTimeMillis() / 1000)) {
                    handler.postDelayed({ sendBytes(Commands.ufoQuery()) }, UFO_QUERY_DELAY_MS)
                }
            }, VERSION_QUERY_DELAY_MS)
        }
    }

    private fun scheduleReconnect(reason: String) {
        // Returns without changing state when there is no device, an OTA is in progress, or the
        // client is released.
        val target = device ?: return
        if (otaInProgress || released) return
        reconnectAttempts++
        setState(LinkState.RECONNECTING, reason)
        reconnectTask?.let { handler.removeCallbacks(it) }
        val task = Runnable { runReconnect(target) }
        reconnectTask = task
        // The delay grows linearly with attempts: 1,500ms, then 3,000ms, then 4,500ms.
        handler.postDelayed(task, RECONNECT_INITIAL_DELAY_MS * reconnectAttempts)
    }

    private fun runReconnect(target: GlassDevice) {
        if (released) return
        // If a connect, disconnect or adapter-off has moved the state away from RECONNECTING, the
        // retry is dropped.
        if (state != LinkState.RECONNECTING) return
        transport.connect(target.id, target.serviceUuids)
    }

    // ---- parsing ----

    private fun handleEeg(payload: ByteArray, timestampMs: Long, forRealtime: Boolean) {
        // A null result from Core drops the frame silently. The third argument is 1 for realtime
        // and 0 otherwise.
        val values = Core.eval(coreHandle, payload, if (forRealtime) 1 else 0) ?: return
        // Fields are read from fixed indexes 0 to 15. For example, values[0] of 76.6 gives battery
        // 77, worn needs values[1] above 0.5, and the rounded values[10] is stored for IMU samples
        // to reuse. pitchDeg and tiltDeg stay null until the first IMU sample.
        val sample = GlassSample(
            type = SampleType.EEG,
            worn = values[1] > 0.5,
            battery = values[0].roundToInt(),
            // NaN → null
            focus = values[3].nanToNull(),
            emotion = values[4].nanToNull(),
            fatigue = values[5].nanToNull(),
            relax = values[6].nanToNull(),
            stress = values[7].nanToNull(),
            lux = values[8],
            distanceMm = values[9],
            signal = values[10].roundToInt().also { lastCounter = it },
            pitchDeg = lastPitch,
            tiltDeg = lastTilt,
            delta = values[11],
            theta = values[12],
            alpha = values[13],
            beta = values[14],
            gamma = values[15],
            timestampMs = timestampMs,
        )
        runOnMain { listeners.forEach { it.onRealtime(sample) } }
    }

    private fun handleHistoryEeg(timeSec: Long, payload: ByteArray) {
        // History frames always pass 0 to eval and read the same index layout, but here battery
        // comes from index 10.
        val values = Core.eval(coreHandle, payload, 0) ?: return
        val record = HistoryRecord(
            timeSec = timeSec,
            focus = values[3].nanToNull(),
            emotion = values[4].nanToNull(),
            fatigue = values[5].nanToNull(),
            relax = values[6].nanToNull(),
            stress = values[7].nanToNull(),
            lux = values[8],
            distanceMm = values[9],
            battery = values[10].roundToInt(),
            delta = values[11],
            theta = values[12],
            alpha = values[13],
            beta = values[14],
            gamma = values[15],
        )
        runOnMain { listeners.forEach { it.onHistory(record) } }
    }

    private fun handleHistoryImu(timeSec: Long, axes: ByteArray) {
        // Frames that ImuMath cannot turn into a posture are skipped without an error.
        val posture = ImuMath.posture(axes) ?: return
        val record = HistoryRecord(timeSec = timeSec, pitchDeg = posture.pitchDeg, tiltDeg = posture.tiltDeg)
        runOnMain { listeners.forEach { it.onHistory(record) } }
    }

    private fun handleImu(axes: ByteArray, timestampMs: Long) {
        val posture = ImuMath.posture(axes) ?: return
        lastPitch = posture.pitchDeg
        lastTilt = posture.tiltDeg
        // IMU samples always report worn as true and leave the EEG fields null; signal repeats the
        // last EEG value, or null before any.
        val sample = GlassSample(
            type = SampleType.IMU,
            worn = true,
            battery = null,
            focus = null,
            emotion = null,
            fatigue = null,
            relax = null,
            stress = null,
            lux = null,
            distanceMm = null,
            signal = lastCounter,
            pitchDeg = posture.pitchDeg,
            tiltDeg = posture.tiltDeg,
            timestampMs = timestampMs,
        )
        runOnMain { listeners.forEach { it.onRealtime(sample) } }
    }

    // ---- helpers ----

    private fun sendBytes(bytes: ByteArray, done: (() -> Unit)? = null) {
        // Writes are refused in IDLE, SCANNING and CONNECTING, but allowed while RECONNECTING.
        if (state != LinkState.CONNECTED && state != LinkState.SYNCING &&
            state != LinkState.OTA && state != LinkState.RECONNECTING
        ) {
            notifyError("NOT_CONNECTED", "设备未连接")
            return
        }
        // Each write asks for a response, and done runs only when the write reports success.
        transport.write(bytes, true) { ok ->
            if (ok) done?.invoke() else notifyError("WRITE_FAILED", "写入失败")
        }
    }

    private fun setState(newState: LinkState, reason: String?) {
        // The state is assigned at once on the caller's thread, while listeners get the newState
        // value captured for this call.
        state = newState
        runOnMain { listeners.forEach { it.onConnectionState(newState, reason) } }
    }

    private fun notifyScanResult(device: GlassDevice) {
        runOnMain { listeners.forEach { it.onScanResult(device) } }
    }

    private fun notifyCommand(event: CommandEvent) {
        runOnMain { listeners.forEach { it.onCommand(event) } }
    }

    private fun notifyError(code: String, message: String) {
        runOnMain { listeners.forEach { it.onError(code, message) } }
    }

    private fun runOnMain(block: () -> Unit) {
        // On the main thread the block runs inline and keeps order with the caller; on any other
        // thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else handler.post(block)
    }

    private fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(appContext, permission) == PackageManager.PERMISSION_GRANTED

    private fun hasBlePermissions(): Boolean {
        // From Android 12 onward, scan and connect need BLUETOOTH_SCAN and BLUETOOTH_CONNECT;
        // earlier versions gate BLE scanning on fine location.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            hasPermission(Manifest.permission.BLUETOOTH_SCAN) && hasPermission(Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /** Maps NaN to null. */
    private fun Double.nanToNull(): Double? = if (isNaN()) null else this

    companion object {
        private const val SCAN_THROTTLE_MS = 2_000L
        private const val CONNECT_TIMEOUT_MS = 15_000L
        private const val DATA_TIMEOUT_MS = 10_000L
        /**
         * Together with RECONNECT_INITIAL_DELAY_MS, this allows at most three disconnect-driven
         * retries between readies.
         */
        private const val MAX_RECONNECT_ATTEMPTS = 3
        private const val RECONNECT_INITIAL_DELAY_MS = 1_500L
        private const val POST_READY_DELAY_MS = 3_000L
        private const val VERSION_QUERY_DELAY_MS = 800L
        private const val UFO_QUERY_DELAY_MS = 500L
        private const val UFO_ACK_DELAY_MS = 2_000L
        private const val SYNC_STALL_TICKS = 16 // 500ms * 16 = ~8s without new history data
        private const val MAX_SYNC_STALLS = 3
    }
}
