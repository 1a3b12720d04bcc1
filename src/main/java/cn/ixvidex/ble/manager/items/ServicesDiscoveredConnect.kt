/*
 * Once GATT services are discovered, run works through a fixed sequence of steps. If the first
 * service exists, it enables notifications on the data characteristic and caches the write
 * characteristic. If the second service exists, it enables notifications on two characteristics.
 * It then fetches connection data with retries, enables earphone data, posts the connected status
 * and sends follow-up commands. Each step waits first and runs inside retryUntil, and a failure
 * that runs out of attempts throws into run's catch, which releases the device.
 */
package cn.ixvidex.ble.manager.items

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.ixvidex.ble.data.BleConnectStatus
import cn.ixvidex.ble.exts.smartPost
import cn.ixvidex.lib.isLogEnabled
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

/**
 * 内部处理服务发现后的连接操作
 */
@SuppressLint("MissingPermission", "LogNotSync")
class ServicesDiscoveredConnect(private val gatt: BluetoothGatt, private val item: BleDeviceItem) {
    /**
     * A missing service skips its whole block quietly, but a present service whose characteristic
     * cannot be handled throws and aborts every later step.
     */
    suspend fun run() {
        try {
            gatt.getService(UUID.fromString("30ae0100-0000-1000-8000-009034122420"))?.let { services ->
                if (isLogEnabled()) Log.i("defLog", "${item.TAG}:Enabling notifications for data retrieval")

                // Waits 200 ms on API 33 (TIRAMISU) and newer, and 1000 ms on older releases,
                // before the first descriptor operation.
                delay(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 200 else 1000)

                // Allows up to 10 attempts, 200 or 400 ms apart. A missing characteristic and a
                // false result from enableNotification both count as failed attempts.
                retryUntil(maxRetries = 10, delayMillis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 200 else 400) {
                    services.getCharacteristic(item.getDataUuid())?.let { characteristic ->
                        item.enableNotification(characteristic)
                    } ?: false
                }

                if (isLogEnabled()) Log.i("defLog", "${item.TAG}:Command object")

                delay(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 200 else 1000)

                retryUntil(maxRetries = 10, delayMillis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 200 else 400) {
                    // The write type is set on the cached characteristic, so later writes through
                    // item.writeCharacteristic expect no response. The attempt succeeds as soon as
                    // the characteristic exists.
                    item.writeCharacteristic = services.getCharacteristic(UUID.fromString("32ae0100-0000-1000-8000-009034122420"))
                    item.writeCharacteristic?.writeType = WRITE_TYPE_NO_RESPONSE
                    item.writeCharacteristic != null
                }
            }

            gatt.getService(UUID.fromString("30ae0100-0000-1000-8000-009021091520"))?.let { services ->
                if (isLogEnabled()) Log.i("defLog", "${item.TAG}:Enabling notifications for left ear")

                delay(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 200 else 1000)

                retryUntil(maxRetries = 10, delayMillis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 200 else 400) {
                    services.getCharacteristic(BleDeviceItem.getPrimaryServiceUuid())?.let { characteristic ->
                        item.enableNotification(characteristic)
                    } ?: false
                }

                if (isLogEnabled()) Log.i("defLog", "${item.TAG}:Enabling notifications for right ear")

                delay(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 200 else 1000)

                retryUntil(maxRetries = 10, delayMillis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 200 else 400) {
                    services.getCharacteristic(BleDeviceItem.getSecondaryServiceUuid())?.let { characteristic ->
                        item.enableNotification(characteristic)
                    } ?: false
                }
            }

            delay(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 200 else 1000)

            // Throws after ten failed fetches, so the connected status is never posted for a
            // device that never answered.
            connectWithRetry(maxAttempts = 10, delayMillis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) 200 else 400)

            if (isLogEnabled()) Log.i("defLog", "${item.TAG}:Saving Bluetooth")

            // Runs before StatusConnected is posted, so observers see the connected status only
            // after this call returns.
            item.apiService.enableEarphoneData(true)

            (item.connectStatus as MutableLiveData<BleConnectStatus>).smartPost(BleConnectStatus.StatusConnected)

            item.apiService.getConnectData()
            item.apiService.sendBrainDataCommands()
        } catch (e: Throwable) {
            e.printStackTrace()
            // A cancelled coroutine ends here without disconnecting. Every other failure,
            // including an exhausted retry, releases the device with StatusDisconnectCmd.
            if (e !is CancellationException) {
                Log.e("defLog", "${item.TAG}:Connection command failed to send: $e")
                e.printStackTrace()
                item.disconnectAndRelease(BleConnectStatus.StatusDisconnectCmd)
            }
        }
    }

    /**
     * Calls block until it returns true, sleeping delayMillis after each false result, including
     * the last one. For example, 10 retries at 400 ms wait up to 4 s before throwing. An exception
     * thrown by block propagates at once without a retry.
     */
    private suspend fun retryUntil(maxRetries: Int, delayMillis: Long, block: suspend () -> Boolean) {
        var attempts = 0
        var delay: Long
        while (attempts < maxRetries) {
            delay = delayMillis
            if (block()) return
            attempts++
            kotlinx.coroutines.delay(delay)
        }
        throw IllegalStateException("All $maxRetries attempts failed")
    }

    /**
     * Any exception from the data fetch or the address query becomes a failed attempt, so only
     * exhaustion escapes. The address is queried only when softwareVersion is at least 68.
     */
    private suspend fun connectWithRetry(maxAttempts: Int, delayMillis: Long) {
        retryUntil(maxAttempts, delayMillis) {
            if (isLogEnabled()) Log.i("defLog", "${item.TAG}:Initializing connection")
            runCatching {
                val deviceInfo = item.apiService.getConnectData()
                if (deviceInfo.softwareVersion >= 68) {
                    item.apiService.getEarphonesAddress()
                }
            }.onFailure { error ->
                error.printStackTrace()
                // The labelled return leaves only the lambda, reporting this attempt as failed to
                // retryUntil.
                return@retryUntil false
            }
            true
        }
    }
}
