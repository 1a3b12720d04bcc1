/*
 * Holds five parallel rolling series of nullable band values and returns a new immutable copy on
 * every change. append adds one point to each band, caps each band at 11 points, then calls
 * trimLeadingNulls to drop leading positions where every band is null, so the series begin at the
 * first real reading.
 */
package com.bribelia.module_func_device.data.models

import androidx.compose.runtime.Immutable

@Immutable
data class GlassesBandSeries(
    val delta: List<Float?> = emptyList(),
    val theta: List<Float?> = emptyList(),
    val alpha: List<Float?> = emptyList(),
    val beta: List<Float?> = emptyList(),
    val gamma: List<Float?> = emptyList(),
) {
    fun append(
        deltaValue: Float?,
        thetaValue: Float?,
        alphaValue: Float?,
        betaValue: Float?,
        gammaValue: Float?,
    ): GlassesBandSeries {
        // Each band keeps only its 11 most recent points.
        return GlassesBandSeries(
            delta = (delta + deltaValue).takeLast(11),
            theta = (theta + thetaValue).takeLast(11),
            alpha = (alpha + alphaValue).takeLast(11),
            beta = (beta + betaValue).takeLast(11),
            gamma = (gamma + gammaValue).takeLast(11),
        ).trimLeadingNulls()
    }

    /**
     * Records a gap in all bands; on series with no values yet, the trim removes it again, so gaps
     * only remain once real data exists.
     */
    fun appendNulls(): GlassesBandSeries {
        return append(null, null, null, null, null)
    }

    fun asBandLists(): List<List<Float?>> {
        return listOf(delta, theta, alpha, beta, gamma)
    }

    fun trimLeadingNulls(): GlassesBandSeries {
        // Scans only up to the shortest band so the index stays in range; bands built through
        // append always share one length.
        val size = asBandLists().minOf { it.size }
        // First index at which any band has a value; if none do, every shared index is dropped.
        val firstRealIndex = (0 until size).firstNotNullOfOrNull { index ->
            index.takeIf { idx -> asBandLists().any { series -> series[idx] != null } }
        } ?: size
        if (firstRealIndex == 0) return this
        return GlassesBandSeries(
            delta = delta.drop(firstRealIndex),
            theta = theta.drop(firstRealIndex),
            alpha = alpha.drop(firstRealIndex),
            beta = beta.drop(firstRealIndex),
            gamma = gamma.drop(firstRealIndex),
        )
    }

    fun hasData(): Boolean {
        return asBandLists().any { values -> values.any { it != null } }
    }
}
