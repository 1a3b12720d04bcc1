package com.bribelia.module_func_device.ui.components

/**
 * Owns per-band [BandSeriesState] and reads the time source for the scrolling wave panels.
 */
class ScrollingWaveEngine(
    internal val bandCount: Int,
    internal val windowSamples: Int,
    private val timeSource: () -> Long = { System.nanoTime() },
) {
    // One state per band. The count is fixed at construction.
    internal val states = Array(bandCount) { BandSeriesState() }

    /** Feeds each band the last [windowSamples] samples of its list. */
    fun apply(samplesList: List<List<Float?>>) {
        // Read once, so every band in this call shares the same timestamp.
        val now = timeSource()
        for (i in 0 until states.size) {
            // Lists beyond bandCount are ignored, and bands with no list keep their previous
            // state.
            if (i < samplesList.size) {
                states[i].apply(samplesList[i].takeLast(windowSamples), now)
            }
        }
    }

    /** Lets every band commit pending data at the current time. */
    fun commitIfNeeded() {
        val now = timeSource()
        states.forEach { it.commitIfNeeded(now, windowSamples) }
    }

    val allSeriesEmpty: Boolean
        get() = states.all { it.series.isEmpty() }

    val hasPenTarget: Boolean
        get() = states.any { it.latest != null }

    val hasSeriesData: Boolean
        get() = states.any { it.series.any { v -> v != null } }

    /** Immutable per-band snapshots for rendering. */
    internal fun renderStates(): List<BandRenderState> {
        // One timestamp for all bands keeps their pen and phase in step.
        val now = timeSource()
        return states.map { state ->
            BandRenderState(
                vertices = state.series.toList(),
                penValue = state.latest?.let { state.penValue(now) },
                phase = state.phaseAt(now),
                isFilled = state.isFilled(windowSamples),
            )
        }
    }
}
