/*
 * Holds the scrolling wave display's timing constants, all in nanoseconds, along with its
 * smoothing and scaling constants. It also provides one fixed-factor linear interpolation step on
 * long values.
 */
package com.bribelia.module_func_device.ui.components;

public final class ScrollingWaveEngineKt {

    // MARK: - Engine Configuration Constants

    public static final long oneSecondNanos = 1000000000L;
    public static final long tickIntervalNanos = 1000000000L;
    public static final long idleTimeoutNanos = 5000000000L;
    public static final long maxSilenceNanos = 10000000000L;
    /** 平滑衰减因子: 越小拖尾越长 */
    public static final double lerpFactor = 0.15;
    public static final double scaleFactor = 2.0;
    public static final int bandCount = 3;
    public static final long fadeDurationNanos = 2500000000L;
    public static final double decayRatio = 0.75;

    /**
     * 平滑过渡：Lerp 函数
     */
    public static final long lerpSmoothed(long current, long target) {
        return lerp(current, target);
    }

    public static final long lerp(long a, long b) {
        // Moves a toward b by 15% of the gap and truncates toward zero: lerp(0, 100) gives 15, and
        // lerp(100, 0) gives 100 - 15 = 85.
        return a + (long) ((b - a) * lerpFactor);
    }
}
