/*
 * Hosts the AI talk screen in Compose and keeps the display awake only while the activity is in
 * the foreground. Before creation it destroys any RTCVideo engine that is still alive, ignoring
 * any failure from that call.
 */
package com.bribelia.module_func_talk.ui.activitys

import android.os.Bundle
import android.view.WindowManager
import androidx.compose.runtime.Composable
import com.bribelia.module_func_talk.ui.screens.TalkAiScreen
import com.ss.bytertc.engine.RTCVideo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkAiActivity : Hilt_TalkAiActivity() {

    var from: String? = null

    var scene: String? = ""

    @Composable
    override fun ComposeContent() {
        TalkAiScreen()
    }

    override fun beforeOnCreate(savedInstanceState: Bundle?) {
        super.beforeOnCreate(savedInstanceState)
        // An engine left over from an earlier page is destroyed before this one starts.
        try {
            // Any exception is swallowed so the activity is still created when there is no engine
            // to destroy or destroying it fails.
            RTCVideo.destroyRTCVideo()
        } catch (ignored: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag added here is cleared in onPause, so the screen never stays forced on after the
        // page leaves the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
