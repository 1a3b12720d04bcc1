package cn.ixvidex.jni.data

import cn.ixvidex.jni.JniApi

/** A band of the energy spectrum, read from the native output at [index]. */
enum class EegEnergyEnum(val index: Int) {
    DELTA(JniApi.VALUE_DELTA),
    THETA(JniApi.VALUE_THETA),
    ALPHA(JniApi.VALUE_ALPHA),
    BETA(JniApi.VALUE_BETA),
    GAMMA(JniApi.VALUE_GAMMA),
    LOW_ALPHA(JniApi.VALUE_LOW_ALPHA),
    HIGH_ALPHA(JniApi.VALUE_HIGH_ALPHA),
    LOW_BETA(JniApi.VALUE_LOW_BETA),
    HIGH_BETA(JniApi.VALUE_HIGH_BETA),
}
