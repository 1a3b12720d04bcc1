/*
 * Manages a classic Bluetooth device together with up to two BLE earphones as one connection.
 * onReqConnect registers a status observer on each earphone and then starts both connections. When
 * an earphone reports connected, checkAllIsConnected sends the classic address to a remote HTTP
 * endpoint. A successful reply marks the manager connected, saves the three addresses to
 * SharedPreferences and records this manager as BleEarphoneImpl.currentManager. A failed check, or
 * an earphone dropping while the other side is not still connecting, disconnects the whole group,
 * and disconnectAndRelease also removes the observers and clears the saved addresses.
 */
package cn.ixvidex.ble.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.util.Log

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.currentVersion

import cn.ixvidex.ble.data.BleConnectStatus
import cn.ixvidex.ble.exts.mainScope
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.ble.manager.items.BleDeviceItem
import cn.ixvidex.ble.manager.items.ClassicDeviceItem
import cn.ixvidex.ble.manager.items.CommonDeviceItem
import cn.ixvidex.jni.data.EarphonesDoubleData
import cn.ixvidex.jni.exts.mainHandler
import cn.ixvidex.jni.utils.VerificationUtil
import cn.ixvidex.lib.appContext
import cn.ixvidex.lib.isDebug
import cn.ixvidex.lib.isGlobal

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Identity comes from the classic device, and the earphones follow its connection status. obtain
 * is the only way to build an instance, and it hands back the active manager when an equal one
 * already exists.
 */
@SuppressLint("MissingPermission")
class BleDeviceManager private constructor(
    internal val classicDevice: ClassicDeviceItem,
    leftEarphone: BleDeviceItem?,
    rightEarphone: BleDeviceItem?
) : CommonDeviceItem(classicDevice.device) {

    /**
     * Holds the three addresses saved after a successful check: the classic one first, then the
     * two earphone slots. A missing earphone is stored as an empty string.
     */
    class BleAddressInfo(
        val classicAddressId: String = "",
        val firstBleAddressId: String = "",
        val secondBleAddressId: String = ""
    ) {
        companion object
    }

    /**
     * Left and right earphone slots; either slot's data may be null.
     */
    private val earphones = EarphonesDoubleData(leftEarphone, rightEarphone)

    override val TAG: String
        get() = "BDM"

    /**
     * Observers this manager registered with observeForever on the earphones' connectStatus. They
     * are kept here because observeForever never removes them by itself; onReqConnect and
     * disconnectAndRelease take them off.
     */
    private val observers = arrayListOf<Observer<BleConnectStatus?>>()

    /**
     * Runs the check only when the manager is not yet connected and the earphone last marked as
     * current reports connected. Repeated earphone events therefore stop starting requests once
     * the manager posts StatusConnected.
     */
    private fun checkAllIsConnected() {
        if (connectStatus?.value != BleConnectStatus.StatusConnected
            && BleEarphoneImpl.currentItem?.connectStatus?.value == BleConnectStatus.StatusConnected
        ) {
            // Network I/O runs on the IO dispatcher; the status is then delivered through
            // smartPost.
            mainScope.launch(Dispatchers.IO) {
                try {
                    val currentAddress = classicDevice.address

                    //向b.l.e的API发送认证
                    val httpText = VerificationUtil.getHttpClient()
                        .newCall(
                            Request.Builder()
                                .url(
                                    (if (isGlobal())
                                        "https://openapi.intl-service.example"
                                    else
                                        "https://openapi.cn-service.example") + "/api/v1/device"
                                )
                                .post(
                                    JSONObject().also { json ->
                                        json.put("deviceCode", "wh808")
                                        // The identity is the classic address with its colon
                                        // groups reversed and joined, e.g. "AA:BB:CC:DD:EE:FF"
                                        // becomes "FFEEDDCCBBAA".
                                        json.put(
                                            "deviceIdentity",
                                            currentAddress.split(":").reversed().joinToString("")
                                        )
                                    }.toString()
                                        .toRequestBody("application/json; charset=utf-8".toMediaType())
                                )
                                .build()
                        )
                        .execute()
                        .use { response -> response to (response.body?.string() ?: ""); }

                    // Any non-2xx reply is turned into an exception, so it takes the same catch
                    // path as a network failure.
                    if (!httpText.first.isSuccessful)
                        throw IllegalStateException("Failed to obtain Bluetooth information [Status ${httpText.first.code}]: ${httpText.second}")

                    if (BleEarphoneImpl.currentManager != this@BleDeviceManager) {
                        Log.e(
                            "defLog",
                            "$TAG:Unknown error: currentManager is not the current value"
                        )
                    }
                    // Sets the manager as current even after the mismatch log above, so the
                    // manager that passed the check becomes the active one.
                    BleEarphoneImpl.currentManager = this@BleDeviceManager

                    val addressInfo = BleAddressInfo(
                        classicAddressId = classicDevice.address,
                        firstBleAddressId = earphones.leftObj.data?.address ?: "",
                        secondBleAddressId = earphones.rightObj.data?.address ?: ""
                    )
                    // Stored as three comma-joined values; the addressInfo getter reads them back
                    // only when splitting gives exactly three parts.
                    getSharedPreferences()?.edit {
                        putString(
                            "b.l.e.info",
                            "${addressInfo.classicAddressId},${addressInfo.firstBleAddressId},${addressInfo.secondBleAddressId}"
                        )
                    }
                    (connectStatus as MutableLiveData<BleConnectStatus>).smartPost(BleConnectStatus.StatusConnected)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    try {
                        // Failure tears down the manager and both earphones with the verification
                        // status, and releases the observers.
                        disconnectAndRelease(BleConnectStatus.StatusDisconnectVerification)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        if (e !is CancellationException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun disconnectAndRelease(status: BleConnectStatus.StatusDisconnect) {
        // The release work is wrapped in a Runnable so it can run on the main thread, where
        // LiveData requires observers to be removed.
        val releaseTask = Runnable {
            // Observers are removed before anything disconnects, so the earphones' own disconnect
            // statuses do not reach the handlers registered in onReqConnect.
            if (observers.isNotEmpty()) {
                listOf(earphones.leftObj.data, earphones.rightObj.data)
                    .forEach { device ->
                        observers.forEach { observer ->
                            device?.connectStatus?.removeObserver(observer)
                        }
                    }
                observers.clear()
            }

            disconnect(status)
            earphones.leftObj.data?.let { device ->
                device.disconnectAndRelease(status)
            }
            earphones.rightObj.data?.let { device ->
                device.disconnectAndRelease(status)
            }
            getSharedPreferences()?.edit {
                // Clearing the cached field makes the next addressInfo read go back to the
                // preferences, which no longer hold the key.
                addressInfo = null
                remove("b.l.e.info")
            }
            BleEarphoneImpl.currentManager = null
        }
        // Runs at once on the main thread; from any other thread it is posted to the main handler.
        if (Looper.myLooper() == Looper.getMainLooper()) releaseTask.run()
        else {
            mainHandler.removeCallbacks(releaseTask)
            mainHandler.post(releaseTask)
        }
    }

    /**
     * Disconnects the manager's own status first, then each earphone present, passing the same
     * status to each.
     */
    override fun disconnect(status: BleConnectStatus.StatusDisconnect) {
        super.disconnect(status)
        earphones.leftObj.data?.let { device ->
            device.disconnect(status)
        }
        earphones.rightObj.data?.let { device ->
            device.disconnect(status)
        }
    }

    /**
     * Two managers are equal when their classic devices are equal and each of the other manager's
     * earphone slots matches this manager's slot picked by that slot's isLeft().
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleDeviceManager) return false
        return other.classicDevice == classicDevice
                &&
                other.earphones.run {
                    (leftObj.data == (if (leftObj.isLeft()) earphones.leftObj.data else earphones.rightObj.data)) &&
                            (rightObj.data == (if (rightObj.isLeft()) earphones.leftObj.data else earphones.rightObj.data))
                }
    }

    /**
     * Combines the classic device with both slot contents in left-then-right order; a null slot
     * contributes 0 through Kotlin's nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = classicDevice.hashCode()
        result = 31 * result + earphones.leftObj.data.hashCode()
        result = 31 * result + earphones.rightObj.data.hashCode()
        return result
    }

    /**
     * Registering as current first lets the earphone callbacks and checkAllIsConnected treat this
     * manager as the active one. Earlier observers are then removed so repeated connect requests
     * do not stack duplicate handlers.
     */
    override fun onReqConnect(autoDisconnect: Boolean) {
        BleEarphoneImpl.currentManager = this
        listOf(earphones.leftObj.data, earphones.rightObj.data).forEach { device ->
            observers.forEach { observer -> device?.connectStatus?.removeObserver(observer) }
        }
        observers.clear()
        if (isDebug()) {
            Log.i("defLog", "$TAG:Connect call: 15: ${classicDevice.address}, ${earphones.leftObj.data?.address}, ${earphones.rightObj.data?.address}")
        }

        earphones.leftObj.data?.let { device ->
            device.connectStatus?.also { oldValue ->
                val oldStatusVersion = oldValue.currentVersion
                // observeForever delivers the current value at once. Comparing the LiveData
                // version with the one read before registering skips that replay and reacts only
                // to new statuses.
                val observer = Observer<BleConnectStatus?> { data ->
                    //区分是否是上一个状态
                    if (oldValue.currentVersion > oldStatusVersion) {
                        when (data) {
                            BleConnectStatus.StatusConnected -> {
                                //当前连接的是这个设备
                                BleEarphoneImpl.currentItem = device
                                checkAllIsConnected()
                            }
                            is BleConnectStatus.StatusDisconnect -> {
                                if (isDebug()) {
                                    // Debug-only log of both earphone slots.
                                    Log.i("defLog", "$TAG:Connect call: 16: ${earphones.joinToString { it.data.toString() }}")
                                }

                                // Picks the right slot when leftObj reports isLeft(), otherwise
                                // leftObj itself.
                                val anotherStatus = earphones.run {
                                    if (!leftObj.isLeft()) leftObj else rightObj
                                }.data
                                    ?.connectStatus
                                    ?.value
                                // The whole group disconnects only if the other earphone is not
                                // connected, is not connecting with progress above 0, and the
                                // manager is neither null nor already disconnected. For example,
                                // other side StatusConnecting with progress 0 and the manager
                                // connected leads to disconnect(data).
                                if ((anotherStatus !is BleConnectStatus.StatusConnecting
                                            || anotherStatus.progress <= 0)
                                    && anotherStatus != BleConnectStatus.StatusConnected
                                    && connectStatus?.value.let { it != null && it !is BleConnectStatus.StatusDisconnect }
                                ) {
                                    //一个断开了，双方都会断开
                                    disconnect(data)
                                }
                            }
                            is BleConnectStatus.StatusConnecting -> {
                                // Only connection progress above 0 is forwarded to the manager's
                                // status; progress 0 is dropped.
                                if (data.progress > 0)
                                    (connectStatus as MutableLiveData<BleConnectStatus>).smartPost(data)
                            }
                            null -> {}
                        }
                    }
                }
                device.connectStatus?.observeForever(observer)
                observers.add(observer)
            }

            //恢复已经连接的状态
            if (device.connectStatus?.value == BleConnectStatus.StatusConnected) {
                // An earphone already connected raises no new version, so it is handled here
                // directly.
                BleEarphoneImpl.currentItem = device
                checkAllIsConnected()
            }
        }

        earphones.rightObj.data?.let { device ->
            device.connectStatus?.also { oldValue ->
                val oldStatusVersion = oldValue.currentVersion
                val observer = Observer<BleConnectStatus?> { data ->
                    //区分是否是上一个状态
                    if (oldValue.currentVersion > oldStatusVersion) {
                        when (data) {
                            BleConnectStatus.StatusConnected -> {
                                //当前连接的是这个设备
                                BleEarphoneImpl.currentItem = device
                                checkAllIsConnected()
                            }
                            is BleConnectStatus.StatusDisconnect -> {
                                if (isDebug()) {
                                    Log.i("defLog", "$TAG:Connect call: 16: ${earphones.joinToString { it.data.toString() }}")
                                }

                                val anotherStatus = earphones.run {
                                    // When rightObj does not report isLeft() this picks leftObj,
                                    // otherwise rightObj itself.
                                    if (!rightObj.isLeft()) leftObj else rightObj
                                }.data
                                    ?.connectStatus
                                    ?.value
                                if ((anotherStatus !is BleConnectStatus.StatusConnecting
                                            || anotherStatus.progress <= 0)
                                    && anotherStatus != BleConnectStatus.StatusConnected
                                    && connectStatus?.value.let { it != null && it !is BleConnectStatus.StatusDisconnect }
                                ) {
                                    //一个断开了，双方都会断开
                                    disconnect(data)
                                }
                            }
                            is BleConnectStatus.StatusConnecting -> {
                                if (data.progress > 0)
                                    (connectStatus as MutableLiveData<BleConnectStatus>).smartPost(data)
                            }
                            null -> {}
                        }
                    }
                }
                // Registered forever and tracked in observers for later removal.
                device.connectStatus?.observeForever(observer)
                observers.add(observer)
            }

            //恢复已经连接的状态
            if (device.connectStatus?.value == BleConnectStatus.StatusConnected) {
                BleEarphoneImpl.currentItem = device
                checkAllIsConnected()
            }
        }

        // Connections start only after both observers are in place, so no status change is missed.
        earphones.leftObj.data?.connect(autoDisconnect)
        earphones.rightObj.data?.connect(autoDisconnect)
    }

    companion object {
        /**
         * Cached preferences handle; it stays null while appContext is null, so each call tries
         * again.
         */
        private var sharedPreferences: SharedPreferences? = null
        private fun getSharedPreferences(): SharedPreferences? = if (sharedPreferences != null)
            sharedPreferences
        else appContext?.getSharedPreferences("Ixvidex.ble", Context.MODE_PRIVATE)
            .also { sharedPreferences = it }

        /** Read back from what the last accepted connection saved under "b.l.e.info". */
        var addressInfo: BleAddressInfo? = null
            get() = field ?: getSharedPreferences()?.getString("b.l.e.info", null)
                ?.split(",")?.takeIf { it.size == 3 }
                ?.let { BleAddressInfo(it[0], it[1], it[2]) }
                .also { field = it }
        /**
         * Builds a candidate manager and returns the existing current manager when they are equal.
         * Callers then keep the same instance, along with its observers and status.
         */
        fun obtain(
            classicDevice: ClassicDeviceItem,
            firstDevice: BleDeviceItem,
            rightEarphone: BleDeviceItem?,
        ): BleDeviceManager {
            val currentManager = BleEarphoneImpl.currentManager
            return BleDeviceManager(
                classicDevice,
                firstDevice,
                rightEarphone
            ).let { manager ->
                if (manager == currentManager)
                    currentManager!!
                else manager
            }
        }

        /**
         * Looked up on each access; null when there is no app context or the system exposes no
         * Bluetooth adapter.
         */
        val bluetoothAdapter: BluetoothAdapter?
            get() = appContext?.getSystemService(BluetoothManager::class.java)?.adapter
    }
}
