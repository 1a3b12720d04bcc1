/*
 * Helpers for the main-thread Handler; postMainDelayed drops any queued copy of the same runnable
 * before posting, so only the latest delay stands.
 */
package cn.ixvidex.jni.exts

import android.os.Handler
import android.os.Looper

val mainHandler = Handler(Looper.getMainLooper())

fun removeMainCallbacks(runnable: Runnable) = mainHandler.removeCallbacks(runnable)

fun postMainDelayed(delayMillis: Long, run: Runnable) {
    removeMainCallbacks(run)
    mainHandler.postDelayed(run, delayMillis)
}
