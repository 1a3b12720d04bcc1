/*
 * Waits two seconds, then switches to the main dispatcher so hideViewCoroutine can change the
 * player's view.
 */
package com.bribelia.module_gsy_player_kit.custom_player

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun delayedHideCoroutine(
    player: CustomLivePlaybackPlayer
) {
    delay(2000) // 延迟两秒钟
    withContext(Dispatchers.Main) {
        hideViewCoroutine(player)
    }
}
