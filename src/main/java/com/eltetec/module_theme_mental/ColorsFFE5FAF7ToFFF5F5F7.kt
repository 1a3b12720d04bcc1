/*
 * Provides fixed colors as read-only composable extension properties on Material 3's ColorScheme,
 * so UI code reaches them through any color scheme instance. Each getter calls
 * isSystemInDarkTheme, chooses a branch and wraps a 32-bit hex literal in a Compose Color. The
 * getters share no state and need no call order, but they can run only inside a composition. The
 * receiver's own fields are never read.
 */
package com.eltetec.module_theme_mental

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The annotation targets the getter because a property has no body of its own to mark; without it,
 * the isSystemInDarkTheme call inside would not compile.
 */
@get:Composable
val ColorScheme.colorFFE5FAF7: Color
    get() = if (isSystemInDarkTheme()) {
        // The u suffix makes the literal a UInt, and toLong widens it with zero fill, so
        // 0xFFE5FAF7u becomes 4293262071, with the high 32 bits zero and the eight hex digits in
        // the low 32 bits, where Color(Long) reads them as ARGB.
        Color((0xFFE5FAF7u).toLong())
    } else {
        // Without the u, a hex literal above Int range would already be a Long; going through UInt
        // and toLong gives the same positive value.
        Color((0xFFE5FAF7u).toLong())
    }

/**
 * Nothing is cached: each read calls isSystemInDarkTheme again and builds a new Color, which is an
 * inline value class, so no object is allocated.
 */
@get:Composable
val ColorScheme.colorFFE6EAF1: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFE6EAF1u).toLong())
    } else {
        Color((0xFFE6EAF1u).toLong())
    }

@get:Composable
val ColorScheme.colorFFE8827D: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFE8827Du).toLong())
    } else {
        Color((0xFFE8827Du).toLong())
    }

@get:Composable
val ColorScheme.colorFFE96A4B: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFE96A4Bu).toLong())
    } else {
        Color((0xFFE96A4Bu).toLong())
    }

@get:Composable
val ColorScheme.colorFFEADBEB: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEADBEBu).toLong())
    } else {
        Color((0xFFEADBEBu).toLong())
    }

/**
 * This literal, 0xFFFFEAE0u, widens to 4294961888, which is still below 2^32, so the upper half of
 * the Long stays zero as in the other getters.
 */
@get:Composable
val ColorScheme.colorFFEAE0: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFFFEAE0u).toLong())
    } else {
        Color((0xFFFFEAE0u).toLong())
    }

@get:Composable
val ColorScheme.colorFFEB7BF5: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEB7BF5u).toLong())
    } else {
        Color((0xFFEB7BF5u).toLong())
    }

@get:Composable
val ColorScheme.colorFFEB9523: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEB9523u).toLong())
    } else {
        Color((0xFFEB9523u).toLong())
    }

@get:Composable
val ColorScheme.colorFFEBEBEB: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEBEBEBu).toLong())
    } else {
        Color((0xFFEBEBEBu).toLong())
    }

@get:Composable
val ColorScheme.colorFFEBEEF5: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEBEEF5u).toLong())
    } else {
        Color((0xFFEBEEF5u).toLong())
    }

@get:Composable
val ColorScheme.colorFFEBF2FF: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEBF2FFu).toLong())
    } else {
        Color((0xFFEBF2FFu).toLong())
    }

@get:Composable
val ColorScheme.colorFFEBFFFC: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEBFFFCu).toLong())
    } else {
        Color((0xFFEBFFFCu).toLong())
    }

@get:Composable
val ColorScheme.colorFFEC6565: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEC6565u).toLong())
    } else {
        Color((0xFFEC6565u).toLong())
    }

@get:Composable
val ColorScheme.colorFFECF8F6: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFECF8F6u).toLong())
    } else {
        Color((0xFFECF8F6u).toLong())
    }

@get:Composable
val ColorScheme.colorFFEE9CA7: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEE9CA7u).toLong())
    } else {
        Color((0xFFEE9CA7u).toLong())
    }

/**
 * Since only the receiver's type is used, the scheme from MaterialTheme or any other ColorScheme
 * instance returns the same Color here.
 */
@get:Composable
val ColorScheme.colorFFEEEEEE: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEEEEEEu).toLong())
    } else {
        Color((0xFFEEEEEEu).toLong())
    }

@get:Composable
val ColorScheme.colorFFEFF2F1: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFEFF2F1u).toLong())
    } else {
        Color((0xFFEFF2F1u).toLong())
    }

@get:Composable
val ColorScheme.colorFFF04DFF: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF04DFFu).toLong())
    } else {
        Color((0xFFF04DFFu).toLong())
    }

@get:Composable
val ColorScheme.colorFFF0F0F0: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF0F0F0u).toLong())
    } else {
        Color((0xFFF0F0F0u).toLong())
    }

@get:Composable
val ColorScheme.colorFFF0FCFA: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF0FCFAu).toLong())
    } else {
        Color((0xFFF0FCFAu).toLong())
    }

@get:Composable
val ColorScheme.colorFFF1F1F1: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF1F1F1u).toLong())
    } else {
        Color((0xFFF1F1F1u).toLong())
    }

@get:Composable
val ColorScheme.colorFFF2A65A: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF2A65Au).toLong())
    } else {
        Color((0xFFF2A65Au).toLong())
    }

@get:Composable
val ColorScheme.colorFFF3F3F3: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF3F3F3u).toLong())
    } else {
        Color((0xFFF3F3F3u).toLong())
    }

@get:Composable
val ColorScheme.colorFFF3F5F4: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF3F5F4u).toLong())
    } else {
        Color((0xFFF3F5F4u).toLong())
    }

@get:Composable
val ColorScheme.colorFFF48B5A: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF48B5Au).toLong())
    } else {
        Color((0xFFF48B5Au).toLong())
    }

@get:Composable
val ColorScheme.colorFFF48F7D: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF48F7Du).toLong())
    } else {
        Color((0xFFF48F7Du).toLong())
    }

@get:Composable
val ColorScheme.colorFFF4F3F8: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF4F3F8u).toLong())
    } else {
        Color((0xFFF4F3F8u).toLong())
    }

@get:Composable
val ColorScheme.colorFFF4F5F9: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF4F5F9u).toLong())
    } else {
        Color((0xFFF4F5F9u).toLong())
    }

/**
 * Traced the same way, 0xFFF5F5F7u is 4278190080 plus 16119287, giving 4294309367 as the Long
 * handed to Color.
 */
@get:Composable
val ColorScheme.colorFFF5F5F7: Color
    get() = if (isSystemInDarkTheme()) {
        Color((0xFFF5F5F7u).toLong())
    } else {
        Color((0xFFF5F5F7u).toLong())
    }
