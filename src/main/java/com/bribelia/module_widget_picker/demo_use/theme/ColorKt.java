/*
 * Defines six theme colors as Compose color values, each converted once from an ARGB number when
 * the class loads, with a plain getter for each.
 */
package com.bribelia.module_widget_picker.demo_use.theme;

public final class ColorKt {
   /**
    * Color returns the packed long form of a Compose color rather than the ARGB input, so these
    * values should only be passed where Compose expects a color.
    */
   public static final long purple80 = androidx.compose.ui.graphics.ColorKt.Color(4291869951L);
   public static final long purpleGrey80 = androidx.compose.ui.graphics.ColorKt.Color(4291609308L);
   public static final long pink80 = androidx.compose.ui.graphics.ColorKt.Color(4293900488L);
   public static final long purple40 = androidx.compose.ui.graphics.ColorKt.Color(4284895396L);
   public static final long purpleGrey40 = androidx.compose.ui.graphics.ColorKt.Color(4284636017L);
   public static final long pink40 = androidx.compose.ui.graphics.ColorKt.Color(4286403168L);

   /**
    * Each getter returns the same precomputed value, and nothing in this class changes them.
    */
   public static final long getPink40() {
      return pink40;
   }

   public static final long getPink80() {
      return pink80;
   }

   public static final long getPurple40() {
      return purple40;
   }

   public static final long getPurple80() {
      return purple80;
   }

   public static final long getPurpleGrey40() {
      return purpleGrey40;
   }

   public static final long getPurpleGrey80() {
      return purpleGrey80;
   }
}
