/*
 * Gives short tap feedback: click first asks the Activity's decor view for keyboard-tap haptics,
 * and only when no decor view is reached does it vibrate for 30 ms instead.
 */
package com.bribelia.module_business_base.helper

import android.app.Activity
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants

/**
 * 与系统一致的触感反馈，优先复用 [android.view.View.performHapticFeedback]，否则退回到振动。
 */
object VibrateFeedback {

    /** 当前界面主 View 上的系统 haptic */
    fun tryHapticFeedback(context: Context): Boolean =
        (context as? Activity)?.window?.decorView?.performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP
        ) != null

    fun click(context: Context) {
        if (tryHapticFeedback(context)) return
        vibrate(context, 30)
    }

    fun vibrate(context: Context, duration: Long = 50L) {
        // Returns silently when the vibrator service is absent or the device has no vibrator.
        val vibrator = context.applicationContext.getSystemService(Vibrator::class.java) ?: return
        if (!vibrator.hasVibrator()) return
        vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
