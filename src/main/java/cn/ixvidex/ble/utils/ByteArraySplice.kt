/*
 * Appends single bytes and byte arrays into a buffer of fixed capacity, with size counting the
 * bytes written so far, and newByteArray copies out only that filled prefix.
 */
package cn.ixvidex.ble.utils

class ByteArraySplice(capacity: Int) {
    private val buffer = ByteArray(capacity)
    var size = 0
        private set
    /**
     * This is the whole backing buffer, including the slots past size, and it is not a copy.
     */
    val bytes: ByteArray
        get() = buffer
    /**
     * The caller must keep the total appended within capacity, because a write past it throws.
     */
    operator fun plus(b : Byte) : ByteArraySplice {
        buffer[size] = b
        size += 1
        return this
    }
    operator fun plus(bytes: ByteArray?) : ByteArraySplice {
        if (bytes != null) {
            if (bytes.isNotEmpty()) {
                bytes.copyInto(buffer, size, 0, bytes.size)
                size += bytes.size
            }
        }
        return this
    }
    fun newByteArray(): ByteArray {
        return buffer.copyOf(size)
    }
}
