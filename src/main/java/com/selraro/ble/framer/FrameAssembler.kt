package com.selraro.ble.framer

/**
 * Buffer persists between pushes so frames split across chunks are rejoined; buffer access is
 * unsynchronized.
 */
class FrameAssembler {
    private var buffer = ByteArray(0)

    fun clear() {
        buffer = ByteArray(0)
    }

    fun push(chunk: ByteArray): List<Incoming> {
        if (chunk.isEmpty()) return emptyList()
        // A chunk starting with 0xD1 on an empty buffer is an OTA packet and is passed through as is
        if (buffer.isEmpty() && chunk[0] == 0xD1.toByte()) {
            // Copied so later changes to the caller's array don't alter the packet.
            return listOf(Incoming.Ota(chunk.copyOf()))
        }

        buffer += chunk
        val out = mutableListOf<Incoming>()

        while (buffer.isNotEmpty()) {
            val consumed = parseFrame(out)
            when {
                // Incomplete frame stays buffered until a later push completes it.
                consumed < 0 -> break
                // Unknown byte: drop one byte and retry, resynchronising on the next header.
                consumed == 0 -> { buffer = buffer.copyOfRange(1, buffer.size) }
                else -> { buffer = buffer.copyOfRange(consumed, buffer.size) }
            }
        }

        // Keep only the tail when too much unparsed data piles up
        if (buffer.size > 1024) buffer = buffer.copyOfRange(buffer.size - 256, buffer.size)
        return out
    }

    /**
     * Parses one frame at the start of the buffer.
     * Returns the number of bytes consumed, 0 for an unknown byte to skip, or -1 if more data is needed.
     */
    private fun parseFrame(out: MutableList<Incoming>): Int {
        fun u8(i: Int) = buffer[i].toInt() and 0xFF
        // Little-endian; bytes 01 02 00 00 give 513. Long keeps values above 2^31 positive.
        fun u32(i: Int): Long {
            return (u8(i).toLong() or
                (u8(i + 1).toLong() shl 8) or
                (u8(i + 2).toLong() shl 16) or
                (u8(i + 3).toLong() shl 24))
        }

        // Returns -1 before running block, so a partial frame emits nothing.
        fun need(size: Int, block: () -> Unit): Int {
            if (buffer.size < size) return -1
            block()
            return size
        }

        return when (u8(0)) {
            0x11 -> need(34) { out += Incoming.Eeg(buffer.copyOfRange(2, 34)) }
            0x12 -> need(16) { out += Incoming.Imu(buffer.copyOfRange(2, 16)) }
            0x0A -> {
                // Second byte selects the frame length, so it must arrive first.
                if (buffer.size < 2) return -1
                when (u8(1)) {
                    0x11 -> need(38) { out += Incoming.HistoryEeg(u32(2), buffer.copyOfRange(6, 38)) }
                    0x12 -> need(20) { out += Incoming.HistoryImu(u32(2), buffer.copyOfRange(6, 20)) }
                    else -> 0
                }
            }
            0x09 -> {
                if (buffer.size < 2) return -1
                if (u8(1) == 0x01) {
                    out += Incoming.HistoryDone
                    2
                } else 0
            }
            0x07 -> need(8) {
                // Six bytes become 12 uppercase hex characters without separators.
                val mac = (2 until 8).joinToString("") { i -> "%02X".format(u8(i)) }
                out += Incoming.Ufo(bound = u8(1) == 1, mac = mac)
            }
            0x06 -> need(5) {
                out += Incoming.Version(u8(1), u8(2), u8(3), u8(4))
            }
            else -> 0
        }
    }
}
