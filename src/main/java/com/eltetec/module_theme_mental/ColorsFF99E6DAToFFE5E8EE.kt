/*
 * Supplies fixed colours to Compose code as extension properties on the Material 3 ColorScheme,
 * each named after the hex of the colour it returns. Every getter is @Composable, calls
 * isSystemInDarkTheme to choose a branch, and builds a new Color from a 32-bit literal on each
 * read, keeping no state. Callers go through a scheme instance, for example
 * MaterialTheme.colorScheme.colorFFB2F1E7, although the getters never read the receiver.
 */
package com.eltetec.module_theme_mental

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Colour extension properties on ColorScheme; the dark and light variants currently share the same value.

val ColorScheme.colorFF99E6DA: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFF99E6DA) else Color(0xFF99E6DA)

/**
 * Color reads the literal as 0xAARRGGBB, so in 0xFFFF9D09 the first FF is alpha (fully opaque),
 * then red FF, green 9D and blue 09.
 */
val ColorScheme.colorFF9D09: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFFF9D09) else Color(0xFFFF9D09)

val ColorScheme.colorFFA84DE3: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFA84DE3) else Color(0xFFA84DE3)

val ColorScheme.colorFFA99CF1: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFA99CF1) else Color(0xFFA99CF1)

val ColorScheme.colorFFABB1B8: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFABB1B8) else Color(0xFFABB1B8)

val ColorScheme.colorFFAFB6BF: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFAFB6BF) else Color(0xFFAFB6BF)

val ColorScheme.colorFFB2F1E7: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFB2F1E7) else Color(0xFFB2F1E7)

/**
 * Because the getter calls a composable function, this property can only be read from composable
 * code, and reading it elsewhere does not compile.
 */
val ColorScheme.colorFFBABCC5: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFBABCC5) else Color(0xFFBABCC5)

val ColorScheme.colorFFBB9CA7: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFBB9CA7) else Color(0xFFBB9CA7)

val ColorScheme.colorFFC9D3FF: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFC9D3FF) else Color(0xFFC9D3FF)

val ColorScheme.colorFFCCCCCC: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFCCCCCC) else Color(0xFFCCCCCC)

val ColorScheme.colorFFCCF6EF: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFCCF6EF) else Color(0xFFCCF6EF)

val ColorScheme.colorFFCDD0D4: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFCDD0D4) else Color(0xFFCDD0D4)

val ColorScheme.colorFFD1F9F5: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFD1F9F5) else Color(0xFFD1F9F5)

/**
 * Equal red, green and blue bytes (D4 each) make this a neutral grey, as with CCCCCC, D6D6D6,
 * D9D9D9 and E5E5E5 here.
 */
val ColorScheme.colorFFD4D4D4: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFD4D4D4) else Color(0xFFD4D4D4)

val ColorScheme.colorFFD6D6D6: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFD6D6D6) else Color(0xFFD6D6D6)

val ColorScheme.colorFFD6F8F2: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFD6F8F2) else Color(0xFFD6F8F2)

val ColorScheme.colorFFD7FFF8: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFD7FFF8) else Color(0xFFD7FFF8)

val ColorScheme.colorFFD8FFFA: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFD8FFFA) else Color(0xFFD8FFFA)

val ColorScheme.colorFFD8FFFD: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFD8FFFD) else Color(0xFFD8FFFD)

val ColorScheme.colorFFD9D9D9: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFD9D9D9) else Color(0xFFD9D9D9)

/**
 * Putting different literals in the two branches would make the returned colour depend on the
 * system dark-theme setting seen during composition.
 */
val ColorScheme.colorFFDA5459: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFDA5459) else Color(0xFFDA5459)

val ColorScheme.colorFFDAEBF9: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFDAEBF9) else Color(0xFFDAEBF9)

val ColorScheme.colorFFDBF6F2: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFDBF6F2) else Color(0xFFDBF6F2)

val ColorScheme.colorFFDFF0FF: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFDFF0FF) else Color(0xFFDFF0FF)

val ColorScheme.colorFFE27033: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFE27033) else Color(0xFFE27033)

val ColorScheme.colorFFE2FDFF: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFE2FDFF) else Color(0xFFE2FDFF)

val ColorScheme.colorFFE5E5E5: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFE5E5E5) else Color(0xFFE5E5E5)

/**
 * The alpha byte is FF in every literal in this file, so none of these colours is translucent;
 * 0x80E5E8EE, for instance, would be about half opaque (128 of 255).
 */
val ColorScheme.colorFFE5E8EE: Color @Composable get() = if (isSystemInDarkTheme()) Color(0xFFE5E8EE) else Color(0xFFE5E8EE)
