/*
 * Runs when the effect leaves composition: it removes the lifecycle observer from the owner and
 * then releases the player. Because the observer is removed first, it receives no lifecycle events
 * once the player is released.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.bribelia.module_gsy_player_kit.custom_player.CustomOnlyMuteVideoPlayer

class VideoPlayerDisposable(
    val owner: LifecycleOwner,
    val observer: LifecycleEventObserver,
    val player:CustomOnlyMuteVideoPlayer
) : DisposableEffectResult{
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
        player.release()
    }
}
