package cn.ixvidex.ble.manager

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import cn.ixvidex.ble.manager.items.BleDeviceItem
import cn.ixvidex.lib.appContext
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An earphone item with its gatt open, and the device side of its link: reads writes, sends notifications. */
class EarphoneLink(address: String = "A0:B1:C2:D3:E4:F5") {
    val adapter = RuntimeEnvironment.getApplication().let {
        appContext = it
        it.getSystemService(BluetoothManager::class.java)!!.adapter
    }
    val item = BleDeviceItem(adapter.getRemoteDevice(address)).apply { onReqConnect(false) }
    private val gatt = item.gatt!!
    private val service = BluetoothGattService(uuid("30ae0100-0000-1000-8000-009034122420"), BluetoothGattService.SERVICE_TYPE_PRIMARY)
    private var lastWrite: ByteArray? = null

    init {
        BleEarphoneImpl.currentItem = null // an item of an earlier test may hold the same device
        item.writeCharacteristic = characteristic("32ae0100-0000-1000-8000-009034122420", BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)
    }

    /** The next frame the app writes. */
    suspend fun nextWrite(): ByteArray = withTimeout(5_000) {
        while (shadowOf(gatt).latestWrittenBytes.let { it == null || it === lastWrite }) delay(5)
        shadowOf(gatt).latestWrittenBytes.also { lastWrite = it }
    }

    /** The device notifies [value] on the characteristic [uuid]. */
    fun notify(uuid: String, vararg value: Int) {
        val bytes = ByteArray(value.size) { value[it].toByte() }
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY), bytes)
    }

    private fun characteristic(id: String, properties: Int) =
        BluetoothGattCharacteristic(uuid(id), properties, 0).also { service.addCharacteristic(it) }

    private fun uuid(id: String) = UUID.fromString(id)

    companion object {
        const val DATA = "31ae0100-0000-1000-8000-009034122420"
        const val LEFT_EAR = "31ae0101-0000-1000-8000-009021091520"
    }
}
