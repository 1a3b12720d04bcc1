/*
 * Sets up three previews of VoiceBarKetchum. Each is kept as a composable lambda in a field of
 * this object, so each instance is made once and reused. Every preview draws the bar inside a
 * full-width box with a fixed background, 16 dp padding and top-start alignment. Only level,
 * isActive and inverted change between previews, and the colours always come from getActiveColor
 * and getInactiveColor.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object ComposableSingletonsVoiceBarKetchumKt {
  /**
   * composableLambdaInstance takes a key as its first argument, and each of the three fields here
   * passes a different key; the result is cast back to a plain composable function type.
   */
  internal val `lambda$1644969084`: @Composable () -> Unit =
      composableLambdaInstance(1644969084, false, @Composable {
      	 voiceBarPreview092Content()
      }) as @Composable () -> Unit

  internal val `lambda$2069123191`: @Composable () -> Unit =
      composableLambdaInstance(2069123191, false, @Composable {
      	 voiceBarPreviewZeroContent()
      }) as @Composable () -> Unit

  internal val `lambda$_1144979420`: @Composable () -> Unit =
      composableLambdaInstance(-1144979420, false, @Composable {
      	 voiceBarPreviewInvertedContent()
      }) as @Composable () -> Unit

  @Composable
  fun voiceBarPreview092Content() {
    // Background comes before padding in the modifier chain, so the fill also covers the 16 dp
    // inset around the bar.
    Box(modifier = Modifier
      .fillMaxWidth()
      .background(Color(0xFFF0F4F8))
      .padding(16.dp), contentAlignment = Alignment.TopStart, content = {
      VoiceBarKetchum(
        level = 0.92F,
        activeColor = getActiveColor(),
        inactiveColor = getInactiveColor(),
        isActive = true,
        inverted = false
      )
    })
  }

  @Composable
  fun voiceBarPreviewZeroContent() {
    // Uses the same frame as the 0.92 preview but with level 0.0 and isActive true, so the bar is
    // active with no level.
    Box(modifier = Modifier
      .fillMaxWidth()
      .background(Color(0xFFF0F4F8))
      .padding(16.dp), contentAlignment = Alignment.TopStart, content = {
      VoiceBarKetchum(
        level = 0.0F,
        isActive = true,
        inverted = false,
        activeColor = getActiveColor(),
        inactiveColor = getInactiveColor()
      )
    })
  }

  @Composable
  fun voiceBarPreviewInvertedContent() {
    // Here isActive is false and inverted is true, the only one of the three previews with either
    // setting.
    Box(modifier = Modifier
      .fillMaxWidth()
      .background(Color(0xFFF0F4F8))
      .padding(16.dp), contentAlignment = Alignment.TopStart, content = {
      VoiceBarKetchum(
        level = 0.0F,
        isActive = false,
        inverted = true,
        activeColor = getActiveColor(),
        inactiveColor = getInactiveColor()
      )
    })
  }
}
