/*
 * Resolves the checked track, unchecked track and thumb colors of a switch button and packs them
 * into SwitchButtonColors. Any color the caller left at its default is taken from the current
 * Material theme. Callers reach the composable colors method through the shared INSTANCE.
 */
package com.bribelia.module_business_base.compose_widget;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import com.eltetec.module_theme_mental.ColorsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class SwitchButtonDefaults {
    public static final int $stable = 0;
    @NotNull
    public static final SwitchButtonDefaults INSTANCE = new SwitchButtonDefaults();

    @Composable
    @NotNull
    public final SwitchButtonColors colors_RGew2ao(long checkedTrackColor, long uncheckedTrackColor, long thumbColor, @Nullable Composer composer, int changedFlags, int defaultMask) {
        long resolvedCheckedTrackColor;
        long finalCheckedTrackColor;
        long resolvedUncheckedTrackColor;
        // Bit 1 of defaultMask, stored in changed, selects the theme's getColorFFF86E40 value for
        // the checked track. Bit 2 selects getColor24000000 for the unchecked track, and bit 4
        // selects the theme surface for the thumb. Example: defaultMask 4 keeps both track
        // arguments and takes only the thumb color from the theme.
        boolean changed = (defaultMask & 1) != 0;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        if (changed) {
            resolvedCheckedTrackColor = ColorsKt.getColorFFF86E40(materialTheme.getColorScheme(composer, themeStable), composer, 0);
        } else {
            resolvedCheckedTrackColor = checkedTrackColor;
        }
        if ((defaultMask & 2) != 0) {
            resolvedUncheckedTrackColor = ColorsKt.getColor24000000(materialTheme.getColorScheme(composer, themeStable), composer, 0);
            finalCheckedTrackColor = resolvedCheckedTrackColor;
        } else {
            finalCheckedTrackColor = resolvedCheckedTrackColor;
            resolvedUncheckedTrackColor = uncheckedTrackColor;
        }
        long resolvedThumbColor = (defaultMask & 4) != 0 ? materialTheme.getColorScheme(composer, themeStable).getSurface_0d7_KjU() : thumbColor;
        // Trace start and end run only while tracing is active and bracket the construction, so
        // they must stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2110660279, changedFlags, -1, "com.bribelia.module_business_base.compose_widget.SwitchButtonDefaults.colors (SwtchButton.kt:98)");
        }
        SwitchButtonColors switchButtonColors = new SwitchButtonColors(finalCheckedTrackColor, resolvedUncheckedTrackColor, resolvedThumbColor, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return switchButtonColors;
    }
}
