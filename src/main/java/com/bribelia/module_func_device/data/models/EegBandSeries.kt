/*
 * Keeps five brainwave band histories as parallel immutable lists that advance together. append
 * adds one value per band, keeps the newest 11 entries, then drops leading positions where every
 * band is null; appendNulls records a gap in all five. trimLeadingNulls scans the bands through
 * asBandLists, and hasData reports whether any band holds a real value.
 */
package com.bribelia.module_func_device.data.models

import androidx.compose.runtime.Immutable

/**
 * 五条脑波频带的独立时间序列（按时序从旧到新排列）。
 *
 * 五条带分别维护并裁剪到最近 11 格，追加时同时推进；缺失值以 null 表示。
 *
 * @property theta θ。
 * @property alpha α。
 * @property betaLow 低β。
 * @property betaHigh 高β。
 * @property gamma γ。
 */
@Immutable
data class EegBandSeries(
    val theta: List<Float?> = emptyList(),
    val alpha: List<Float?> = emptyList(),
    val betaLow: List<Float?> = emptyList(),
    val betaHigh: List<Float?> = emptyList(),
    val gamma: List<Float?> = emptyList()
) {
    /** 每条带追加一个值并只保留最近 11 格，再去掉五条带共同的前导 null。 */
    fun append(
        theta: Float?,
        alpha: Float?,
        betaLow: Float?,
        betaHigh: Float?,
        gamma: Float?
    ): EegBandSeries {
        // Example: an 11-entry band plus one value makes 12, and takeLast(11) drops the oldest.
        fun List<Float?>.next(value: Float?) = (this + value).takeLast(11)
        return EegBandSeries(
            theta = this.theta.next(theta),
            alpha = this.alpha.next(alpha),
            betaLow = this.betaLow.next(betaLow),
            betaHigh = this.betaHigh.next(betaHigh),
            gamma = this.gamma.next(gamma)
        ).trimLeadingNulls()
    }

    /** 五条带均追加 null 间隙。 */
    fun appendNulls(): EegBandSeries = append(null, null, null, null, null)

    fun asBandLists(): List<List<Float?>> = listOf(theta, alpha, betaLow, betaHigh, gamma)

    /** 去掉五条带在同一位置都为 null 的前导格。 */
    private fun trimLeadingNulls(): EegBandSeries {
        val lists = asBandLists()
        // The shortest band bounds the scan so index stays valid for every list.
        val size = lists.minOf { it.size }
        var index = 0
        // Example: if the bands start [null, null, 3f, …], index stops at 2; if every position is
        // null, all are dropped, so appendNulls on an empty series stays empty.
        while (index < size && lists.all { it[index] == null }) index++
        if (index == 0) return this
        // Dropping the same count from each band keeps positions aligned.
        return EegBandSeries(
            theta = theta.drop(index),
            alpha = alpha.drop(index),
            betaLow = betaLow.drop(index),
            betaHigh = betaHigh.drop(index),
            gamma = gamma.drop(index)
        )
    }

    /** 任一条带中是否存在非 null 的数据。 */
    fun hasData(): Boolean = asBandLists().any { band -> band.any { it != null } }
}
