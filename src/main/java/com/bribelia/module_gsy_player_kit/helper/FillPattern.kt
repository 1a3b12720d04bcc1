package com.bribelia.module_gsy_player_kit.helper

/**
 * How the picture fills the player, as GSYVideoType.setShowType takes it: the video's own ratio,
 * or the whole view with the picture cropped.
 */
enum class FillPattern(val value: Int) {
    SCREEN_TYPE_DEFAULT(0),
    SCREEN_SCREEN_TYPE_FULL(4)
}
