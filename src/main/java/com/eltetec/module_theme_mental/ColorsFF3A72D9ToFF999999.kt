/*
 * Extends the Material 3 ColorScheme with read-only color properties. Each property picks between
 * a dark-theme value and a light-theme value when it is read, by calling isSystemInDarkTheme. The
 * receiver scheme is never read, so callers get the same color through any scheme instance, such
 * as MaterialTheme.colorScheme. For every property shown, both branches hold the same literal, so
 * the result does not change with the system theme.
 */
package com.eltetec.module_theme_mental

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val ColorScheme.colorFF3A72D9: Color
    @Composable get() {
        // The first branch is the dark-theme color and the second is the light-theme one.
        // Color(Long) reads each literal as 0xAARRGGBB.
        return if (isSystemInDarkTheme()) Color(0xFF3A72D9) else Color(0xFF3A72D9)
    }


val ColorScheme.colorFF3C454E: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF3C454E) else Color(0xFF3C454E)
    }


val ColorScheme.colorFF3CA2EA: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF3CA2EA) else Color(0xFF3CA2EA)
    }


val ColorScheme.colorFF3CA4FF: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF3CA4FF) else Color(0xFF3CA4FF)
    }


val ColorScheme.colorFF40D3A4: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF40D3A4) else Color(0xFF40D3A4)
    }


val ColorScheme.colorFF428AFF: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF428AFF) else Color(0xFF428AFF)
    }


val ColorScheme.colorFF4483F2: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF4483F2) else Color(0xFF4483F2)
    }


val ColorScheme.colorFF45D08C: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF45D08C) else Color(0xFF45D08C)
    }


val ColorScheme.colorFF4759FF: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF4759FF) else Color(0xFF4759FF)
    }


val ColorScheme.colorFF4CCCBD: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF4CCCBD) else Color(0xFF4CCCBD)
    }


val ColorScheme.colorFF4DD4BD: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF4DD4BD) else Color(0xFF4DD4BD)
    }


val ColorScheme.colorFF4E8BD5: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF4E8BD5) else Color(0xFF4E8BD5)
    }


val ColorScheme.colorFF5292FF: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF5292FF) else Color(0xFF5292FF)
    }


val ColorScheme.colorFF53A5EE: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF53A5EE) else Color(0xFF53A5EE)
    }


/**
 * Both branches return 0xFFFF5429, and the property name holds only the last six hex digits of
 * that literal. A search by the full literal will not match the name.
 */
val ColorScheme.colorFF5429: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFFFF5429) else Color(0xFFFF5429)
    }


val ColorScheme.colorFF5662CB: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF5662CB) else Color(0xFF5662CB)
    }


val ColorScheme.colorFF57C755: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF57C755) else Color(0xFF57C755)
    }


val ColorScheme.colorFF5AD3FF: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF5AD3FF) else Color(0xFF5AD3FF)
    }


val ColorScheme.colorFF5AFFF7: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF5AFFF7) else Color(0xFF5AFFF7)
    }


val ColorScheme.colorFF5DC69B: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF5DC69B) else Color(0xFF5DC69B)
    }


val ColorScheme.colorFF666666: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF666666) else Color(0xFF666666)
    }


val ColorScheme.colorFF69EBD5: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF69EBD5) else Color(0xFF69EBD5)
    }


val ColorScheme.colorFF6A727B: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF6A727B) else Color(0xFF6A727B)
    }


val ColorScheme.colorFF6DA8F6: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF6DA8F6) else Color(0xFF6DA8F6)
    }


val ColorScheme.colorFF72767E: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF72767E) else Color(0xFF72767E)
    }


val ColorScheme.colorFF75DAFB: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF75DAFB) else Color(0xFF75DAFB)
    }


val ColorScheme.colorFF7D6BEA: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF7D6BEA) else Color(0xFF7D6BEA)
    }


val ColorScheme.colorFF7F88FF: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF7F88FF) else Color(0xFF7F88FF)
    }


val ColorScheme.colorFF8B7CE8: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF8B7CE8) else Color(0xFF8B7CE8)
    }


/**
 * Color is a Compose value class that wraps a packed long. Each read builds the value from the
 * literal again, so no state is shared between properties or between reads.
 */
val ColorScheme.colorFF999999: Color
    @Composable get() {
        return if (isSystemInDarkTheme()) Color(0xFF999999) else Color(0xFF999999)
    }
