/*
 * Wraps Bluetooth profile queries in coroutine helpers. getA2dpProfile turns the callback-based
 * proxy request into a suspending call limited to five seconds. isConnected uses it as a fallback
 * when the reflective connection check fails, and closes the proxy afterwards.
 */
package cn.ixvidex.ble.exts

import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.util.Log
import androidx.annotation.RequiresPermission
import cn.ixvidex.ble.manager.BleDeviceManager
import cn.ixvidex.lib.appContext
import cn.ixvidex.lib.isDebugMode
import java.util.concurrent.TimeoutException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * If no proxy arrives within 5000 ms, the coroutine timeout is rethrown as
 * java.util.concurrent.TimeoutException.
 */
@Throws(TimeoutException::class)
@RequiresPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
suspend fun getA2dpProfile(device: BluetoothDevice): BluetoothA2dp = try {
    withTimeout(5000) {
        suspendCancellableCoroutine<BluetoothA2dp> {
            // A missing adapter fails the call at once instead of waiting for the timeout.
            val bluetoothAdapter = BleDeviceManager.bluetoothAdapter ?: error("Not initialized")
            bluetoothAdapter.getProfileProxy(appContext, object : BluetoothProfile.ServiceListener {

                @RequiresPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
                override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
                    // Proxies that nobody will receive are closed here: those that are not A2DP,
                    // and those arriving after cancellation such as the timeout.
                    try {
                        if (proxy is BluetoothA2dp) {
                            // The isCompleted checks stop a repeated callback from resuming the
                            // continuation twice, which would throw.
                            if (!it.isCompleted) it.resume(proxy)
                        } else {
                            val e = IllegalStateException("")
                            if (!it.isCompleted) it.resumeWithException(e)
                        }
                    } finally {
                        // An A2DP proxy handed on is closed by its caller once it has used it.
                        if (proxy !is BluetoothA2dp || it.isCancelled) bluetoothAdapter.closeProfileProxy(BluetoothProfile.A2DP, proxy)
                    }
                }

                @RequiresPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
                override fun onServiceDisconnected(profile: Int) {
                    // Disconnection only logs in debug mode and does not resume or fail the
                    // pending call.
                    val message = "Profile closed, ${device.name}"
                    if (isDebugMode) Log.i("", ":$message")
                }
            }, BluetoothProfile.A2DP)
        }
    }
} catch (e: TimeoutCancellationException) {
    throw TimeoutException("Coroutine timeout: ${e.message}")
}

@RequiresPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
fun BluetoothDevice.getGattConnectionState(): Int {
    // With no context or no BluetoothManager service, the device is reported as disconnected
    // instead of throwing.
    val manager = appContext?.getSystemService(BluetoothManager::class.java)
    ?: return BluetoothProfile.STATE_DISCONNECTED
    return manager.getConnectionState(this, BluetoothProfile.GATT)
}

@RequiresPermission(android.Manifest.permission.BLUETOOTH_CONNECT)
suspend fun BluetoothDevice.isConnected(): Boolean = try {
    // Any reflection failure, including a missing method, drops into the A2DP fallback below.
    val method = javaClass.getDeclaredMethod("isConnected")
    method.isAccessible = true
    method.invoke(this) as Boolean
} catch (e: Exception) {
    e.printStackTrace()
    // The fallback checks A2DP connection only and may throw TimeoutException.
    val a2dp = getA2dpProfile(this)
    a2dp.connectedDevices.contains(this).also { BleDeviceManager.bluetoothAdapter?.closeProfileProxy(BluetoothProfile.A2DP, a2dp) }
}
