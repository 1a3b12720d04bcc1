/*
 * Checks request and reply handling of the earphone command API over a simulated GATT link. Each
 * test starts a command in an async block, reads the frame it writes with nextWrite, and answers
 * by notifying on the DATA characteristic. A reply is matched to its request by the two leading
 * command-id bytes. A frame with another id goes to the push callbacks registered for that id,
 * with the id removed.
 */
package cn.ixvidex.ble.manager

import cn.ixvidex.ble.data.BleConnectEarphoneResp
import cn.ixvidex.ble.manager.EarphoneLink.Companion.DATA
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BleEarphoneCommandTest {
    private val link = EarphoneLink()

    @Test
    fun connectionInfoIsAnsweredByTheReplyWithItsCommandId() = runBlocking {
        val pushed = mutableListOf<ByteArray>()
        link.item.addPushCallback(0x0205) { pushed += it }
        val info = async { link.item.apiService.getConnectData() }

        // The request for connection info is just its two-byte command id.
        assertArrayEquals(byteArrayOf(0x00, 0xe0.toByte()), link.nextWrite())
        // A frame of another command is no reply to this one: it goes to that command's pushes.
        link.notify(DATA, 0x02, 0x05, 0x00, 0x00, 0x18, 0x18)
        assertFalse(info.isCompleted)
        assertEquals(listOf(0x00, 0x00, 0x18, 0x18), pushed.single().map { it.toInt() })

        // After the id, 80 and 60 become the left and right battery levels, and 1 and 0 their wear
        // flags. Then 2, 70 and 1 are the hardware, software and noise values, and the final 1 and
        // 0 mean touch enabled and autoplay off.
        link.notify(DATA, 0x00, 0xe0, 0x03, 80, 60, 1, 0, 2, 70, 1, 1, 1, 0)
        val resp = info.await()
        assertEquals(BleConnectEarphoneResp(isEnable = true, isMaster = true, batteryLevel = 80, isWearOk = true), resp.data.leftObj.data)
        assertEquals(BleConnectEarphoneResp(isEnable = true, isMaster = false, batteryLevel = 60, isWearOk = false), resp.data.rightObj.data)
        assertEquals(listOf(2, 70, 1), listOf(resp.hardwareVersion, resp.softwareVersion, resp.noiseModel))
        assertEquals(true to false, resp.enableTouch to resp.isAutoPlay)
        // The parsed reply is also kept as the item's cached connect data.
        assertEquals(resp, link.item.cacheConnectData.value)
    }

    @Test
    fun brainDataSettingsAreWrittenOnlyWhereAnEarDiffers() = runBlocking {
        val done = async { link.item.apiService.sendBrainDataCommands() }

        // The reply 00 00 00 01 to 02 05 leads to the write 02 05 01 00. The reply 00 00 18 18 to
        // 02 04 leads to no further write, and the call returns.
        assertEquals("020500", link.nextWrite().hex())
        link.notify(DATA, 0x02, 0x05, 0x00, 0x00, 0x00, 0x01)
        assertEquals("02050100", link.nextWrite().hex())
        link.notify(DATA, 0x02, 0x05, 0x00)
        assertEquals("020400", link.nextWrite().hex())
        link.notify(DATA, 0x02, 0x04, 0x00, 0x00, 0x18, 0x18)
        done.await()
    }

    /**
     * Renders each byte as two lowercase hex digits, so 0x02, 0x05, 0x00 becomes "020500".
     */
    private fun ByteArray.hex() = joinToString("") { "%02x".format(it) }
}
