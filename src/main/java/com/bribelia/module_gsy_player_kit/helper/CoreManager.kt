package com.bribelia.module_gsy_player_kit.helper

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

/**
 * The player cores that PlayerFactory.setPlayManager can take.
 */
enum class CoreManager(val manager: Class<*>) {
    EXO_MANAGER(Exo2PlayerManager::class.java)
}
