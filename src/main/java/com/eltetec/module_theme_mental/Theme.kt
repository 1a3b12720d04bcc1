/*
 * Wraps content in `MaterialTheme` with one of four colour schemes, or a scheme the caller passes
 * in, plus fixed shapes and typography.
 */
package com.eltetec.module_theme_mental

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.bribelia.module_base.AppKit

@Composable
fun AppTheme(
    darkTheme: Boolean = false,
    colorScheme: ColorScheme? = null,
    content: @Composable () -> Unit,
) {
    // An explicit scheme wins; otherwise pick by dark mode and app flavour
    val targetColorScheme = colorScheme ?: if (darkTheme) {
        if (AppKit.isGxMental()) {
            darkMentalColorScheme
        } else {
            darkDefaultColorScheme
        }
    } else {
        if (AppKit.isGxMental()) {
            lightMentalColorScheme
        } else {
            lightDefaultColorScheme
        }
    }
    CompositionLocalProvider() {
        // Shapes and typography stay the same whichever colour scheme is chosen.
        MaterialTheme(
            colorScheme = targetColorScheme,
            shapes = defaultShape,
            typography = defaultTypography,
            content = content
        )
    }
}
