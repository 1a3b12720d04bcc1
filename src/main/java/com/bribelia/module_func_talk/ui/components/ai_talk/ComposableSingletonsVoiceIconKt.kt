/*
 * Sets up three VoiceIcon previews, at levels 0.0, 0.5 and 1.0. Each is kept as a composable
 * lambda in an object field, so each instance is made once and reused, and each lambda only calls
 * its matching content function.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsVoiceIconKt {
  internal val `lambda$1942214618`: @Composable () -> Unit =
      composableLambdaInstance(1942214618, false, @Composable {
      	 voiceIconPreview000Content()
      }) as @Composable () -> Unit

  internal val `lambda$_1694425018`: @Composable () -> Unit =
      composableLambdaInstance(-1694425018, false, @Composable {
      	 voiceIconPreview100Content()
      }) as @Composable () -> Unit

  internal val `lambda$_875468861`: @Composable () -> Unit =
      composableLambdaInstance(-875468861, false, @Composable {
      	 voiceIconPreview050Content()
      }) as @Composable () -> Unit

  /**
   * Together, the levels 0.0, 0.5 and 1.0 give the low end, midpoint and high end of the values
   * passed to VoiceIcon in these previews.
   */
  @Composable
  fun voiceIconPreview000Content() {
    VoiceIcon(level = 0.0F)
  }

  @Composable
  fun voiceIconPreview100Content() {
    VoiceIcon(level = 1.0F)
  }

  @Composable
  fun voiceIconPreview050Content() {
    VoiceIcon(level = 0.5F)
  }
}
