/*
 * Builds one FontFamily when the class is first loaded and exposes it through a static field and a
 * getter. The getter returns that same instance, so every caller shares one family object.
 */
package com.bribelia.module_business_base.compose_widget;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontKt;
import androidx.compose.ui.text.font.FontWeight;

import com.bribelia.module_business_base.R;

import org.jetbrains.annotations.NotNull;

/**
 * Every font entry passes the same R.font.eltetec resource. Only the weight differs: normal, bold
 * and extra-bold.
 */
public final class BebasFontKt {
    @NotNull
    public static final FontFamily bebasFontFamily = FontFamilyKt.FontFamily(FontKt.d(R.font.eltetec, FontWeight.Companion.getNormal(), 0, 0, 12, null), FontKt.d(R.font.eltetec, FontWeight.Companion.getBold(), 0, 0, 12, null), FontKt.d(R.font.eltetec, FontWeight.Companion.getExtraBold(), 0, 0, 12, null));

    @NotNull
    public static final FontFamily getBebasFontFamily() {
        return bebasFontFamily;
    }
}
