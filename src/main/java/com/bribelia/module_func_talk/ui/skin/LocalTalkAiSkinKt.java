/*
 * Defines the composition local through which talk screens read their TalkAiSkin. A read with no
 * provider above it gets the skin resolved from the DEFAULT id. Because the local is static,
 * providing a new value recomposes the whole subtree below it.
 */
package com.bribelia.module_func_talk.ui.skin;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import org.jetbrains.annotations.NotNull;

public final class LocalTalkAiSkinKt {
   @NotNull
   public static final ProvidableCompositionLocal<TalkAiSkin> localTalkAiSkin = CompositionLocalKt.staticCompositionLocalOf(() -> defaultSkin());

   public static final TalkAiSkin defaultSkin() {
      return TalkAiSkinResolver.INSTANCE.resolve(TalkAiSkinIds.DEFAULT);
   }

   @NotNull
   public static final ProvidableCompositionLocal<TalkAiSkin> getLocalTalkAiSkin() {
      return localTalkAiSkin;
   }
}
