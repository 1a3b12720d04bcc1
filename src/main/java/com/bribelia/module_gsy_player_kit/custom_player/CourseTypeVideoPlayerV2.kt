package com.bribelia.module_gsy_player_kit.custom_player

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CourseTypeVideoPlayerV2 {
    private var brightnessDialog: View? = null

    private class HideViewTask(private val player: CourseTypeVideoPlayerV2) {
        fun run() {
            // Only hides a dialog that is currently visible; a null dialog is skipped.
            if (player.brightnessDialog?.visibility == View.VISIBLE) {
                player.brightnessDialog?.visibility = View.GONE
            }
        }
    }

    private class DelayedHideTask(private val player: CourseTypeVideoPlayerV2) {
        /**
         * Waits two seconds, then switches to the main thread because view visibility must be
         * changed there.
         */
        suspend fun run() {
            delay(2000)
            withContext(Dispatchers.Main) {
                HideViewTask(player).run()
            }
        }
    }
}
