/*
 * Connects a classic Bluetooth device by bonding it and then linking it over the A2DP profile,
 * reporting progress through the connect status inherited from CommonDeviceItem. onReqConnect
 * picks a path from the current bond state: while bonding it only waits, when bonded it asks the
 * A2DP profile to connect, and otherwise it starts bonding and watches bond events. In every path
 * it also watches ACL link events, and both observers report success or a pairing failure.
 * Observers are attached with observeForever to shared LiveData in SingleBluetoothReceiverManager,
 * so disconnect is what detaches them.
 */
package cn.ixvidex.ble.manager.items

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.util.Log
import androidx.lifecycle.Observer
import cn.ixvidex.ble.data.BleConnectStatus.StatusConnected
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnect
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnectCmd
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnectInvoke
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnectPair
import cn.ixvidex.ble.exts.getA2dpProfile
import cn.ixvidex.ble.exts.mainScope
import cn.ixvidex.ble.manager.BleDeviceManager
import cn.ixvidex.ble.manager.SingleBluetoothReceiverManager
import cn.ixvidex.lib.isLogEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@SuppressLint("MissingPermission")
class ClassicDeviceItem(device: BluetoothDevice) : CommonDeviceItem(device) {

    override fun disconnect(status: StatusDisconnect) {
        // Observers are removed before the status is posted, and even when the status is already a
        // disconnect, so no later event can post a new status.
        SingleBluetoothReceiverManager.removeObserver(bondStateObserver)
        SingleBluetoothReceiverManager.removeObserver(aclStateObserver)
        super.disconnect(status)
    }

    override fun onReqConnect(force: Boolean) {
        when (device.bondState) {
            BluetoothDevice.BOND_BONDING -> {
                if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 21")
            }
            BluetoothDevice.BOND_BONDED -> {
                if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 22")
                // If the profile lookup or the connect throws, the outer catch reports
                // StatusDisconnectCmd instead of failing silently.
                mainScope.launch(Dispatchers.Main.immediate) {
                    try {
                        getA2dpProfile(device).apply {
                            // An A2DP link that already exists counts as success at once, with no
                            // connect attempt.
                            if (connectedDevices.contains(device)) {
                                if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 24")
                                smartPostConnectStatus(StatusConnected)
                            } else {
                                try {
                                    if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 25")
                                    SingleBluetoothReceiverManager.addDeviceTimeoutCheck(device)
                                    // The profile's connect method is hidden, so it is called through reflection
                                    javaClass.getMethod("connect", device.javaClass).invoke(
                                        this, device
                                    )
                                } catch (e: Exception) {
                                    if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 26")
                                    e.printStackTrace()
                                    // This also detaches both observers, because the override
                                    // above runs.
                                    disconnect(StatusDisconnectInvoke)
                                }
                            }
                            // The proxy is closed on both branches, after the connect request has
                            // been issued.
                            BleDeviceManager.bluetoothAdapter?.closeProfileProxy(BluetoothProfile.A2DP, this)
                        }
                    } catch (t: Throwable) {
                        t.printStackTrace()
                        t.printStackTrace()
                        disconnect(StatusDisconnectCmd)
                    }
                }
            }
            else -> {
                if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 28")
                // The current value is captured before observing, because observeForever delivers
                // it at once and it would otherwise be taken as the result of this bond request.
                staleBondEvent = SingleBluetoothReceiverManager.bluetoothBondState.value
                SingleBluetoothReceiverManager.bluetoothBondState.observeForever(bondStateObserver)
                device.createBond()
            }
        }
        // This runs on every branch, including while bonding, so ACL events are watched however
        // the connect began.
        staleAclEvent = SingleBluetoothReceiverManager.bluetoothAclConnectState.value
        SingleBluetoothReceiverManager.bluetoothAclConnectState.observeForever(aclStateObserver)
    }

    // The last bond event held when observing starts; it is replayed at once and is not current.
    private var staleBondEvent: BluetoothDevice? = null

    private val bondStateObserver = Observer<BluetoothDevice> {
        if (it === staleBondEvent) return@Observer
        // The LiveData is shared by all devices, so events for other addresses are dropped.
        if (it.address != device.address) return@Observer
        when (it.bondState) {
            BluetoothDevice.BOND_BONDING -> {
                if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 282")
            }
            BluetoothDevice.BOND_BONDED -> {
                if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 281")
                smartPostConnectStatus(StatusConnected)
            }
            else -> {
                if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 283")
                // Any other bond state, such as bonding ending with no bond, counts as a pairing
                // failure.
                disconnect(StatusDisconnectPair)
            }
        }
    }

    // The last ACL event held when observing starts; it is replayed at once and is not current.
    private var staleAclEvent: Pair<BluetoothDevice, Boolean>? = null

    private val aclStateObserver = Observer<Pair<BluetoothDevice, Boolean>> {
        if (it === staleAclEvent) return@Observer
        if (it.first.address != device.address) return@Observer
        // An ACL link on an unbonded device posts nothing and waits for the bond observer.
        if (it.second) {
            if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 25(8)4")
            if (it.first.bondState == BluetoothDevice.BOND_BONDED) {
                if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 25(8)5")
                smartPostConnectStatus(StatusConnected)
            }
        } else {
            if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 25(8)6")
            disconnect(StatusDisconnectPair)
        }
    }

}
