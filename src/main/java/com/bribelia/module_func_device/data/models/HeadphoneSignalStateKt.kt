/*
 * Classifies one ear's headphone signal from its waveform spread and contact flag, then reconciles
 * the two ears. signalStateFor tests in a fixed order: disabled, not worn, a flat tail, a wide
 * spread over the whole wave, and the contact flag last. stdDev supplies both spreads and returns
 * null when there are too few finite samples, which skips that test. resolveSignalState sets an
 * UNCERTAIN side to NORMAL when the other side is neither UNCERTAIN nor NORMAL.
 */
@file:JvmName("HeadphoneSignalStateKt")

package com.bribelia.module_func_device.data.models

import kotlin.math.abs
import kotlin.math.sqrt

// 波形标准差阈值：最近 [NO_SIGNAL_WINDOW_SAMPLES] 点的标准差低于 [STD_NO_SIGNAL_THRESHOLD] 判为无信号，
// 整段波形标准差高于 [STD_POOR_SIGNAL_THRESHOLD] 判为信号差。
const val STD_NO_SIGNAL_THRESHOLD = 2f
const val STD_POOR_SIGNAL_THRESHOLD = 25f
const val STD_MIN_SAMPLE_COUNT = 50
const val NO_SIGNAL_WINDOW_SAMPLES = 80

/**
 * 根据单耳数据与 [goodContact] 推断该耳的信号状态。
 * @param expectSignal 为 false 时，波形判定未命中即返回正常，不再依据 [goodContact] 判定。
 */
fun signalStateFor(ear: EarState, expectSignal: Boolean, goodContact: Boolean): HeadphoneSignalState {
    if (!ear.enabled) return HeadphoneSignalState.NORMAL
    if (!ear.worn) return HeadphoneSignalState.NOT_WEARING

    // 无信号：最近 80 点标准差很低。
    val tailStd = stdDev(ear.wave.takeLast(NO_SIGNAL_WINDOW_SAMPLES))
    // The tail holds at most 80 samples but needs 50 finite ones, so with only 30 samples stdDev
    // returns null and no-signal is never reported.
    if (tailStd != null && tailStd < STD_NO_SIGNAL_THRESHOLD) return HeadphoneSignalState.NO_SIGNAL

    // 信号差：整段波动超出正常范围；接触不佳时判为待确认。
    val stdDev = stdDev(ear.wave)
    if (stdDev != null && stdDev > STD_POOR_SIGNAL_THRESHOLD) {
        return if (goodContact) HeadphoneSignalState.POOR_SIGNAL else HeadphoneSignalState.UNCERTAIN
    }

    if (!expectSignal) return HeadphoneSignalState.NORMAL
    return if (goodContact) HeadphoneSignalState.NORMAL else HeadphoneSignalState.UNCERTAIN
}

/**
 * 一侧为 [HeadphoneSignalState.UNCERTAIN]，而另一侧既非待确认也非正常时，将待确认一侧置为
 * [HeadphoneSignalState.NORMAL]。
 */
fun resolveSignalState(left: HeadphoneSignalState, right: HeadphoneSignalState): HeadphoneSignalStates {
    var resolvedLeft = left
    var resolvedRight = right
    if (resolvedLeft == HeadphoneSignalState.UNCERTAIN &&
        resolvedRight != HeadphoneSignalState.UNCERTAIN &&
        resolvedRight != HeadphoneSignalState.NORMAL
    ) {
        resolvedLeft = HeadphoneSignalState.NORMAL
    }
    if (resolvedRight == HeadphoneSignalState.UNCERTAIN &&
        resolvedLeft != HeadphoneSignalState.UNCERTAIN &&
        resolvedLeft != HeadphoneSignalState.NORMAL
    ) {
        resolvedRight = HeadphoneSignalState.NORMAL
    }
    return HeadphoneSignalStates(resolvedLeft, resolvedRight)
}

/** 有限样本的总体标准差；有限样本少于 [STD_MIN_SAMPLE_COUNT] 时返回 null。 */
fun stdDev(wave: List<Float>): Float? {
    // abs(NaN) <= Float.MAX_VALUE is false and infinities exceed it, so only finite values are
    // counted.
    val values = wave.filter { abs(it) <= Float.MAX_VALUE }
    if (values.size < STD_MIN_SAMPLE_COUNT) return null
    val mean = values.sum() / values.size
    var sumSquares = 0f
    for (value in values) {
        val diff = value - mean
        sumSquares += diff * diff
    }
    // Divides by n, not n-1; for values alternating 0 and 10 the mean is 5, each squared
    // difference is 25, and the result is 5, between both thresholds.
    return sqrt(sumSquares / values.size)
}
