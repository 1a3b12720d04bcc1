/*
 * Collects the skin id strings in one place; LocalTalkAiSkinKt resolves DEFAULT to build the
 * fallback skin that is used when no skin is provided.
 */
package com.bribelia.module_func_talk.ui.skin;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class TalkAiSkinIds {
   public static final int $stable = 0;
   @NotNull
   public static final String ASH_KETCHUM = "ash_ketchum";
   @NotNull
   public static final String DEFAULT = "default";
   @NotNull
   public static final String XIAO_BING = "xiaoBing";
   @NotNull
   public static final TalkAiSkinIds INSTANCE = new TalkAiSkinIds();
}
