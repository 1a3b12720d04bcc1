/*
 * Tests BleTransport's write completion against Robolectric's shadow Bluetooth stack.
 * linkedWithLateAnswers connects by address and lets the main looper deliver the connect. It then
 * gives the shadow gatt an FF00 service, reports the link connected and runs two seconds of looper
 * time. Finally it detaches the transport's GATT callback and puts an empty one in its place. From
 * then on nothing acknowledges a write unless a test calls the saved callback itself, so one test
 * can answer from another thread and the other can close the link with writes still open.
 */
package com.selraro.ble.internal

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.selraro.ble.GlassDevice
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Writes to the glasses over the transport, with the glasses answering late. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class BleTransportTest {
    private val app = ApplicationProvider.getApplicationContext<Global>()
    /**
     * Every event is ignored; the tests only check the results of writes.
     */
    private val transport = BleTransport(app, object : TransportEvents {
        override fun onScan(d: GlassDevice) {}
        override fun onReady() {}
        override fun onNotify(pkt: ByteArray) {}
        override fun onDisconnected(reason: Int) {}
        override fun onError(code: String, reason: String) {}
    })

    /**
     * Expands a 16-bit id on the Bluetooth base UUID; for example, "ff02" gives
     * 0000ff02-0000-1000-8000-00805f9b34fb.
     */
    private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")

    /**
     * Links the transport to glasses with the FF00 service (notifying on FF01, written on FF02),
     * then has the glasses hold their answers to writes; gives the link and the transport's callback.
     */
    private fun linkedWithLateAnswers(): Pair<BluetoothGatt, BluetoothGattCallback> {
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        // This is the same address as the connect, so this shadow device is the one whose gatt
        // list the connect fills.
        val glasses = adapter.getRemoteDevice("C0:FF:EE:00:00:01")
        transport.connect("C0:FF:EE:00:00:01", emptyList())
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the connect opened no link or more than one.
        val gatt = shadowOf(glasses).bluetoothGatts.single()
        val notify = BluetoothGattCharacteristic(uuid("ff01"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
            .apply { addDescriptor(BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE)) }
        shadowOf(gatt).addDiscoverableService(BluetoothGattService(uuid("ff00"), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(notify)
            addCharacteristic(BluetoothGattCharacteristic(uuid("ff02"), BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        })
        shadowOf(glasses).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val callback = shadowOf(gatt).gattCallback
        // The callback is swapped only after setup, so discovery and setup reach the transport but
        // later answers, such as write acknowledgements, do not.
        shadowOf(gatt).gattCallback = object : BluetoothGattCallback() {}
        return gatt to callback
    }

    @Test
    fun theGlassesAnswerOnABinderThreadAndTheWriteEndsOnTheMainThread() {
        val (gatt, callback) = linkedWithLateAnswers()
        val onMain = ArrayList<Boolean>()
        transport.write(byteArrayOf(1), false) { onMain += Looper.myLooper() == Looper.getMainLooper() }
        shadowOf(Looper.getMainLooper()).idle()

        val written = gatt.services.single().getCharacteristic(uuid("ff02"))
        // join waits for the answer to be delivered before the looper runs, so whatever the answer
        // posted is already queued.
        Thread { callback.onCharacteristicWrite(gatt, written, BluetoothGatt.GATT_SUCCESS) }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        // There is exactly one completion, and it ran on the main looper although the answer came
        // from another thread.
        assertEquals(listOf(true), onMain)
    }

    @Test
    fun writesTheGlassesHaveNotAnsweredFailWhenTheLinkIsClosed() {
        linkedWithLateAnswers()
        val results = ArrayList<Boolean>()
        transport.write(byteArrayOf(1), false) { results += it }
        transport.write(byteArrayOf(2), false) { results += it }
        // Neither write was acknowledged, so disconnect alone must complete both.
        transport.disconnect()
        // The results arrive through the main looper, so they are read only after it idles.
        shadowOf(Looper.getMainLooper()).idle()
        // Both writes fail, in the order they were made.
        assertEquals(listOf(false, false), results)
    }
}
