/*
 * Drives one earphone over GATT. onReqConnect opens the link, and gattCallback reports connecting
 * at 50 and then 80 before handing the discovered services to ServicesDiscoveredConnect; every
 * failure ends in disconnectAndRelease, which runs on the main thread. sendCommandAsync lets one
 * command run at a time and waits up to 10 s for onNotify to match the reply by id, while
 * readRemoteRssi waits the same way for onReadRemoteRssi. The callback maps are
 * ConcurrentHashMaps, shared between suspending callers and gatt callbacks that need not run on
 * the main thread.
 */
package cn.ixvidex.ble.manager.items

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.bluetooth.BluetoothStatusCodes
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.ble.RssiWaiter
import cn.ixvidex.ble.data.BleConnectResp
import cn.ixvidex.ble.data.BleConnectStatus
import cn.ixvidex.ble.exts.mainScope
import cn.ixvidex.ble.exts.withTimeoutThrow
import cn.ixvidex.ble.manager.BleDeviceManager
import cn.ixvidex.ble.manager.BleEarphoneApiService
import cn.ixvidex.ble.utils.BusinessException
import cn.ixvidex.ble.utils.ByteArraySplice
import cn.ixvidex.jni.JniApi
import cn.ixvidex.jni.exts.mainHandler
import cn.ixvidex.lib.appContext
import cn.ixvidex.lib.isLogEnabled
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One BLE earphone. Commands go out on the command characteristic as the command id followed by
 * its payload; the device answers on the data characteristic with the same id followed by the
 * reply, which resumes the command waiting under that id. Replies nobody waits for, and the EEG
 * samples of the left and right characteristics, go to the push callbacks of their command.
 */
@SuppressLint("MissingPermission")
class BleDeviceItem(device: BluetoothDevice) : CommonDeviceItem(device) {

    /**
     * While null, sendCommand throws 10003 and enableNotification returns false.
     */
    var gatt: BluetoothGatt? = null

    /**
     * Target of every sendCommand write; while null, sendCommand throws 10004 before writing.
     */
    var writeCharacteristic: BluetoothGattCharacteristic? = null

    val apiService = BleEarphoneApiService(this)

    /** Callbacks of the commands waiting for a reply, keyed by the command id read big-endian. */
    val cmdCallbacks = ConcurrentHashMap<Int, (ByteArray) -> Unit>()

    /**
     * Used as a set: the keys are the waiters, the values carry nothing.
     */
    val remoteRssiCallbacks = ConcurrentHashMap<RssiWaiter, Unit>()

    /** Push callbacks with the command each listens to. */
    val pushCallbacks = ConcurrentHashMap<(ByteArray) -> Unit, Int>()

    /** The connection info last read from the device. */
    val cacheConnectData = MutableLiveData<BleConnectResp>()

    /** The classic and BLE addresses of the pair, as the device reported them. */
    var addressInfo: BleDeviceManager.BleAddressInfo? = null
        /**
         * Only onNotify writes it; it stays null until an address reply of at least 18 bytes
         * arrives.
         */
        private set

    /** One command at a time, so each reply meets the command that asked for it. */
    private val commandMutex = Mutex()

    fun getDataUuid(): UUID = DATA_UUID

    /**
     * Keyed by the callback, so adding the same lambda for another cmd replaces its first cmd; a
     * callback listens to one command at a time.
     */
    fun addPushCallback(cmd: Int, callback: (ByteArray) -> Unit) {
        pushCallbacks[callback] = cmd
    }

    fun removePushCallback(callback: (ByteArray) -> Unit) {
        // Needs the very instance that was added.
        pushCallbacks.remove(callback)
    }

    override fun onReqConnect(force: Boolean) {
        // force is passed as autoConnect; TRANSPORT_LE forces LE on dual-mode devices. Results
        // arrive in gattCallback.
        gatt = device.connectGatt(appContext, force, gattCallback, BluetoothDevice.TRANSPORT_LE)
        // A null gatt means no connection attempt was made, so the failure is reported at once.
        if (gatt == null) disconnect(BleConnectStatus.StatusDisconnectSysOther)
    }

    fun disconnectAndRelease(status: BleConnectStatus.StatusDisconnect) {
        val task = DisconnectReleaseRunnable(this, status)
        // Runs at once on the main thread, otherwise posts, so gatt callbacks can call it from any
        // thread.
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    fun enableNotification(characteristic: BluetoothGattCharacteristic): Boolean {
        val g = gatt ?: return false
        if (!g.setCharacteristicNotification(characteristic, true)) return false
        // Without a CCCD the local enable is all there is, so it counts as success.
        val descriptor = characteristic.getDescriptor(CCCD_UUID) ?: return true
        val value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            g.writeDescriptor(descriptor, value) == BluetoothStatusCodes.SUCCESS
        } else {
            descriptor.value = value
            g.writeDescriptor(descriptor)
        }
    }

    /** Writes one frame to the command characteristic; [id] names the command in the log. */
    fun sendCommand(command: ByteArray, id: ByteArray) {
        // Checks the gatt first, so a disconnected item always reports 10003.
        val g = gatt ?: throw BusinessException(10003, "Device not connected")
        val c = writeCharacteristic ?: throw BusinessException(10004, "Command characteristic not found")
        if (isLogEnabled()) Log.i("defLog", "$TAG:Command ${id.toHex()}: ${command.toHex()}")
        @Suppress("DEPRECATION")
        val written = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            g.writeCharacteristic(c, command, c.writeType) == BluetoothStatusCodes.SUCCESS
        } else {
            c.value = command
            g.writeCharacteristic(c)
        }
        // A false result means the write never started.
        if (!written) throw BusinessException(10005, "Command ${id.toHex()} was not written")
    }

    /** Sends [command] with [payload] and returns the device's reply to it, or throws after 10 s. */
    suspend fun sendCommandAsync(command: ByteArray, payload: ByteArray = ByteArray(0)): ByteArray =
        commandMutex.withLock {
            // The async child cannot outlive this call; a timeout cancels it along with the wait.
            coroutineScope {
                // For example, command 00 a0 with an empty payload gives the 2-byte frame 00 a0.
                val frame = (ByteArraySplice(command.size + payload.size) + command + payload).newByteArray()
                // Being LAZY, nothing is written until awaitCommandResponse starts or awaits the
                // deferred.
                val sending = async(Dispatchers.IO, CoroutineStart.LAZY) { sendCommandOnIo(frame, command) }
                withTimeoutThrow(COMMAND_TIMEOUT_MILLIS) { awaitCommandResponse(command, sending) }
            }
        }

    suspend fun readRemoteRssi(): Int = coroutineScope {
        val reading = async(Dispatchers.IO, CoroutineStart.LAZY) { readRemoteRssiOnIo() }
        withTimeoutThrow(COMMAND_TIMEOUT_MILLIS) { awaitRemoteRssi(reading) }
    }

    private fun onNotify(uuid: UUID, value: ByteArray) {
        when (uuid) {
            PRIMARY_UUID -> dispatchPush(BleEarphoneApiService.CMD_PUSH_BRAIN_LEFT_DATA, value.also { JniApi.decryptBytes(it) })
            SECONDARY_UUID -> dispatchPush(BleEarphoneApiService.CMD_PUSH_BRAIN_RIGHT_DATA, value.also { JniApi.decryptBytes(it) })
            DATA_UUID -> if (value.size >= 2) {
                // Big-endian: bytes 00 a0 give 160, which equals ADDRESS_CMD.
                val cmd = ((value[0].toInt() and 0xff) shl 8) or (value[1].toInt() and 0xff)
                // A 2-byte frame gives an empty reply.
                val reply = value.copyOfRange(2, value.size)
                // Parsed even when no command waits for it.
                if (cmd == ADDRESS_CMD) addressInfo = parseAddressInfo(reply)
                // remove rather than get: a callback gets one reply, and a second reply with the
                // same id goes to the push callbacks.
                val callback = cmdCallbacks.remove(cmd)
                if (callback != null) callback(reply) else dispatchPush(cmd, reply)
            }
        }
    }

    private fun dispatchPush(cmd: Int, value: ByteArray) {
        // Every callback registered for cmd gets the same array, in map order rather than in the
        // order they were added.
        pushCallbacks.forEach { (callback, pushCmd) -> if (pushCmd == cmd) callback(value) }
    }

    private val gattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            if (isLogEnabled()) Log.i("defLog", "$TAG:Gatt state $newState, status $status")
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // 50 marks a link without services yet; 80 follows discovery.
                    smartPostConnectStatus(BleConnectStatus.StatusConnecting(50))
                    // false means discovery could not start.
                    if (!gatt.discoverServices()) disconnectAndRelease(BleConnectStatus.StatusDisconnectService)
                }
                BluetoothProfile.STATE_DISCONNECTED -> disconnectAndRelease(
                    if (status == GATT_CONNECTION_TIMEOUT) BleConnectStatus.StatusDisconnectTimeout
                    else BleConnectStatus.StatusDisconnectSysOther
                )
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                disconnectAndRelease(BleConnectStatus.StatusDisconnectService)
                return
            }
            smartPostConnectStatus(BleConnectStatus.StatusConnecting(80))
            // Launched on mainScope, so the rest of the setup runs off this callback.
            mainScope.launch { ServicesDiscoveredConnect(gatt, this@BleDeviceItem).run() }
        }

        @Deprecated("Called before Android 13")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            @Suppress("DEPRECATION")
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // Copied because characteristic.value belongs to the shared characteristic object.
                characteristic.value?.let { onNotify(characteristic.uuid, it.copyOf()) }
            }
        }

        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, value: ByteArray) {
            onNotify(characteristic.uuid, value.copyOf())
        }

        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) {
            // On a failed read the waiters stay registered and run into the timeout.
            if (status != BluetoothGatt.GATT_SUCCESS) return
            remoteRssiCallbacks.keys.forEach { waiter ->
                remoteRssiCallbacks.remove(waiter)
                // Removed before it is called; every waiter present at that moment gets the same
                // rssi.
                waiter(rssi)
            }
        }
    }

    companion object {
        /**
         * 10 s, used both for commands and for RSSI reads.
         */
        private const val COMMAND_TIMEOUT_MILLIS = 10_000L
        private const val GATT_CONNECTION_TIMEOUT = 8
        private const val ADDRESS_CMD = 0x00a0

        /**
         * The standard Client Characteristic Configuration descriptor.
         */
        private val CCCD_UUID: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        /**
         * Replies arrive here; PRIMARY carries left samples, SECONDARY right ones.
         */
        private val DATA_UUID: UUID = UUID.fromString("31ae0100-0000-1000-8000-009034122420")
        private val PRIMARY_UUID: UUID = UUID.fromString("31ae0101-0000-1000-8000-009021091520")
        private val SECONDARY_UUID: UUID = UUID.fromString("31ae0102-0000-1000-8000-009021091520")

        /** Gatts that are disconnecting and wait for their close. */
        val connectedGatts: MutableList<WeakReference<BluetoothGatt>> = java.util.concurrent.CopyOnWriteArrayList()

        fun getPrimaryServiceUuid(): UUID = PRIMARY_UUID

        fun getSecondaryServiceUuid(): UUID = SECONDARY_UUID

        fun postDisconnectClose(gatt: BluetoothGatt) {
            // Posted, so the close runs after work already queued on the main thread.
            mainHandler.post(DisconnectCloseRunnable(gatt))
        }

        /**
         * The reply holds three 6-byte addresses, lowest byte first: the classic one, this
         * earphone's and the other earphone's, all zero when there is none.
         */
        private fun parseAddressInfo(reply: ByteArray): BleDeviceManager.BleAddressInfo? {
            if (reply.size < 18) return null
            fun address(at: Int): String {
                val bytes = reply.copyOfRange(at, at + 6)
                // An all-zero slot gives an empty string.
                if (bytes.all { it.toInt() == 0 }) return ""
                // Reversed, so bytes 11 22 33 44 55 66 read as 66:55:44:33:22:11.
                return bytes.reversed().joinToString(":") { "%02X".format(it) }
            }
            // Offsets 0, 6 and 12: classic, this earphone, the other earphone.
            return BleDeviceManager.BleAddressInfo(address(0), address(6), address(12))
        }

        /**
         * Two lowercase digits per byte, so {0x00, 0xa0} gives 00a0.
         */
        private fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
    }
}
