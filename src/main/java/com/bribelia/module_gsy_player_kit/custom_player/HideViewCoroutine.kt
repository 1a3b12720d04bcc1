/*
 * Hides the player's findHideView view, but only while it is visible; view changes belong on the
 * main thread.
 */
package com.bribelia.module_gsy_player_kit.custom_player

import android.view.View

fun hideViewCoroutine(
    player: CustomLivePlaybackPlayer
) {
    if (player.findHideView()?.getVisibility() == View.VISIBLE) {
        player.findHideView()?.setVisibility(View.GONE)
    }
}
