/*
 * Measures playback time on the monotonic elapsedRealtime clock: start opens a timed segment,
 * pause folds the open segment into accumulatedMillis, resume opens a new one, and
 * getIncrementAndReset drains whole seconds while keeping the sub-second rest. pause and resume do
 * nothing, and the drain returns 0, unless start has run since the last stop.
 */
package com.bribelia.module_func_course.homepage.helper;

import android.os.SystemClock;

import timber.log.Timber;

final public class PlayDurationTracker {
    public volatile boolean playing = false;
    public volatile long segmentStartMillis = 0L;
    public volatile long accumulatedMillis = 0L;
    public volatile boolean tracking = false;

    public void start() {
        segmentStartMillis = SystemClock.elapsedRealtime();
        accumulatedMillis = 0L;
        tracking = true;
        playing = true;
        Timber.Forest.d("PlayDurationTracker: 开始追踪");
    }

    public void pause() {
        if (tracking && playing) {
            long now = SystemClock.elapsedRealtime();
            // Clamped at zero so a segment start later than now never subtracts time.
            long delta = Math.max(now - segmentStartMillis, 0L);
            accumulatedMillis += delta;

            playing = false;
            Timber.Forest.d("PlayDurationTracker: 暂停计时，累积时长 = " + accumulatedMillis / 1000 + "秒");
        }
    }

    public void resume() {
        if (tracking && !playing) {
            segmentStartMillis = SystemClock.elapsedRealtime();
            playing = true;
            Timber.Forest.d("PlayDurationTracker: 恢复计时");
        }
    }

    /**
     * Unreported milliseconds are discarded, not returned.
     */
    public void stop() {
        segmentStartMillis = 0L;
        accumulatedMillis = 0L;
        tracking = false;
        playing = false;
        Timber.Forest.d("PlayDurationTracker: 停止追踪");
    }

    public boolean isActive() {
        return tracking;
    }

    public boolean isCurrentlyPlaying() {
        return tracking && playing;
    }

    public long getIncrementAndReset() {
        if (!tracking) {
            return 0;
        }

        long activeMillis = accumulatedMillis;
        if (playing && segmentStartMillis > 0) {
            long now = SystemClock.elapsedRealtime();
            long delta = Math.max(now - segmentStartMillis, 0L);
            activeMillis += delta;
            // Moving the segment start to now keeps this span from being counted again by a later
            // pause or drain. Example: 400 ms stored plus 1,700 ms open gives 2,100, which returns
            // 2 and keeps 100.
            segmentStartMillis = now;
        }

        accumulatedMillis = activeMillis % 1000;
        // Integer division drops the remainder. For example, 2,999 ms reports 2 s, and the 999 ms
        // is kept in accumulatedMillis and counted by the next call.
        long increment = activeMillis / 1000; // 直接提取秒数
        Timber.Forest.d("PlayDurationTracker: 增量时长 = " + increment + "秒");

        return increment;
    }
}
