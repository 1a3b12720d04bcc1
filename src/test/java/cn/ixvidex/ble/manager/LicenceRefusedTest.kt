/*
 * Checks what happens when the SDK's licence and device checks are refused, and that a headset
 * whose pairing failed can start pairing again. A RefusingHost is created with each test instance,
 * so the JVM's HTTPS proxy points at a local socket that answers 403. It is closed after every
 * test. waitUntil idles the main looper between checks so LiveData updates and posted work keep
 * moving.
 */
package cn.ixvidex.ble.manager

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import cn.ixvidex.ble.data.BleConnectStatus
import cn.ixvidex.ble.manager.items.ClassicDeviceItem
import cn.ixvidex.ble.manager.items.CommonDeviceItem.Companion.connectDefault
import cn.ixvidex.jni.utils.VerificationUtil
import cn.ixvidex.lib.IxvidexUtils
import cn.ixvidex.lib.appContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LicenceRefusedTest {
    private val host = RefusingHost()

    @After
    fun closeHost() = host.close()

    @Test
    fun refusedSdkLicenceFailsInit() {
        var error: Throwable? = null
        // The final lambda receives the init error; a refused licence has to reach it and leave
        // verificationState at -1.
        IxvidexUtils.init(RuntimeEnvironment.getApplication(), "key", "secret", true, false) { error = it }

        waitUntil { error != null }
        assertEquals(-1, VerificationUtil.verificationState)
    }

    @Test
    fun refusedDeviceCheckDisconnectsThePairAndForgetsIt() {
        val link = EarphoneLink()
        shadowOf(link.adapter).setAddress("02:00:00:00:00:00")
        // Joins a classic headset item and the link's BLE item into one managed pair.
        val manager = BleDeviceManager.obtain(ClassicDeviceItem(link.adapter.getRemoteDevice("C0:C1:C2:C3:C4:C5")), link.item, null)
        manager.connectDefault()
        // The earphone answered its connect commands: the pair now asks the device check.
        (link.item.connectStatus as MutableLiveData<BleConnectStatus>).value = BleConnectStatus.StatusConnected

        // Waits for any disconnect status, then requires the verification-specific one on both the
        // pair and the earphone item.
        waitUntil { manager.connectStatus.value is BleConnectStatus.StatusDisconnect }
        assertEquals(BleConnectStatus.StatusDisconnectVerification, manager.connectStatus.value)
        assertEquals(BleConnectStatus.StatusDisconnectVerification, link.item.connectStatus.value)
        // After the refusal the pair is no longer current and the saved address is gone. Exactly
        // one request line reached the host; it is read under the same lock the host's thread
        // writes with.
        assertNull(BleEarphoneImpl.currentManager)
        assertFalse(IxvidexUtils.isSavedBleAddress())
        assertEquals("CONNECT openapi.cn-service.example:443 HTTP/1.1", synchronized(host.requests) { host.requests.single() })
    }

    @Test
    fun aHeadsetWhosePairingFailedCanBePairedAgain() {
        val adapter = RuntimeEnvironment.getApplication().let {
            appContext = it
            it.getSystemService(BluetoothManager::class.java)!!.adapter
        }
        shadowOf(adapter).setAddress("02:00:00:00:00:00")
        val device = adapter.getRemoteDevice("C0:C1:C2:C3:C4:C5")
        // What the system last reported of the headset: its pairing ended unbonded and its link dropped.
        (SingleBluetoothReceiverManager.bluetoothBondState as MutableLiveData<BluetoothDevice>).value = device
        (SingleBluetoothReceiverManager.bluetoothAclConnectState as MutableLiveData<Pair<BluetoothDevice, Boolean>>).value = device to false

        val headset = ClassicDeviceItem(device)
        headset.connectDefault()
        // Runs the work connectDefault posted to the main looper, so the status read next reflects
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        // The new attempt waits for the pairing it started.
        assertEquals(BleConnectStatus.StatusConnecting(0), headset.connectStatus.value)
        // Ends the pairing attempt this test started.
        headset.disconnect(BleConnectStatus.StatusDisconnectUser)
    }

    /**
     * Checks done every 20 ms and idles the main looper each round.
     */
    private fun waitUntil(done: () -> Boolean) {
        val start = System.currentTimeMillis()
        while (!done()) {
            // After 10 s the comparison is false, takeIf gives null, and assertNotNull fails with
            // "timed out".
            assertNotNull("timed out", (System.currentTimeMillis() - start < 10_000).takeIf { it })
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
