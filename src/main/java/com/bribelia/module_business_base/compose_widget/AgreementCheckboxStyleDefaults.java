/*
 * Resolves the four colors of an agreement checkbox and wraps them in an AgreementCheckboxStyle.
 * Any color the caller left at its default is filled in from the current Material theme. Callers
 * reach the composable style method through the shared INSTANCE. Each bit of defaultMask decides
 * whether one color comes from the argument or from the theme.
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
public final class AgreementCheckboxStyleDefaults {
    public static final int $stable = 0;
    @NotNull
    public static final AgreementCheckboxStyleDefaults INSTANCE = new AgreementCheckboxStyleDefaults();

    @Composable
    @NotNull
    public final AgreementCheckboxStyle style_ro_MJ88(long uncheckedColor, long checkedColor, long checkmarkColor, long checkedBorderColor, @Nullable Composer composer, int changedFlags, int defaultMask) {
        long resolvedUncheckedColor;
        long resolvedCheckmarkColor;
        long finalUncheckedColor;
        long resolvedBorderColor;
        // Despite its name, changed holds only bit 1 of defaultMask, which means the unchecked
        // color was not supplied. Bits 2, 4 and 8 pick the checked, checkmark and border colors
        // the same way. Example: defaultMask 6 takes the unchecked and border colors from the
        // arguments, the checked color from the theme primary and the checkmark from
        // onPrimaryContainer.
        boolean changed = (defaultMask & 1) != 0;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        if (changed) {
            resolvedUncheckedColor = ColorsKt.getColorFFCDD0D4(materialTheme.getColorScheme(composer, themeStable), composer, 0);
        } else {
            resolvedUncheckedColor = uncheckedColor;
        }
        long resolvedCheckedColor = (defaultMask & 2) != 0 ? materialTheme.getColorScheme(composer, themeStable).getPrimary_0d7_KjU() : checkedColor;
        if ((defaultMask & 4) != 0) {
            resolvedCheckmarkColor = materialTheme.getColorScheme(composer, themeStable).getOnPrimaryContainer_0d7_KjU();
        } else {
            resolvedCheckmarkColor = checkmarkColor;
        }
        if ((defaultMask & 8) != 0) {
            resolvedBorderColor = materialTheme.getColorScheme(composer, themeStable).getPrimary_0d7_KjU();
            finalUncheckedColor = resolvedUncheckedColor;
        } else {
            finalUncheckedColor = resolvedUncheckedColor;
            resolvedBorderColor = checkedBorderColor;
        }
        // Trace events are emitted only while a Compose trace is running, and the start and end
        // calls must stay paired around the construction.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(845123394, changedFlags, -1, "com.bribelia.module_business_base.compose_widget.AgreementCheckboxStyleDefaults.style (AgreementCheckboxComponent.kt:58)");
        }
        AgreementCheckboxStyle agreementCheckboxStyle = new AgreementCheckboxStyle(finalUncheckedColor, resolvedCheckedColor, resolvedCheckmarkColor, resolvedBorderColor, null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return agreementCheckboxStyle;
    }
}
