package com.bribelia.module_gsy_player_kit

import android.app.Activity
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import com.bribelia.module_gsy_player_kit.custom_player.CustomLivePlaybackPlayer

/**
 * Holds the player, its views and the activity used when switching playback to fullscreen.
 */
internal class FullscreenPlayerEvent(
    val player: CustomLivePlaybackPlayer? = null,
    val landComposeView: ComposeView? = null,
    val playerXmlContainer: FrameLayout? = null,
    val fullscreenActivity: Activity?
)
