package com.bribelia.module_func_device.ui.components

/** Per-metric history plus the cell-clock state the chart uses to pace and move smoothly. */
class BandSeriesState {
    val series: MutableList<Float?> = ArrayList()
    var snapshot: List<Float?> = emptyList()
    var latest: Float? = null
    var latestTimeNanos = 0L
    var cellStartNanos = 0L
    var samplePeriodNanos = 5_000_000_000L
    var hasLearnedPeriod = false
    var anchorValue: Float? = null
    var anchorTimeNanos = 0L

    /** Half the sample period, kept between 1 s and 2.5 s. */
    val cellDurationNanos: Long
        get() = (samplePeriodNanos / 2.0).toLong().coerceIn(1_000_000_000L, 2_500_000_000L)

    fun isFilled(slots: Int): Boolean = series.size >= slots

    fun apply(snapshot: List<Float?>, now: Long) {
        // An identical snapshot returns early, so repeated calls with the same data neither
        // reanchor the pen nor disturb the learned timing.
        if (snapshot == this.snapshot) return
        // Reseed when there is no history yet or the incoming snapshot is shorter than the previous one.
        val reset = series.isEmpty() || snapshot.size < this.snapshot.size
        val incoming = snapshot.lastOrNull()
        this.snapshot = snapshot
        if (reset) {
            series.clear(); series.addAll(snapshot)
            latest = incoming
            latestTimeNanos = now
            cellStartNanos = now
            anchorValue = incoming
            anchorTimeNanos = now
        } else {
            val dt = now - latestTimeNanos
            // Gaps under 1 s leave latestTimeNanos alone, so quick bursts are timed from the last
            // accepted update. Gaps over 10 s move the time but keep the learned period.
            if (dt >= 1_000_000_000L) {
                if (dt <= 10_000_000_000L) {
                    samplePeriodNanos = if (hasLearnedPeriod) {
                        ScrollingWaveEngineKt.lerpSmoothed(samplePeriodNanos, dt)
                    } else {
                        // The first usable gap is taken directly as the period; later gaps are
                        // blended in through lerpSmoothed.
                        dt.coerceIn(1_000_000_000L, 10_000_000_000L).also { hasLearnedPeriod = true }
                    }
                }
                latestTimeNanos = now
            }
            // The pen is reanchored before latest changes, so the drawn line continues from where
            // it is and then heads to the new value.
            reanchorPen(now)
            latest = incoming
        }
    }

    /** Once the current cell's duration has elapsed, appends the pen value and starts a new cell. */
    fun commitIfNeeded(now: Long, windowSeconds: Int) {
        if (series.isEmpty()) return
        if (now - cellStartNanos < cellDurationNanos) return
        val drawn = penValue(now)
        // Without a latest value the slot is stored as null, which leaves a gap in the history.
        series.add(if (latest == null) null else drawn)
        // Only windowSeconds + 3 slots are kept, dropping the oldest; a 60 s window keeps 63.
        val keep = windowSeconds + 3
        if (series.size > keep) series.subList(0, series.size - keep).clear()
        cellStartNanos = now
        anchorValue = series.lastOrNull()
        anchorTimeNanos = now
    }

    /**
     * Pen value lerping from [anchorValue] toward [latest] over the rest of the current cell,
     * or at least three quarters of a sample period.
     */
    fun penValue(now: Long): Float? {
        val target = latest ?: return anchorValue
        val anchor = anchorValue ?: return target
        // With a 5 s period the cell is 2.5 s, but eta is at least 3.75 s, so the pen may still be
        // moving when the next cell starts.
        val eta = maxOf(
            cellStartNanos + cellDurationNanos - anchorTimeNanos,
            (samplePeriodNanos * 0.75).toLong(),
        )
        if (eta <= 0L) return target
        val frac = ((now - anchorTimeNanos).toDouble() / eta.toDouble()).coerceIn(0.0, 1.0)
        return anchor + (target - anchor) * frac.toFloat()
    }

    /** 0..1 phase through the current cell. */
    fun phaseAt(now: Long): Float {
        // A cellStartNanos of zero means the state has never been seeded.
        if (cellStartNanos <= 0L) return 0f
        val cell = cellDurationNanos.takeIf { it > 0L } ?: return 0f
        return ((now - cellStartNanos).toDouble() / cell.toDouble()).coerceIn(0.0, 1.0).toFloat()
    }

    fun reanchorPen(now: Long) {
        anchorValue = penValue(now)
        anchorTimeNanos = now
    }
}
