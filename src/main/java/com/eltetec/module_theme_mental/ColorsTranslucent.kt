/*
 * Supplies fixed translucent colors as @Composable extension getters on ColorScheme. Each getter
 * calls isSystemInDarkTheme, drops its result, and builds a Color from a hex literal whose digits
 * equal the property name. Being @Composable, the getters can be read only from composable code,
 * through any ColorScheme instance. Literals below 0x80000000 are Int and go to Color(Int). The
 * rest are Long and go to Color(Long), and both overloads read the same ARGB layout.
 */
package com.eltetec.module_theme_mental

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Each property name spells the ARGB hex it returns. The first byte is alpha, so 0x33 means
 * 51/255, about 20% opacity.
 */
val ColorScheme.color33000000: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // The receiver ColorScheme is never read, and the same value is returned in both light and
        // dark theme.
        return Color(0x33000000)
    }

val ColorScheme.color80000000: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // An alpha of 0x80 or higher overflows Int, so this literal is a Long and selects the
        // Color(Long) overload. That overload reads the low 32 bits as ARGB, giving 128/255, about
        // 50% black.
        return Color(0x80000000)
    }

val ColorScheme.colorB3000000: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0xB3 is 179/255, about 70% opacity.
        return Color(0xB3000000)
    }

val ColorScheme.color33FF3636: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0x33FF3636 fits in an Int, so this goes to the Color(Int) overload; its alpha byte is
        // the same 0x33 as in color33000000.
        return Color(0x33FF3636)
    }

val ColorScheme.color4D00D2AF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0x4D is 77/255, about 30% opacity; color3300D2AF and color2900D2AF share these RGB
        // digits and differ only in alpha.
        return Color(0x4D00D2AF)
    }

val ColorScheme.color3300D2AF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x3300D2AF)
    }


val ColorScheme.color4DFFFFFF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x4DFFFFFF)
    }

val ColorScheme.color66FFFFFF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0x66 is 102/255, which is 40% opacity.
        return Color(0x66FFFFFF)
    }

val ColorScheme.colorBFFFFFFF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0xBF is 191/255, about 75% white; since the top byte is above 0x7F, this literal is a
        // Long.
        return Color(0xBFFFFFFF)
    }

val ColorScheme.color80ACEDFF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x80ACEDFF)
    }

val ColorScheme.color66000000: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x66000000)
    }

val ColorScheme.color3FFFFFFF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0x3F is 63/255, just under 25% white. It is not the same value as color4DFFFFFF (0x4D,
        // 30%).
        return Color(0x3FFFFFFF)
    }

val ColorScheme.color59FFFFFF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0x59 is 89/255, about 35%, between color4DFFFFFF (30%) and color66FFFFFF (40%).
        return Color(0x59FFFFFF)
    }

val ColorScheme.color80FFFFFF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x80FFFFFF)
    }

val ColorScheme.color4D000000: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x4D000000)
    }

val ColorScheme.color33FFFFFF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x33FFFFFF)
    }

val ColorScheme.color26F2A65A: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0x26 is 38/255, about 15% opacity; the three getters that follow use the same alpha with
        // other RGB digits.
        return Color(0x26F2A65A)
    }

val ColorScheme.color261ED4CD: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x261ED4CD)
    }

val ColorScheme.color26FF752B: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x26FF752B)
    }

val ColorScheme.color265662CB: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x265662CB)
    }

val ColorScheme.color664E8BD5: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x664E8BD5)
    }

val ColorScheme.color80FFC8AD: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x80FFC8AD)
    }

val ColorScheme.color667D6BEA: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x667D6BEA)
    }

val ColorScheme.color2900D2AF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0x29 is 41/255, about 16%, the faintest of the three 00D2AF colors.
        return Color(0x2900D2AF)
    }

val ColorScheme.color66E5FAF7: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x66E5FAF7)
    }

val ColorScheme.color99FFFFFF: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0x99 is 153/255, 60% opacity, the same alpha as color99000000 and color99092119.
        return Color(0x99FFFFFF)
    }

val ColorScheme.color33FFAA00: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x33FFAA00)
    }

val ColorScheme.color4D4C4C4C: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        // 0x4D4C4C4C repeats 0x4C in R, G and B, giving a grey at about 30% opacity.
        return Color(0x4D4C4C4C)
    }

val ColorScheme.color99000000: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x99000000)
    }

val ColorScheme.color99092119: Color
    @Composable
    get() {
        isSystemInDarkTheme()
        return Color(0x99092119)
    }
