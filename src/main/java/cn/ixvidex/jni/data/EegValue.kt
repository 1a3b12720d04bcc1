/*
 * Pairs a float with an EegValueJniEnum entry, and create maps the value v of an inverted entry to
 * 100 - v, so 30 becomes 70.
 */
package cn.ixvidex.jni.data

class EegValue (val enum: EegValueJniEnum, val value: Float) {
    companion object {
        fun create(data: EegValueJniEnum, value: Float): EegValue {
            val adjusted = if (data.inverted) 100f - value else value
            // 超出 [0, 100) 范围的值记为 0
            val result = if (adjusted in 0f..<100f) adjusted else 0f
            return EegValue(data, result)
        }
    }
}
