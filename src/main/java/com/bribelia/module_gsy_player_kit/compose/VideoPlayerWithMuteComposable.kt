/*
 * Embeds a video player view in Compose and ties its pause, resume and release to the host
 * lifecycle. AndroidView's factory calls createMutePlayer, which builds and binds the view and
 * stores it in a remembered state holder. observePlayerLifecycle registers an observer that
 * forwards events through handlePlayerLifecycleEvent, and on dispose it removes the observer and
 * releases the player. Because the observer reads the player only from the shared state, lifecycle
 * events that arrive before the factory runs or after disposal do nothing.
 */
package com.bribelia.module_gsy_player_kit.compose

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bribelia.module_gsy_player_kit.custom_player.CustomLandingMuteVideoPlayer

/**
 * Composable video player bound to [CustomLandingMuteVideoPlayer]. Release on dispose.
 */

@Composable
fun VideoPlayerWithMuteComposable(
    videoUrl: String,
    modifier: Modifier = Modifier,
    coverUrl: String? = null,
    autoPlay: Boolean = true,
    resumeOnResume: Boolean = false,
    muted: Boolean = true,
    aspectRatio: Float = 16f / 9f,
    shape: Shape = RoundedCornerShape(0.dp)
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // A change to any of these keys discards the remembered state and the view, so the old effect
    // disposes and releases its player before a new one is built; muted and aspectRatio are not
    // keys, and a change to muted alone does not reach an existing player because the factory runs
    // once per key group.
    key(videoUrl, coverUrl, autoPlay, resumeOnResume) {
        // Shared by the factory, the lifecycle observer and the dispose step; it is null until the
        // view exists and again after disposal.
        val playerState = remember { mutableStateOf<CustomLandingMuteVideoPlayer?>(null) }

        val baseModifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .clip(shape)
            .background(Color.Black)

        AndroidView(
            modifier = baseModifier,
            factory = { context ->
                createMutePlayer(
                    videoUrl = videoUrl,
                    coverUrl = coverUrl,
                    autoPlay = autoPlay,
                    resumeOnResume = resumeOnResume,
                    muted = muted,
                    state = playerState,
                    context = context
                )
            }
        )

        // The cleanup runs on leaving composition, on replacement of the key group, or when the
        // lifecycle owner changes.
        DisposableEffect(lifecycleOwner) {
            observePlayerLifecycle(lifecycleOwner, playerState, resumeOnResume, this)
        }
    }
}

private fun createMutePlayer(
    videoUrl: String,
    coverUrl: String?,
    autoPlay: Boolean,
    resumeOnResume: Boolean,
    muted: Boolean,
    state: MutableState<CustomLandingMuteVideoPlayer?>,
    context: Context
): CustomLandingMuteVideoPlayer {
    // MATCH_PARENT makes the view fill the box sized by baseModifier.
    val player = CustomLandingMuteVideoPlayer(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        bindPlayer(
            videoUrl,
            coverUrl,
            autoPlay,
            resumeOnResume,
            muted
        )
    }
    // Publishing the player here is what lets lifecycle events and disposal reach it.
    state.value = player
    return player
}

private fun observePlayerLifecycle(
    lifecycleOwner: LifecycleOwner,
    state: MutableState<CustomLandingMuteVideoPlayer?>,
    resumeOnResume: Boolean,
    scope: DisposableEffectScope
): DisposableEffectResult = with(scope) {
    val observer = LifecycleEventObserver { _, event ->
        handlePlayerLifecycleEvent(state, resumeOnResume, event)
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    onDispose {
        // The observer is removed before release so that no pause or resume is sent to a released
        // player, and clearing the state makes any later read return early.
        lifecycleOwner.lifecycle.removeObserver(observer)
        state.value?.release()
        state.value = null
    }
}

private fun handlePlayerLifecycleEvent(
    state: MutableState<CustomLandingMuteVideoPlayer?>,
    resumeOnResume: Boolean,
    event: Lifecycle.Event
) {
    val v = state.value ?: return
    when (event) {
        // ON_PAUSE always pauses, but ON_RESUME resumes only when resumeOnResume is set; with the
        // default false, a player paused by backgrounding stays paused on return.
        Lifecycle.Event.ON_RESUME -> if (resumeOnResume) v.onVideoResume()
        Lifecycle.Event.ON_PAUSE  -> v.onVideoPause()
        else -> {}
    }
}
