package cn.ixvidex.jni.data

import cn.ixvidex.jni.JniApi

/**
 * A brain-state value, read from the native output at [index]; an [inverted] one is shown as
 * 100 less the native value (sharpness is the opposite of fatigue).
 */
enum class EegValueJniEnum(val index: Int, val inverted: Boolean = false) {
    FOCUS(JniApi.VALUE_FOCUS),
    SHARPNESS(JniApi.VALUE_FATIGUE, inverted = true),
    RELAX(JniApi.VALUE_RELAX),
    CALMNESS(JniApi.VALUE_CALM),
}
