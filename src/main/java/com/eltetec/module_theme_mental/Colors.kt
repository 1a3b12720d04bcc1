/*
 * Builds the module's Material 3 color palettes and a set of extra colors exposed as extension
 * properties on ColorScheme. Four ColorScheme values are created once at top level: two internal
 * ones (light and dark) and two public ones (a light variant and a dark variant). Each extension
 * property has a composable getter that checks isSystemInDarkTheme and returns an ARGB literal.
 * None of the getters reads its ColorScheme receiver, so the result is the same whichever scheme
 * it is called on, and only color14000000 returns different colors for light and dark.
 */
package com.eltetec.module_theme_mental

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val ColorScheme.color060B3E60: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x99060B3E) else Color(0x99060B3E)
    }

/**
 * Alpha 0x24 is 36 of 255, about 14% opacity black, and the dark branch is identical.
 */
val ColorScheme.color24000000: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x24000000) else Color(0x24000000)
    }


// Light color scheme
internal val lightScheme = lightColorScheme(
    primary = Color(0xFF00D2AF),
    onPrimary = Color.White,
    primaryContainer = Color(0xFF9FF4E3),
    onPrimaryContainer = Color(0xFF121E29),
    secondary = Color(0xFF00C2A1),
    onSecondary = Color.White,
    secondaryContainer = Color(0xFF95F5DF),
    onSecondaryContainer = Color(0xFF3C454E),
    tertiary = Color(0xFFFD6734),
    onTertiary = Color.White,
    tertiaryContainer = Color(0xFFFFDAD6),
    onTertiaryContainer = Color(0xFF6A727B),
    error = Color(0xFFFF0000),
    onError = Color.White,
    errorContainer = Color(0xFFFFDAD6),
    onErrorContainer = Color(0xFF410002),
    background = Color(0xFFF6F6F6),
    onBackground = Color(0xFF283452),
    surface = Color.White,
    onSurface = Color(0xFF283452),
    surfaceVariant = Color(0xFFF3F3F3),
    onSurfaceVariant = Color(0xFF7E8597),
    outline = Color(0xFFE8E8E8),
    outlineVariant = Color(0xFFF4F5F9),
    scrim = Color(0x99000000),
    inverseSurface = Color(0xFF2F3542),
    inverseOnSurface = Color(0xFFF5F7FF),
    inversePrimary = Color(0xFFB8C9FF),
    surfaceDim = Color(0xFFE8EAF2),
    surfaceBright = Color(0xFFF9FAFF),
    surfaceContainerLowest = Color.White,
    surfaceContainerLow = Color(0xFFF8FAFF),
    surfaceContainer = Color(0xFFF3F5FC),
    surfaceContainerHigh = Color(0xFFEDF0F9),
    surfaceContainerHighest = Color(0xFFE7EBF6),
)

// Dark color scheme
internal val darkScheme = darkColorScheme(
    primary = Color(0xFF4DDCC1),
    onPrimary = Color(0xFF003828),
    primaryContainer = Color(0xFF00513B),
    onPrimaryContainer = Color(0xFF9FF4E3),
    secondary = Color(0xFF4DD4B8),
    onSecondary = Color(0xFF003427),
    secondaryContainer = Color(0xFF004E3C),
    onSecondaryContainer = Color(0xFF95F5DF),
    tertiary = Color(0xFFFFB4AB),
    onTertiary = Color(0xFF680009),
    tertiaryContainer = Color(0xFF93000A),
    onTertiaryContainer = Color(0xFFFFDAD6),
    error = Color(0xFFFFB4AB),
    onError = Color(0xFF690005),
    errorContainer = Color(0xFF93000A),
    onErrorContainer = Color(0xFFFFDAD6),
    background = Color(0xFF191C23),
    onBackground = Color(0xFFE3E2E6),
    surface = Color(0xFF1E2128),
    onSurface = Color(0xFFE3E2E6),
    surfaceVariant = Color(0xFF23262F),
    onSurfaceVariant = Color(0xFF6A727B),
    outline = Color(0xFF8F909A),
    outlineVariant = Color(0xFF43474E),
    scrim = Color(0x99000000),
    inverseSurface = Color(0xFFE3E2E6),
    inverseOnSurface = Color(0xFF1E2128),
    inversePrimary = Color(0xFF00B598),
    surfaceDim = Color(0xFF101218),
    surfaceBright = Color(0xFF35383F),
    surfaceContainerLowest = Color(0xFF0F1218),
    surfaceContainerLow = Color(0xFF1B1E25),
    surfaceContainer = Color(0xFF1F2229),
    surfaceContainerHigh = Color(0xFF272A31),
    surfaceContainerHighest = Color(0xFF31343B),
)


/**
 * Matches lightScheme except for primary, primaryContainer, onPrimaryContainer, secondary and
 * secondaryContainer, which use blue tones. Every surface, error, tertiary and outline role is the
 * same literal as in lightScheme, so a change to one of those roles in lightScheme is not picked
 * up here.
 */
val highContrastLightColorScheme =
    lightColorScheme(
        primary = Color(0xFF6C92FF),
        onPrimary = Color.White,
        primaryContainer = Color(0xFF8FB0FF),
        onPrimaryContainer = Color(0xFF333333),
        secondary = Color(0xFF4D72EC),
        onSecondary = Color.White,
        secondaryContainer = Color(0xFF7DA1FF),
        onSecondaryContainer = Color(0xFF3C454E),
        tertiary = Color(0xFFFD6734),
        onTertiary = Color.White,
        tertiaryContainer = Color(0xFFFFDAD6),
        onTertiaryContainer = Color(0xFF6A727B),
        error = Color(0xFFFF0000),
        onError = Color.White,
        errorContainer = Color(0xFFFFDAD6),
        onErrorContainer = Color(0xFF410002),
        background = Color(0xFFF6F6F6),
        onBackground = Color(0xFF283452),
        surface = Color.White,
        onSurface = Color(0xFF283452),
        surfaceVariant = Color(0xFFF3F3F3),
        onSurfaceVariant = Color(0xFF7E8597),
        outline = Color(0xFFE8E8E8),
        outlineVariant = Color(0xFFF4F5F9),
        scrim = Color(0x99000000),
        inverseSurface = Color(0xFF2F3542),
        inverseOnSurface = Color(0xFFF5F7FF),
        inversePrimary = Color(0xFFB8C9FF),
        surfaceDim = Color(0xFFE8EAF2),
        surfaceBright = Color(0xFFF9FAFF),
        surfaceContainerLowest = Color.White,
        surfaceContainerLow = Color(0xFFF8FAFF),
        surfaceContainer = Color(0xFFF3F5FC),
        surfaceContainerHigh = Color(0xFFEDF0F9),
        surfaceContainerHighest = Color(0xFFE7EBF6),
    )

/**
 * Its tertiary and error roles equal darkScheme's. Its primary B8C9FF equals the inversePrimary of
 * both light schemes, and its inversePrimary 4D72EC equals highContrastLightColorScheme's
 * secondary. Its outline E8E8E8 is the same value the light schemes use.
 */
val darkMentalColorScheme =
    darkColorScheme(
        primary = Color(0xFFB8C9FF),
        onPrimary = Color(0xFF0A1F4D),
        primaryContainer = Color(0xFF1A3A7A),
        onPrimaryContainer = Color(0xFFD6E1FF),
        secondary = Color(0xFFA6C0FF),
        onSecondary = Color(0xFF002D6C),
        secondaryContainer = Color(0xFF2A4A8D),
        onSecondaryContainer = Color(0xFFD6E3FF),
        tertiary = Color(0xFFFFB4AB),
        onTertiary = Color(0xFF680009),
        tertiaryContainer = Color(0xFF93000A),
        onTertiaryContainer = Color(0xFFFFDAD6),
        error = Color(0xFFFFB4AB),
        onError = Color(0xFF690005),
        errorContainer = Color(0xFF93000A),
        onErrorContainer = Color(0xFFFFDAD6),
        background = Color(0xFF121212),
        onBackground = Color(0xFFE0E0E0),
        surface = Color(0xFF1E1E1E),
        onSurface = Color(0xFFE0E0E0),
        surfaceVariant = Color(0xFF2D2D2D),
        onSurfaceVariant = Color(0xFFB3B3B3),
        outline = Color(0xFFE8E8E8),
        outlineVariant = Color(0xFFA8AFBF),
        scrim = Color(0x99000000),
        inverseSurface = Color(0xFFE0E0E0),
        inverseOnSurface = Color(0xFF121212),
        inversePrimary = Color(0xFF4D72EC),
        surfaceDim = Color(0xFF141414),
        surfaceBright = Color(0xFF383838),
        surfaceContainerLowest = Color(0xFF0F0F0F),
        surfaceContainerLow = Color(0xFF1F1F1F),
        surfaceContainer = Color(0xFF242424),
        surfaceContainerHigh = Color(0xFF2E2E2E),
        surfaceContainerHighest = Color(0xFF393939),
    )

/**
 * Alpha 0x1A is 26 of 255, about 10% opacity. Several getters below share this alpha over
 * different RGB values.
 */
val ColorScheme.color1A000000: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x1A000000) else Color(0x1A000000)
    }

val ColorScheme.color260277DE: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x260277DE) else Color(0x260277DE)
    }

val ColorScheme.color1AE96A4B: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x1AE96A4B) else Color(0x1AE96A4B)
    }

val ColorScheme.color1AFEB13D: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x1AFEB13D) else Color(0x1AFEB13D)
    }

val ColorScheme.color1A4759FF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x1A4759FF) else Color(0x1A4759FF)
    }

val ColorScheme.color1A7D6BEA: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x1A7D6BEA) else Color(0x1A7D6BEA)
    }

val ColorScheme.Color1Aff3636: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x1Aff3636) else Color(0x1Aff3636)
    }

/**
 * Unlike its neighbors, this one is fully opaque: the value carries alpha FF, which the name
 * leaves out.
 */
val ColorScheme.color00DAE8: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF00DAE8) else Color(0xFF00DAE8)
    }

/**
 * Uses the same RGB as lightScheme's primary (00D2AF) at about 10% alpha. color2600D2AF and
 * color2400D2AF below use 0x26 (38/255, about 15%) and 0x24 (36/255, about 14%). These values stay
 * fixed in dark mode and do not follow darkScheme's primary 4DDCC1.
 */
val ColorScheme.color1A00D2AF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x1A00D2AF) else Color(0x1A00D2AF)
    }

val ColorScheme.color2600D2AF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x2600D2AF) else Color(0x2600D2AF)
    }

/**
 * This is the only getter whose branches differ. In dark theme it returns white at alpha 0x14 (20
 * of 255, about 8%), and in light theme it returns black at the same alpha, so the name describes
 * only the light-theme value.
 */
val ColorScheme.color14000000: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x14FFFFFF) else Color(0x14000000)
    }

val ColorScheme.color2400D2AF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x2400D2AF) else Color(0x2400D2AF)
    }

/**
 * Returns white at alpha 0x23 (35 of 255, about 14%) in light theme as well as dark.
 */
val ColorScheme.color23FFFFFF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x23FFFFFF) else Color(0x23FFFFFF)
    }

/**
 * All four channels are zero, so the color is fully transparent in both themes.
 */
val ColorScheme.color00000000: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x00000000) else Color(0x00000000)
    }

/**
 * Alpha 0x1A over RGB 4E8BD5 gives about 10% opacity, the same in both themes.
 */
val ColorScheme.color1A4E8BD5: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0x1A4E8BD5) else Color(0x1A4E8BD5)
    }
