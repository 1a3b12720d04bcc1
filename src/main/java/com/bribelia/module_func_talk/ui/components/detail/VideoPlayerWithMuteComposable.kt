/*
 * Shows a CustomLandingMuteVideoPlayer view in Compose, at full width in a black 16:9 frame, and
 * links its pause, resume and release to the host lifecycle. Inside the key block, a remembered
 * MutableState holder is shared by two parts. The AndroidView factory builds and binds the player
 * and stores it in the holder. A DisposableEffect registers an observer that reads the holder on
 * each lifecycle event. Disposal removes the observer, releases the player and clears the holder.
 */
package com.bribelia.module_func_talk.ui.components.detail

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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bribelia.module_gsy_player_kit.custom_player.CustomLandingMuteVideoPlayer

@Composable
fun VideoPlayerWithMuteComposable(
    videoUrl: String,
    modifier: Modifier = Modifier,
    coverUrl: String? = null,
    autoPlay: Boolean = true,
    playOnResume: Boolean = false,
    muted: Boolean = true
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new player is created whenever the source or playback flags change
    key(videoUrl, coverUrl, autoPlay, playOnResume) {
        // The holder is remembered inside key, so a key change drops it together with the old
        // player's state.
        val playerState = remember { mutableStateOf<CustomLandingMuteVideoPlayer?>(null) }
        AndroidView(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f)
                .clip(RoundedCornerShape(0.dp))
                .background(Color.Black),
            factory = { context ->
                createPlayer(videoUrl, coverUrl, autoPlay, playOnResume, muted, playerState, context)
            }
        )
        // This effect runs again when lifecycleOwner changes, so dispose detaches from the old
        // owner before the observer attaches to the new one.
        DisposableEffect(lifecycleOwner) {
            observeLifecycle(lifecycleOwner, playerState, playOnResume, this)
        }
    }
}

/**
 * This runs from the AndroidView factory. Since muted is read only here and is not part of the
 * key, its value is applied when the player is created.
 */
fun createPlayer(
    videoUrl: String,
    coverUrl: String?,
    autoPlay: Boolean,
    playOnResume: Boolean,
    muted: Boolean,
    playerState: MutableState<CustomLandingMuteVideoPlayer?>,
    context: Context
): CustomLandingMuteVideoPlayer {
    val player = CustomLandingMuteVideoPlayer(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        bindPlayer(
            videoUrl,
            coverUrl,
            autoPlay,
            playOnResume,
            muted
        )
        // Storing the view here lets onLifecycleEvent and dispose reach it. Until the factory has
        // run, the holder is null.
        playerState.value = this
    }
    return player
}

fun observeLifecycle(
    lifecycleOwner: LifecycleOwner,
    playerState: MutableState<CustomLandingMuteVideoPlayer?>,
    playOnResume: Boolean,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    val observer = LifecycleEventObserver { _, event ->
        onLifecycleEvent(playerState, playOnResume, event)
    }
    lifecycleOwner.lifecycle.addObserver(observer)
    // DisposableEffect calls dispose when the key block leaves composition or when lifecycleOwner
    // changes.
    return object : DisposableEffectResult {
        override fun dispose() {
            lifecycleOwner.lifecycle.removeObserver(observer)
            // Release happens before the holder is cleared, so this path releases an instance at
            // most once.
            playerState.value?.release()
            playerState.value = null
        }
    }
}

fun onLifecycleEvent(
    playerState: MutableState<CustomLandingMuteVideoPlayer?>,
    playOnResume: Boolean,
    event: Lifecycle.Event
) {
    // While the holder is null (the factory has not run yet, or the effect was disposed), every
    // event does nothing.
    playerState.value?.apply {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Pausing always happens, but resuming depends on playOnResume. With false, a
                // player paused on ON_PAUSE stays paused after ON_RESUME.
                if (playOnResume) {
                    onVideoResume()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                onVideoPause()
            }

            else -> {}
        }
    }
}
