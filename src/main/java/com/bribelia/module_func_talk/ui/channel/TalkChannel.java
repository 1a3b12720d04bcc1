/*
 * Holds the talk channel names as constants; CHANNEL_HOME_PAGE is the only one, and INSTANCE is a
 * shared holder object with no state.
 */
package com.bribelia.module_func_talk.ui.channel;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(
   parameters = 1
)
public final class TalkChannel {
   public static final int $stable = 0;
   @NotNull
   public static final String CHANNEL_HOME_PAGE = "homepage";
   @NotNull
   public static final TalkChannel INSTANCE = new TalkChannel();
}
