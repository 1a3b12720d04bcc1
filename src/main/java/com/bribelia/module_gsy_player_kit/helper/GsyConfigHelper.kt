/*
 * Writes player settings into the GSYVideoPlayer library's global state: the playback core, the
 * matching cache manager, the display fill type and debug logging. playerGlobalConfig is the entry
 * point. It sets the default fill and the EXO core with ExoPlayerCacheManager, and turns debug
 * logging on only when AppKit.OPEN_CUSTOM_HOST_FLAG is set. These settings are process-wide, so a
 * later call overrides an earlier one.
 */
package com.bribelia.module_gsy_player_kit.helper

import com.bribelia.module_base.AppKit
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

object GsyConfigHelper {

    fun playerCoreMangerAndCache(coreManager: CoreManager) {
        PlayerFactory.setPlayManager(coreManager.manager)
        // The EXO core pairs with ExoPlayerCacheManager, and every other core uses
        // ProxyCacheManager.
        when (coreManager) {
            CoreManager.EXO_MANAGER -> {
                CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
            }

            else -> {
                CacheFactory.setCacheManager(ProxyCacheManager::class.java)
            }
        }
    }

    fun playerFillPattern(fillPattern: FillPattern) {
        GSYVideoType.setShowType(fillPattern.value)
    }

    fun playerGlobalConfig() {
        playerFillPattern(FillPattern.SCREEN_TYPE_DEFAULT)
        playerCoreMangerAndCache(CoreManager.EXO_MANAGER)
        if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
            Debuger.enable()
        } else {
            Debuger.disable()
        }
    }
}
