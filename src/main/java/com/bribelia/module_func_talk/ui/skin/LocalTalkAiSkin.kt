package com.bribelia.module_func_talk.ui.skin

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The skin of the AI talk screens; without a provider above, the default skin.
 */
val LocalTalkAiSkin: ProvidableCompositionLocal<TalkAiSkin> = staticCompositionLocalOf { defaultSkin() }

fun defaultSkin(): TalkAiSkin = TalkAiSkinResolver.resolve(TalkAiSkinIds.DEFAULT)
