/*
 * Drives one scan-and-connect session on top of SingleScanKtManager and BleDeviceManager. scan
 * replays cached devices and then forwards live scan results to one callback. connect first links
 * the chosen BleDeviceItem; once that item reports connected, it builds a BleDeviceManager for the
 * classic and BLE addresses, after one 2-second wait if the item's address info is missing.
 * Connecting comes from the item and Connected from the manager. Any disconnect from either goes
 * through handleDisconnect, which detaches observers, releases the item and publishes the first
 * disconnect reason.
 */
package cn.ixvidex.ble.manager

import android.Manifest.permission.BLUETOOTH_CONNECT
import android.util.Log
import androidx.annotation.RequiresPermission
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.currentVersion
import cn.ixvidex.ble.data.BleConnectStatus
import cn.ixvidex.ble.data.BleConnectStatus.StatusConnected
import cn.ixvidex.ble.data.BleConnectStatus.StatusConnecting
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnect
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnectAddress
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnectOther
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnectUser
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.ble.manager.items.BleDeviceItem
import cn.ixvidex.ble.manager.items.ClassicDeviceItem
import cn.ixvidex.ble.manager.items.CommonDeviceItem.Companion.connectDefault
import cn.ixvidex.jni.exts.postMainDelayed
import cn.ixvidex.jni.exts.removeMainCallbacks
import cn.ixvidex.lib.isDebugEnabled

class BleScanConnectManager : IBleConnect {
    private val tag = "BSM"

    /**
     * Non-null exactly while a scan is active; isScanIng reads it.
     */
    private var scanCallback: ((BleDeviceItem) -> Unit)? = null

    private var connectedItem: BleDeviceItem? = null

    private var currentManager: BleDeviceManager? = null

    private val scanResultObserver = Observer<BleDeviceItem> { bleDevice ->
        scanCallback?.invoke(bleDevice)
    }

    private val onConnectStatusChangedLiveData = MutableLiveData<BleDeviceItem>()

    private val connectStatusLiveData = MutableLiveData<BleConnectStatus>()

    /**
     * Holds the delayed address retry so that releaseObservers can cancel it.
     */
    private var pendingConnectRunnable: Runnable? = null

    /**
     * These two are the observers to detach from connectedItem and currentManager, so those
     * references must still be set when releaseObservers runs.
     */
    private var itemStatusObserver: Observer<BleConnectStatus>? = null

    private var managerStatusObserver: Observer<BleConnectStatus>? = null

    override val connectStatus: MutableLiveData<BleConnectStatus>
        get() = connectStatusLiveData

    val onConnectStatusChanged: LiveData<BleDeviceItem>
        get() = onConnectStatusChangedLiveData

    val isScanIng: Boolean
        get() = scanCallback != null

    init {
        // 只转发注册之后产生的新状态
        val version = connectStatus.currentVersion

        // Each new status republishes connectedItem, not the status itself, on
        // onConnectStatusChanged; nothing is posted while no item is set.
        connectStatus.observeForever {
            if (connectStatus.currentVersion > version) {
                val currentItem = connectedItem
                if (currentItem != null) {
                    onConnectStatusChangedLiveData.smartPost(currentItem)
                }
            }
        }
    }

    @RequiresPermission(BLUETOOTH_CONNECT)
    fun scan(onScanResult: ((BleDeviceItem) -> Unit)) {
        scanCallback = onScanResult

        // 回显已缓存的设备
        val savedItem = SingleScanKtManager.currentCacheDevices
        // Cached devices reach the callback before any live result.
        savedItem.forEach { onScanResult(it!!) }

        // 开始扫描
        SingleScanKtManager.scanResult.observeForever(scanResultObserver)
        SingleScanKtManager.tryScan()
    }

    fun onDestroyed() {
        scanCallback = null
        SingleScanKtManager.scanResult.removeObserver(scanResultObserver)
        if (isDebugEnabled()) Log.i("defLog", "$tag:Connect call: 43")
        // A connected session is kept alive and only its observers are detached; any other state
        // is torn down as a user disconnect.
        if (connectStatus.value == StatusConnected) {
            releaseObservers()
        } else {
            handleDisconnect(StatusDisconnectUser)
        }
    }

    @RequiresPermission(BLUETOOTH_CONNECT)
    fun connect(newItem: BleDeviceItem) {
        val newAddress = newItem.address
        if (isDebugEnabled()) Log.i("defLog", "$tag:Connect call: 11: $newAddress, ${connectedItem?.address}")

        val oldItem = connectedItem
        if (oldItem != null) {
            // The same item goes through again only when its status is null or a disconnect; a
            // different item ends the old session first.
            if (oldItem == newItem) {
                val connectStatus = oldItem.connectStatus?.value
                // 同一设备且尚未断开，无事可做
                if (connectStatus != null && connectStatus !is StatusDisconnect) return
            } else {
                handleDisconnect(StatusDisconnectUser)
            }
        }

        connectedItem = newItem

        // 使用默认的连接方式
        newItem.connectDefault()

        // An item-level Connected only starts the manager stage; connectStatus receives Connected
        // later, from the manager observer.
        val onItemStatusChanged = Observer<BleConnectStatus> { statusValue ->
            if (isDebugEnabled()) Log.i("defLog", "$tag:Connect call: 13: $statusValue")
            when (statusValue) {
                is StatusConnecting -> {
                    connectStatus.smartPost(statusValue)
                }

                is StatusDisconnect -> {
                    handleDisconnect(statusValue)
                }

                StatusConnected -> {
                    // After the 2-second wait connectWithManager runs once more, and if
                    // addressInfo is still null it disconnects with StatusDisconnectAddress.
                    if (newItem.addressInfo == null) {
                        // 地址信息尚未就绪，延迟 2 秒后再连接
                        val runnable = Runnable { connectWithManager(newItem) }
                        postMainDelayed(2000L, runnable)
                        pendingConnectRunnable = runnable
                    } else {
                        // 地址信息已就绪，马上连接
                        connectWithManager(newItem)
                    }
                }
            }
        }

        newItem.connectStatus.observeForever(onItemStatusChanged)
        itemStatusObserver = onItemStatusChanged
    }

    private fun connectWithManager(
        newItem: BleDeviceItem
    ) {
        val addressInfo = newItem.addressInfo
        // There are three guards, and each one ends the session: missing address info, an item
        // address that differs from firstBleAddressId, and no Bluetooth adapter.
        if (addressInfo == null) {
            handleDisconnect(StatusDisconnectAddress)
            return
        }
        val address = newItem.address
        if (address != addressInfo.firstBleAddressId) {
            Log.e("defLog", ":Unknown Error, ID not match: $address, $addressInfo")
            handleDisconnect(StatusDisconnectAddress)
            return
        }
        val adapter = BleDeviceManager.bluetoothAdapter
        if (adapter == null) {
            handleDisconnect(StatusDisconnectOther)
            return
        }
        // The classic device comes from classicAddressId, and a second BLE item is added only when
        // secondBleAddressId is non-empty.
        val manager = BleDeviceManager.obtain(
            ClassicDeviceItem(adapter.getRemoteDevice(addressInfo.classicAddressId)),
            newItem,
            if (addressInfo.secondBleAddressId.isEmpty()) null else BleDeviceItem(
                adapter.getRemoteDevice(addressInfo.secondBleAddressId)
            )
        )
        currentManager = manager
        manager.connectDefault()
        val onManagerStatusChanged = Observer<BleConnectStatus> { statusValue ->
            if (isDebugEnabled()) Log.i("defLog", "$tag:Connect call: 22: $statusValue")
            // Connecting from the manager is ignored, so connectStatus keeps the item-level value
            // until Connected arrives.
            when (statusValue) {
                is StatusConnecting -> {
                    // do nothing
                }

                is StatusDisconnect -> {
                    handleDisconnect(statusValue)
                }

                StatusConnected -> {
                    connectStatusLiveData.smartPost(statusValue)
                }
            }
        }
        manager.connectStatus.observeForever(onManagerStatusChanged)
        managerStatusObserver = onManagerStatusChanged
    }

    private fun handleDisconnect(disconnect: StatusDisconnect) {
        if (isDebugEnabled()) Log.i("defLog", "$tag:Connect call: 49")
        // Observers are removed first so the release below does not come back into this method
        // through them. This also has to happen before the references are cleared, since removal
        // looks the observers up through those references.
        releaseObservers()
        connectedItem?.disconnectAndRelease(disconnect)
        // The first disconnect reason wins; a later one is not posted over it.
        if (connectStatus.value !is StatusDisconnect)
            connectStatus.smartPost(disconnect)
        connectedItem = null
        // The manager is only dereferenced here, not released.
        currentManager = null
    }

    private fun releaseObservers() {
        if (isDebugEnabled()) Log.i("defLog", "$tag:Connect call: 44")
        itemStatusObserver?.let {
            connectedItem?.connectStatus?.removeObserver(it)
        }
        managerStatusObserver?.let {
            currentManager?.connectStatus?.removeObserver(it)
        }
        // Cancels any pending address retry so that it cannot start a manager after teardown.
        pendingConnectRunnable?.apply {
            removeMainCallbacks(this)
            pendingConnectRunnable = null
        }
    }
}
