/*
 * Holds the state and identity shared by device items: a connect status LiveData, the guarded
 * connect entry point, and a disconnect that keeps the first failure reason. connect checks
 * preconditions and then hands off to onReqConnect in the subclass; equality and hashing follow
 * the wrapped BluetoothDevice.
 */
package cn.ixvidex.ble.manager.items

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.ixvidex.ble.data.BleConnectStatus
import cn.ixvidex.ble.data.BleConnectStatus.StatusConnecting
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnect
import cn.ixvidex.ble.data.BleConnectStatus.StatusDisconnectInit
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.ble.manager.IBleConnect
import cn.ixvidex.lib.appContext
import cn.ixvidex.lib.isLogEnabled
import cn.ixvidex.lib.targetPhoneAddress

@SuppressLint("MissingPermission")
abstract class CommonDeviceItem(internal val device: BluetoothDevice) : IBleConnect {

    /**
     * Uses the runtime subclass name, so ClassicDeviceItem logs show that class name and the
     * address.
     */
    open val TAG: String = "${javaClass.simpleName}: ${device.address}"

    private val connectStatusLiveData = MutableLiveData<BleConnectStatus>()

    override val connectStatus: LiveData<BleConnectStatus>
        get() = connectStatusLiveData

    fun connect(force: Boolean) {
        val curStatus = connectStatus.value
        // Proceeds only when no status has been posted yet or the last one is a disconnect; a
        // connect that is in progress or finished returns here.
        if (curStatus != null && curStatus !is StatusDisconnect) return
        smartPostConnectStatus(StatusConnecting(0))
        if (targetPhoneAddress == null) {
            disconnect(StatusDisconnectInit)
            return
        }
        onReqConnect(force)
    }

    abstract fun onReqConnect(force: Boolean)

    internal open fun disconnect(status: StatusDisconnect) {
        if (isLogEnabled()) Log.i("defLog", "$TAG:Connect call: 4")
        // A second disconnect posts nothing, so the first reason posted is kept.
        if (connectStatusLiveData.value !is StatusDisconnect) {
            smartPostConnectStatus(status)
            val context: Context? = appContext
            if (context != null) {
                val desc: String? = context.getString(status.descRes)
                if (desc != null && isLogEnabled()) Log.i("defLog", "$TAG:$desc")
            }
        }
    }

    val address: String
        get() = device.address

    val name: String
        get() = device.name ?: ""

    val simpleName: String
        get() {
            // For example, "Foo Bar Baz" gives "Foo Bar" and "Foo" gives "Foo " with a trailing
            // space; an empty name gives the fixed fallback.
            val names = name.split(" ")
            if (name.isEmpty()) return "Acme"
            val brand = names[0]
            val type = names.getOrNull(1) ?: ""
            return "$brand $type"
        }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is CommonDeviceItem) return false
        return device == other.device
    }

    override fun hashCode(): Int {
        return device.hashCode()
    }

    internal fun smartPostConnectStatus(status: BleConnectStatus) {
        connectStatusLiveData.smartPost(status)
    }

    companion object {
        @JvmStatic
        fun CommonDeviceItem.connectDefault() {
            connect(false)
        }
    }
}
