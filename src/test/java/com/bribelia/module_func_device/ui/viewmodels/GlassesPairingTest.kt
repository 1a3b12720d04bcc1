/*
 * Runs GlassesViewModel end to end under Robolectric: a LocalApi serves the glasses status
 * response, Robolectric's Bluetooth shadows play the glasses, and the test pushes scan, connection
 * and notification events by hand. The order matters. start must register a scan callback before a
 * result is delivered. connect must open a GATT before its service is added and the connection
 * change is simulated. The notify characteristic must exist before an IMU frame is sent on it. The
 * today flow is collected for the whole test on a main-thread scope.
 */
package com.bribelia.module_func_device.ui.viewmodels

import android.Manifest
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.bribelia.module_base.Global
import com.bribelia.module_func_device.data.api.DeviceApi
import com.bribelia.module_func_device.data.datasource.DeviceRemoteDataSource
import com.bribelia.module_func_device.data.datasource.GlassesDevice
import com.bribelia.module_func_device.data.repository.DeviceDataRepository
import com.bribelia.module_func_discover.SignedInUser
import com.bribelia.module_func_login.LocalApi
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Glasses found by a scan pair over BLE; the page then shows their posture and the day's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Global::class)
class GlassesPairingTest {
    private val api = LocalApi()
    /**
     * Dispatchers.Main.immediate runs on the Robolectric main looper; stop cancels the scope so
     * the collector does not outlive the test.
     */
    private val screen = CoroutineScope(Dispatchers.Main.immediate)

    @After
    fun stop() {
        screen.cancel()
        api.close()
    }

    /**
     * Expands a 16-bit id onto the Bluetooth base UUID, the way standard short UUIDs are written
     * in full.
     */
    private fun uuid(short: String) = UUID.fromString("0000$short-0000-1000-8000-00805f9b34fb")

    @Test
    fun scannedGlassesPairAndShowTheirPostureAndTheDaysData() {
        val app = ApplicationProvider.getApplicationContext<Global>()
        SignedInUser.signIn()
        // Granted before start so that scanning and connecting are permitted; the adapter is
        // switched on just below for the same reason.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val adapter = app.getSystemService(BluetoothManager::class.java).adapter
        shadowOf(adapter).setEnabled(true)
        api.data["bff/v1/glasses/data/status"] = """{"hasData":true,"score":76,"statusText":"专注良好"}"""
        // The page's view model, joined as the app's graph joins it.
        val page = GlassesViewModel(GlassesDevice(), DeviceDataRepository(DeviceRemoteDataSource(DeviceApi.create())))
        screen.launch { page.today.collect {} }

        page.start(app, true)
        val glasses = adapter.getRemoteDevice("C0:FF:EE:00:00:01")
        shadowOf(glasses).setName("BIAI-G1")
        // single() also checks that start registered exactly one scan callback; the result carries
        // an RSSI of -50 and no scan record.
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.single()
            .onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, ScanResult(glasses, null, -50, 0))
        LocalApi.await { page.devices.value.isNotEmpty() }
        assertEquals("C0:FF:EE:00:00:01", page.devices.value.single().address)

        // The glasses' side of the link: the FF00 service, notifying on FF01, written on FF02.
        page.connect("C0:FF:EE:00:00:01")
        shadowOf(Looper.getMainLooper()).idle()
        // connect is expected to have opened exactly one GATT client on this device once the
        // looper has run.
        val gatt = shadowOf(glasses).bluetoothGatts.single()
        val notify = BluetoothGattCharacteristic(uuid("ff01"), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0)
            .apply { addDescriptor(BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE)) }
        val service = BluetoothGattService(uuid("ff00"), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            addCharacteristic(notify)
            addCharacteristic(BluetoothGattCharacteristic(uuid("ff02"), BluetoothGattCharacteristic.PROPERTY_WRITE, 0))
        }
        // Added before the link reports connected, so the FF00 service is already there when
        // services are discovered.
        shadowOf(gatt).addDiscoverableService(service)
        shadowOf(glasses).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        LocalApi.await { page.connection.value.connected }
        assertEquals("已连接", page.connection.value.status)

        // An IMU frame: x = 1000, y = 0, z = 1000 (big-endian), head bent 45° and tilted 90°.
        val imu = byteArrayOf(0x12, 0, 0x03, 0xE8.toByte(), 0, 0, 0x03, 0xE8.toByte(), 0, 0, 0, 0, 0, 0, 0, 0)
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify, imu)
        // Half a second of main-looper time lets any posted or delayed handling of the frame run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        LocalApi.await { page.realtime.value.pitchDeg != null }
        assertEquals(45.0 to 90.0, page.realtime.value.pitchDeg!!.let { Math.round(it).toDouble() } to
            Math.round(page.realtime.value.tiltDeg!!).toDouble())

        // The day's data comes from the status response set at the start: score 76 and its status
        // text.
        LocalApi.await { page.today.value?.score == 76 }
        assertEquals("专注良好", page.today.value!!.statusText)
    }
}
