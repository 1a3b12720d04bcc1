/*
 * Reads the first three big-endian signed 16-bit axes as x, y and z and turns them into pitch and
 * roll in degrees.
 */
package com.selraro.ble.internal

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/** IMU posture math. */
object ImuMath {

    fun posture(axes: ByteArray): Posture? {
        if (axes.size < 14) return null
        val x = readSignedShort(axes, 0).toDouble()
        val y = readSignedShort(axes, 2).toDouble()
        val z = readSignedShort(axes, 4).toDouble()
        val xy = sqrt(y * y + z * z)
        // Pitch is x measured against the y–z magnitude, made unsigned and capped at 90; a zero
        // magnitude gives 0.
        val pitch = if (xy != 0.0) {
            abs(atan2(x, xy) * 57.29577951308232).coerceIn(0.0, 90.0)
        } else 0.0
        // For example, y = -1 and z = 1 give 135, which folds to -45.
        var roll = atan2(z, y) * 57.29577951308232
        // Folds roll into [-90, 90].
        if (roll > 90.0) roll -= 180.0 else if (roll < -90.0) roll += 180.0
        return Posture(pitch, roll)
    }

    fun readSignedShort(b: ByteArray, i: Int): Int {
        // High byte first: bytes 0xFF 0xFE give 65534, which becomes -2.
        val u = ((b[i].toInt() and 0xFF) shl 8) or (b[i + 1].toInt() and 0xFF)
        return if (u and 0x8000 != 0) u - 0x10000 else u
    }
}
