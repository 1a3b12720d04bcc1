/*
 * Builds one Material 3 Typography in the static initializer, overriding only its bodyLarge style
 * and leaving every other text style at the Material default.
 */
package com.bribelia.module_widget_picker.demo_use.theme;

import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.SystemFontFamily;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

public final class TypeKt {
   @NotNull
   public static final Typography typography;

   static {
      SystemFontFamily family = FontFamily.Companion.getDefault();
      FontWeight normal = FontWeight.Companion.getNormal();
      // Sizes are sp TextUnit values packed into longs, so the text scales with the user's font
      // size setting.
      long fontSize = TextUnitKt.getSp(16);
      long lineHeight = TextUnitKt.getSp(24);
      long letterSpacing = TextUnitKt.getSp(0.5);
      // body text style: default family, normal weight, 16sp / 24sp line height
      TextStyle bodyLarge = new TextStyle(0L, fontSize, normal, null, null, family, null, letterSpacing, null, null, null, 0L, null, null,
            null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
      // Only the tenth argument, bodyLarge, is supplied; the mask marks all the other arguments as
      // omitted, so Typography fills them with its own defaults.
      typography = new Typography(null, null, null, null, null, null, null, null, null, bodyLarge, null, null, null, null, null,
            32255, null);
   }

   @NotNull
   public static final Typography getTypography() {
      return typography;
   }
}
