/*
 * Converts between float and double arrays, joins byte chunks, and packs or unpacks doubles as
 * 3-byte little-endian signed samples scaled by bleScale. toBleByteArray and toBleDoubleArray undo
 * each other apart from integer truncation and values outside 24 bits.
 */
package cn.ixvidex.jni.exts

/**
 * 解析源数据时，一次取3个字节
 * (因为 8 x 3 = 24，所以一个数据值占24bit)
 */
const val DATA_BYTE_STEP = 3

fun FloatArray.getToDoubleArray(): DoubleArray {
    return Array(size) { this[it].toDouble() }.toDoubleArray()
}

fun DoubleArray.getToFloatArray(): FloatArray {
    return Array(size) { this[it].toFloat() }.toFloatArray()
}

fun List<ByteArray>.combineByteArray(): ByteArray {
    // The output size is the sum of the chunk sizes, and an empty list gives an empty array; each
    // chunk is copied at the running offset idx.
    val byteArray = ByteArray(this@combineByteArray.map { it.size }.sum())
    var idx = 0
    forEach {
        it.copyInto(byteArray, idx)
        idx += it.size
    }
    return byteArray
}

fun DoubleArray.toBleByteArray(): ByteArray {
    // 一个24bit原始值对应的数值
    val bleScale = 0.012417635068355108
    val toList = mutableListOf<Byte>()
    forEach {
        // toInt truncates toward zero; the three bytes written are bits 0-7, 8-15 and 16-23, and
        // any higher bits are dropped.
        val value = (it / bleScale).toInt()
        toList += value.toByte()
        val v0 = value shr 8
        toList += v0.toByte()
        toList += (v0 shr 8).toByte()
    }
    return toList.toByteArray()
}

fun ByteArray.toBleDoubleArray(): DoubleArray {
    // 一个24bit原始值对应的数值
    val bleScale = 0.012417635068355108
    // Trailing bytes that do not fill a whole sample are ignored; for example, size 7 gives 2
    // values, and byte 6 is never read.
    val result = DoubleArray(size / DATA_BYTE_STEP)
    for (i in 0 until result.size * DATA_BYTE_STEP step DATA_BYTE_STEP) {
        // Byte i is the low byte and byte i+2 is the high byte; masking with 0xFF stops each
        // signed byte from spreading its sign.
        var value = this[i + 2].toInt() and 0xFF shl 16 or (this[i + 1].toInt() and 0xFF shl 8) or (this[i].toInt() and 0xFF)
        // Bit 23 is the 24-bit sign bit, so it is extended into the top byte; for example, bytes
        // FF FF FF give 0x00FFFFFF, which becomes -1, so the result is -bleScale.
        if ((value and 0x00800000) != 0) {
            value = (value.toUInt() or 0xFF000000U).toInt()
        }
        result[i / DATA_BYTE_STEP] = bleScale * value
    }
    return result
}

const val DEF_TAG = "defLog"
