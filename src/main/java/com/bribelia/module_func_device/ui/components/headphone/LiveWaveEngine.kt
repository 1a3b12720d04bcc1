/*
 * Keeps a waveform scrolling at a steady rate while full sample lists arrive at irregular times.
 * config rebuilds the window from each new list, fills it while it is not yet full, or once it is
 * full queues only the newly added tail in pending. tick runs once per frame, turns elapsed time
 * into phase, and moves one point into committed for each whole sample. snapshot hands the result
 * to drawing.
 */
package com.bribelia.module_func_device.ui.components.headphone

/**
 * 在常驻折线上按固定采样率平滑推进实时波形。
 */
class LiveWaveEngine(
    private val windowSize: Int = WINDOW_POINTS,
    private val sampleRate: Double = SAMPLES_PER_SECOND,
    /** 增量推进的时间基准；默认 System.nanoTime()。 */
    private val timeSource: () -> Long = { System.nanoTime() }
) {
    /** 当前稳态窗内采样，老数据随新点从最左「漂走」。 */
    private val committed = mutableListOf<Float>()
    // Holds new samples waiting to be drawn; config caps it at windowSize by dropping the oldest.
    private val pending = ArrayDeque<Float>()
    private var lastSamples: List<Float> = emptyList()
    private var windowFilled = false
    private var phase = 0.0

    /** 当前连续静止的累计纳秒；超过 FLAT_BRIDGE_NANOS 后停止推进。 */
    private var flatNanos: Long = 0L
    // Zero means there is no time baseline yet.
    private var lastTickNanos: Long = 0L

    /**
     * 接收最新的完整采样序列；返回是否有变化需要重绘。
     * 两次 config 之间由 [tick] 在本地按 [sampleRate] 推进。
     */
    fun config(samples: List<Float>): Boolean {
        // An empty or shorter list starts over, so all state is rebuilt from it and it is not
        // aligned with the old list.
        if (samples.isEmpty() || samples.size < lastSamples.size) {
            lastSamples = samples
            pending.clear()
            phase = 0.0
            flatNanos = 0L
            // For example, 200 samples with windowSize 160 fill the window, and committed keeps
            // the last 160.
            windowFilled = samples.size >= windowSize
            committed.clear()
            // 非满窗：把已有点全部铺入。
            // 满窗：取最近的 windowSize 个点。
            committed.addAll(
                if (windowFilled) samples.takeLast(windowSize) else samples
            )
            // 无数据时把本地时钟归零，下次首帧重新取基准。
            if (committed.isEmpty()) lastTickNanos = 0L
            return true
        }

        // 增量路径：未满窗时直接铺入；满窗后只把新增尾段排入 pending。
        if (!windowFilled) {
            lastSamples = samples
            committed.clear()
            committed.addAll(samples)
            if (committed.size >= windowSize) {
                windowFilled = true
                phase = 0.0
                committed.clear()
                committed.addAll(samples.takeLast(windowSize))
            }
            return true
        }

        val shift = alignmentShift(samples)
        lastSamples = samples

        // Zero means the list is unchanged or no overlap was found, so nothing is queued and no
        // redraw is needed.
        if (shift <= 0) return false

        flatNanos = 0L  // 新数据到来，停止静止计时
        for (i in 0 until shift) {
            pending.add(samples[samples.size - shift + i])
        }
        while (pending.size > windowSize) pending.removeFirst()
        return true
    }

    /** 按流逝时间推进相位并补入点；返回 false 表示无需继续推进。 */
    fun tick(now: Long = timeSource()): Boolean {
        if (committed.isEmpty()) return false
        // 首帧无前置参考：以当前时间为基准，本帧推进量为 0。
        if (lastTickNanos == 0L) {
            lastTickNanos = now
        }
        // Backward clock steps count as 0, and long gaps are capped at 250 ms, so one tick adds at
        // most 10 samples at 40 per second.
        val dtNanos = (now - lastTickNanos).coerceIn(0L, MAX_FRAME_DELTA_NANOS)
        lastTickNanos = now

        if (pending.isEmpty()) {
            flatNanos += dtNanos
            // After 1.5 s with nothing queued, the line stops advancing.
            if (flatNanos >= FLAT_BRIDGE_NANOS) return false
        } else {
            flatNanos = 0L
        }

        // For example, a 25 ms frame at 40 samples per second adds exactly 1.0, which moves one
        // point.
        phase += dtNanos * sampleRate / NANOS_PER_SECOND
        var advanced = false
        while (phase >= 1.0) {
            phase -= 1.0
            // With nothing queued, the last value is repeated so the line keeps scrolling flat.
            val next = pending.removeFirstOrNull() ?: committed.last()
            committed += next
            advanced = true
        }
        if (advanced) {
            val trim = windowSize + OVERFLOW_POINTS
            // With the defaults this keeps at most 163 points.
            if (committed.size > trim) {
                committed.subList(0, committed.size - trim).clear()
            }
        }
        return true
    }

    /**
     * 计算新序列相对旧序列的「错位起点 i₀」即新增尾段长度，方法是：扫对齐
     * `lastSamples[i] == new[0] && lastSamples[i+1] == new[1] && lastSamples[i+2] == new[2]`
     * 的第一处出现 i₀。
     */
    private fun alignmentShift(newSamples: List<Float>): Int {
        if (newSamples == lastSamples) return 0
        // A longer list is taken as the old list plus a tail the size of the difference.
        if (newSamples.size > lastSamples.size) return newSamples.size - lastSamples.size
        val first = newSamples.firstOrNull() ?: return 0
        for (i in lastSamples.indices) {
            if (lastSamples[i] != first) continue
            val s1 = i + 1 < lastSamples.size && newSamples.size > 1 && lastSamples[i + 1] == newSamples[1]
            val s2 = i + 2 < lastSamples.size && newSamples.size > 2 && lastSamples[i + 2] == newSamples[2]
            // A match at i means the old list moved i places, so the last i new samples are fresh;
            // for example, old [a,b,c,d] and new [c,d,e,f] match at 2.
            if (s1 && s2) return i
        }
        return 0
    }

    // activeValue is the next queued sample, or the last committed one when nothing is queued.
    fun snapshot(): LiveWaveSnapshot = LiveWaveSnapshot(
        committed = committed.toList(),
        activeValue = if (committed.isEmpty()) null else pending.firstOrNull() ?: committed.last(),
        phase = phase.toFloat(),
        isPaperMode = windowFilled
    )

    companion object {
        const val WINDOW_POINTS = 160  // 稳态窗内采样数（40Hz 采样 · 4s 滚动）
        const val SAMPLES_PER_SECOND = 40.0   // 折线点以固定节奏从右侧补入（恒速：满屏 4s 走完）
        /** 持续无新数据多久后停止推进。 */
        const val FLAT_BRIDGE_NANOS = 1_500_000_000L
        /** 推进时每帧上限（250ms ≈ 10 个采样）。 */
        const val MAX_FRAME_DELTA_NANOS = 250_000_000L
        private const val NANOS_PER_SECOND = 1_000_000_000.0
        /**
         * [committed] 最多保留 `windowSize + OVERFLOW_POINTS` 个点，超出时从最左侧裁剪。
         */
        const val OVERFLOW_POINTS = 3
    }
}
