package com.selraro.ble.internal

/**
 * Firmware upgrade over the command link: START, the firmware info (size, CRC16-Modbus, image
 * type), the image in blocks, then VERIFY. Each frame goes out once the previous write is
 * acknowledged; the device's D1 04 reply to VERIFY (status byte 0 for success) ends the upgrade.
 */
class OtaController(
    private val write: (ByteArray, Boolean, (Boolean) -> Unit) -> Unit,
    private val onProgress: (Int) -> Unit,
) {
    private var finish: ((Boolean, String) -> Unit)? = null

    fun start(firmware: ByteArray, options: Int, done: (Boolean, String) -> Unit) {
        finish = done
        val blocks = (0 until firmware.size step BLOCK_SIZE).map { offset ->
            Commands.firmwareBlock(offset, firmware.copyOfRange(offset, minOf(offset + BLOCK_SIZE, firmware.size)), BLOCK_SIZE)
        }
        val head = listOf(Commands.otaStart(), Commands.firmwareInfo(firmware.size, Commands.crc16Modbus(firmware), options))
        sendNext(head + blocks + listOf(Commands.otaVerify()), 0, head.size, blocks.size)
    }

    private fun sendNext(frames: List<ByteArray>, index: Int, firstBlock: Int, blockCount: Int) {
        if (index == frames.size) return
        write(frames[index], true) { ok ->
            if (!ok) {
                end(false, "OTA_WRITE_FAILED")
                return@write
            }
            val sentBlocks = index + 1 - firstBlock
            if (sentBlocks in 1..blockCount) onProgress(sentBlocks * 100 / blockCount)
            sendNext(frames, index + 1, firstBlock, blockCount)
        }
    }

    /** Packets from the device that start with D1; only the VERIFY reply is acted on. */
    fun offer(packet: ByteArray) {
        if (packet.size < 3 || packet[1] != VERIFY) return
        if (packet[2].toInt() == 0) end(true, "OK") else end(false, "OTA_VERIFY_FAILED")
    }

    private fun end(success: Boolean, message: String) {
        val done = finish ?: return
        finish = null
        done(success, message)
    }

    private companion object {
        const val BLOCK_SIZE = 128
        const val VERIFY: Byte = 0x04
    }
}
