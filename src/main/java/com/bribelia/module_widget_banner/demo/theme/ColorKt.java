/*
 * Defines four colour constants and their getters. Each constant is the packed long that Compose's
 * Color returns for a 32-bit ARGB value, and the same value is returned on every call.
 */
package com.bribelia.module_widget_banner.demo.theme;

public final class ColorKt {
    /**
     * The argument is read as ARGB with alpha in the top byte. The result is Compose's packed
     * colour representation, not the raw input.
     */
    public static final long purple200 = androidx.compose.ui.graphics.ColorKt.Color(4290479868L);

    public static final long purple500 = androidx.compose.ui.graphics.ColorKt.Color(4284612846L);

    public static final long purple700 = androidx.compose.ui.graphics.ColorKt.Color(4281794739L);

    public static final long teal200 = androidx.compose.ui.graphics.ColorKt.Color(4278442693L);

    public static final long getPurple200() {
        return purple200;
    }

    public static final long getPurple500() {
        return purple500;
    }

    public static final long getPurple700() {
        return purple700;
    }

    public static final long getTeal200() {
        return teal200;
    }
}
