package com.bribelia.module_gsy_player_kit.custom_player

import android.view.View

fun hideViewCoroutine(
    tmpc: CustomLivePlaybackPlayer
) {
    // Acts only when the view is visible; a null view is ignored.
    if (tmpc.findHideView()?.getVisibility() == View.VISIBLE) {
        tmpc.findHideView()?.setVisibility(View.GONE)
    }
}
