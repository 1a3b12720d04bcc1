/*
 * Builds the theme's Typography. Only the body1 style is overridden, with 16sp text, normal weight
 * and the default font family; every other style keeps its Material default.
 */
package com.bribelia.module_widget_banner.demo.theme;

import androidx.compose.material.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.NotNull;

public final class TypeKt {
    /**
     * The final mask 15871 has each bit from 0 to 13 set except bit 9. Only the tenth argument,
     * body1, is therefore taken, and all the nulls fall back to defaults.
     */
    @NotNull
    public static final Typography typography = new Typography(null, null, null, null, null, null, null, null, null, new TextStyle(0L, TextUnitKt.getSp(16), FontWeight.Companion.getNormal(), null, null, FontFamily.Companion.getDefault(), null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777177, null), null, null, null, null, 15871, null);

    @NotNull
    public static final Typography getTypography() {
        return typography;
    }
}
