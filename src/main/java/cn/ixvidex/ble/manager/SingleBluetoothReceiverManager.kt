/*
 * Listens for system Bluetooth broadcasts for the whole app and republishes them as LiveData
 * streams: discovered devices, bond changes, adapter on/off and ACL link up/down. One receiver,
 * registered in init, feeds every stream through smartPost, while callers see only the read-only
 * LiveData views. Observing bluetoothFound starts classic discovery, and losing its observers
 * cancels it, through the active-state listener. addDeviceTimeoutCheck arms a per-device timer
 * that reports the link as down unless an ACL connected or disconnected broadcast for that device
 * arrives first and cancels it.
 */
package cn.ixvidex.ble.manager

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Looper
import android.util.Log
import androidx.collection.ArrayMap
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.ble.utils.IxvidexLiveData
import cn.ixvidex.jni.exts.mainHandler
import cn.ixvidex.jni.exts.postMainDelayed
import cn.ixvidex.jni.exts.removeMainCallbacks
import cn.ixvidex.lib.application
import cn.ixvidex.lib.isLogEnabled

@SuppressLint("MissingPermission")
object SingleBluetoothReceiverManager {

    /**
     * Registers onActiveStateChanged as the active-state listener, which is how observing
     * bluetoothFound turns discovery on and off.
     */
    private val foundDeviceLiveData = IxvidexLiveData<BluetoothDevice>().apply {
        onActiveStateChangedListener = ::onActiveStateChanged //观察者 关注发现设备数据变化
    }

    private val bondStateLiveData = MutableLiveData<BluetoothDevice>() //绑定设备数据更新观察者

    private val enableStateLiveData = MutableLiveData<Boolean>() //蓝牙开关数据观察者

    private val aclConnectStateLiveData = MutableLiveData<Pair<BluetoothDevice, Boolean>>() //绑定设备ACL（低层）连接状发生变化观察者

    val bluetoothFound: LiveData<BluetoothDevice> = foundDeviceLiveData //提供发现设备接口

    val bluetoothBondState: LiveData<BluetoothDevice> = bondStateLiveData //提供绑定设备状态接口

    val bluetoothEnableState: LiveData<Boolean> = enableStateLiveData //提供蓝牙开关状态接口

    /**
     * Carries (device, true) on ACL connect, and (device, false) on ACL disconnect or when a timer
     * from addDeviceTimeoutCheck fires.
     */
    val bluetoothAclConnectState: LiveData<Pair<BluetoothDevice, Boolean>> = aclConnectStateLiveData

    /**
     * Decides from hasObservers and ignores isActive. With any observer attached, a running
     * discovery is cancelled and started fresh; with none, discovery is cancelled. Nothing happens
     * when bluetoothAdapter is null.
     */
    private fun onActiveStateChanged(isActive: Boolean) {
        if (foundDeviceLiveData.hasObservers()) {
            if (BleDeviceManager.bluetoothAdapter?.isDiscovering == true) {
                BleDeviceManager.bluetoothAdapter?.cancelDiscovery() //若正在发现中，先取消再重新启动
            }
            BleDeviceManager.bluetoothAdapter?.startDiscovery() //启动发现
        } else {
            BleDeviceManager.bluetoothAdapter?.cancelDiscovery() //停止发现
        }
    }

    /**
     * Holds the pending timeout task for each device, so an ACL broadcast or a repeat call can
     * cancel exactly the Runnable that was posted.
     */
    private val deviceTimeouts = ArrayMap<BluetoothDevice, Runnable>()

    private fun onDeviceTimeout(device: BluetoothDevice) {
        aclConnectStateLiveData.smartPost(device to false)
    }

    /**
     * Arms a 20 s timer (40 × 500 ms = 20 000 ms), after which the device is reported as
     * disconnected. Calling it again for the same device replaces the entry. put returns the
     * previous task, which is removed from the main handler first, so only the newest timer stays
     * live.
     */
    fun addDeviceTimeoutCheck(device: BluetoothDevice){
        val task = Runnable {
            onDeviceTimeout(device)
        }
        deviceTimeouts.put(device, task)?.let {
            mainHandler.removeCallbacks(it)
        }

        postMainDelayed(40 * 500L, task)
    }

    //开启日志时输出
    private fun String.logI() {
        if (isLogEnabled()) {
            Log.i("defLog", "SingleBluetoothReceiverManager:$this")
        }
    }

    /**
     * Every branch except the adapter-state one reads EXTRA_DEVICE, using the typed
     * getParcelableExtra on API 33+ and the deprecated untyped form below that. A missing device
     * extra makes the branch do nothing.
     */
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    }?.let {
                        foundDeviceLiveData.smartPost(it)
                    }
                    return
                }

                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    }?.also {
                        "Connect call: 291: ${it.address}".logI()
                        bondStateLiveData.smartPost(it)
                    }
                }

                BluetoothDevice.ACTION_ACL_CONNECTED -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    }?.also {
                        "Connect call: 292: ${it.address}".logI()
                        // Cancelling the pending timeout here stops it from later posting false
                        // over this connected state.
                        aclConnectStateLiveData.smartPost(it to true)
                        deviceTimeouts.remove(it)?.let {
                            removeMainCallbacks(it)
                        }
                    }
                }

                BluetoothDevice.ACTION_ACL_DISCONNECTED -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(
                            BluetoothDevice.EXTRA_DEVICE, BluetoothDevice::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    }?.also {
                        "Connect call: 293: ${it.address}".logI()
                        // After a real disconnect the timer is no longer needed, so it is
                        // cancelled to avoid a second false report for the same device.
                        aclConnectStateLiveData.smartPost(it to false)
                        deviceTimeouts.remove(it)?.let {
                            removeMainCallbacks(it)
                        }
                    }
                }

                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    val bluetoothState = intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR
                    )
                    "Bluetooth switch: $bluetoothState".logI()
                    // Only the final ON and OFF states are published. TURNING_ON, TURNING_OFF and
                    // the ERROR default from a missing extra are logged and otherwise ignored.
                    when (bluetoothState) {
                        BluetoothAdapter.STATE_ON -> {
                            enableStateLiveData.smartPost(true)
                        }

                        BluetoothAdapter.STATE_OFF -> {
                            enableStateLiveData.smartPost(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * LiveData.removeObserver must run on the main thread, so calls from other threads are posted
     * to mainHandler. Generic type arguments are erased, so both as? casts succeed for any
     * non-null Observer, and the observer is removed from the found, bond and ACL streams alike.
     * Removing an observer that a LiveData does not hold has no effect, and a null observer does
     * nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeObserver(observer: Observer<*>?) {

        if (Looper.myLooper() == Looper.getMainLooper()) {
            (observer as? Observer<BluetoothDevice>)?.let {
                foundDeviceLiveData.removeObserver(it)
                bondStateLiveData.removeObserver(it)
            }
            (observer as? Observer<Pair<BluetoothDevice, Boolean>>)?.let {
                aclConnectStateLiveData.removeObserver(it)
            }

        } else {
            val task = Runnable {
                (observer as? Observer<BluetoothDevice>)?.let {
                    foundDeviceLiveData.removeObserver(it)
                    bondStateLiveData.removeObserver(it)
                }
                (observer as? Observer<Pair<BluetoothDevice, Boolean>>)?.let {
                    aclConnectStateLiveData.removeObserver(it)
                }
            }
            removeMainCallbacks(task)
            mainHandler.post(task)
        }
    }

    /**
     * Runs on first access to the object, after the properties above are initialised in source
     * order, so broadcastReceiver already exists here. Registration is skipped when application is
     * null, and then no broadcast-driven value is ever posted. RECEIVER_EXPORTED lets the system's
     * Bluetooth broadcasts reach the receiver on versions that require an export flag.
     */
    init {
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        }
        application?.let {
            ContextCompat.registerReceiver(
                it,
                broadcastReceiver,
                filter,
                ContextCompat.RECEIVER_EXPORTED
            )
        }
    }
}
