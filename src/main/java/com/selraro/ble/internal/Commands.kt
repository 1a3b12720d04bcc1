package com.selraro.ble.internal

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Builders for command frames sent to the device.
 */
object Commands {

    /** 0x04 + 4-byte little-endian unix time. */
    fun timeSync(unixSeconds: Long): ByteArray {
        // Only the low 32 bits are sent, so 0x1_0000_0005 encodes as 05 00 00 00.
        val u = (unixSeconds and 0xFFFFFFFFL).toInt()
        return byteArrayOf(
            0x04,
            (u and 0xFF).toByte(),
            (u shr 8 and 0xFF).toByte(),
            (u shr 16 and 0xFF).toByte(),
            (u shr 24 and 0xFF).toByte(),
        )
    }

    /** 0x09 0x00 history pull. */
    fun pullHistory(): ByteArray = byteArrayOf(0x09, 0x00)

    /** 0x05 version query. */
    fun versionQuery(): ByteArray = byteArrayOf(0x05)

    /** 0x07 UFO state query. */
    fun ufoQuery(): ByteArray = byteArrayOf(0x07)

    /** 0x08 UFO bind; mac copied as-is (no byte reversal). */
    fun ufoBind(mac6: ByteArray, bind: Boolean): ByteArray {
        val out = ByteArray(8)
        out[0] = 0x08
        out[1] = if (bind) 1 else 0
        // mac6 needs at least 6 bytes or arraycopy throws.
        System.arraycopy(mac6, 0, out, 2, 6)
        return out
    }

    // ---- OTA commands ------------------------------------------------

    /** D0 START. */
    fun otaStart(): ByteArray = byteArrayOf(0xD0.toByte())

    /** D1 0F block frame; crc8 = sum(data) & 0xFF.
     *  The data field is padded with 0xFF up to crcLen bytes. */
    fun firmwareBlock(offset: Int, fwBlock: ByteArray, crcLen: Int): ByteArray {
        val data = ByteArray(crcLen) { 0xFF.toByte() }
        // A block longer than crcLen is cut short, and a shorter one leaves a 0xFF tail.
        System.arraycopy(fwBlock, 0, data, 0, minOf(fwBlock.size, crcLen))
        // The sum includes the 0xFF padding, e.g. block [01 02] with crcLen 4 gives 01+02+FF+FF =
        // 0x201, sent as 0x01.
        val sum = data.fold(0) { acc, b -> (acc + (b.toInt() and 0xFF)) and 0xFF }
        val out = ByteArray(6 + crcLen)
        out[0] = 0xD1.toByte()
        out[1] = 0x0F
        // Offset is carried in 16 bits and crcLen in one byte, so any higher bits are dropped.
        out[2] = (offset and 0xFF).toByte()          // offset lo
        out[3] = (offset shr 8 and 0xFF).toByte()    // offset hi
        out[4] = sum.toByte()                        // crc8
        out[5] = crcLen.toByte()                     // size
        System.arraycopy(data, 0, out, 6, crcLen)
        return out
    }

    /** D1 01 firmware-info (11 bytes):
     *  [D1][01][00][type u16 LE][imgsize u32 LE][crc16 u16 LE]. */
    fun firmwareInfo(len: Int, crc16: Int, imgType: Int): ByteArray {
        val b = ByteBuffer.allocate(11).order(ByteOrder.LITTLE_ENDIAN)
        b.put(0xD1.toByte())
        b.put(0x01)
        b.put(0x00)
        // imgType and crc16 keep only their low 16 bits.
        b.putShort(imgType.toShort())
        b.putInt(len)
        b.putShort(crc16.toShort())
        return b.array()
    }

    /** D1 04 verify. */
    fun otaVerify(): ByteArray = byteArrayOf(0xD1.toByte(), 0x04)

    /**
     * CRC16-Modbus (reflected poly 0xA001, init 0xFFFF).
     */
    fun crc16Modbus(data: ByteArray): Int {
        var crc = 0xFFFF
        for (b in data) {
            crc = crc xor (b.toInt() and 0xFF)
            for (i in 0 until 8) {
                val carry = crc and 1
                crc = crc ushr 1
                if (carry != 0) crc = crc xor 0xA001
            }
        }
        return crc and 0xFFFF
    }

    /** Parses "AA:BB:CC:DD:EE:FF" (separators optional) into 6 bytes; null on bad input. */
    fun parseMac(text: String): ByteArray? {
        val clean = text.trim().replace(":", "").replace("-", "")
        // Only ':' and '-' are stripped, and the all-FF address is rejected just like a bad
        // length.
        if (clean.length != 12 || clean.equals("FFFFFFFFFFFF", ignoreCase = true)) return null
        return try {
            ByteArray(6) { clean.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        } catch (e: NumberFormatException) {
            null
        }
    }
}
