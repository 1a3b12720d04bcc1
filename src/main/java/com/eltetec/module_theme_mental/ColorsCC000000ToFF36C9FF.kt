/*
 * Defines theme colours as read-only extension properties on the Material 3 ColorScheme, each
 * returning a fixed ARGB Color chosen by whether the system is in dark theme. Every getter calls
 * isSystemInDarkTheme, so each property is @Composable and can be read only during composition,
 * for example as MaterialTheme.colorScheme.colorFF0058FF. The receiver's own colours are never
 * read, so any ColorScheme instance yields the same results. The properties share no state, and
 * each read re-evaluates the theme check and builds a new Color value.
 */
package com.eltetec.module_theme_mental

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Composable colour properties of ColorScheme. Each one reads the dark-theme state,
// but only colorFF000000 gives a different colour in dark theme.
val ColorScheme.colorCC000000: Color
    /**
     * This annotation is required because isSystemInDarkTheme is itself composable, so reading
     * this property from a non-composable function or a plain lambda fails to compile.
     */
    @Composable
    get() {
        // Both branches hold the same value, so this colour is the same in either theme. Only
        // colorFF000000 differs. A dark variant is added by editing the first branch.
        return if (isSystemInDarkTheme()) Color(0xCC000000)
        else Color(0xCC000000)
    }

/**
 * The leading CC byte in a Color(Long) literal is alpha: 0xCC is 204, and 204 / 255 is 0.8, so
 * this colour and the other CC colours draw at 80% opacity over whatever lies beneath them.
 */
val ColorScheme.colorCC00D2AF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xCC00D2AF)
        else Color(0xCC00D2AF)
    }

val ColorScheme.colorCC080E16: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xCC080E16)
        else Color(0xCC080E16)
    }

val ColorScheme.colorCCFFFFFF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xCCFFFFFF)
        else Color(0xCCFFFFFF)
    }

/**
 * The name matches only the light-theme value, because the dark branch returns opaque white,
 * 0xFFFFFFFF, so this colour inverts with the system theme.
 */
val ColorScheme.colorFF000000: Color
    @Composable
    get() {
        // isSystemInDarkTheme reflects the device's UI mode from the current Configuration, not
        // any app-level theme flag, so an in-app theme choice does not switch this branch, while a
        // system change recomposes readers and yields the other value.
        return if (isSystemInDarkTheme()) Color(0xFFFFFFFF)
        else Color(0xFF000000)
    }

/**
 * This property and every one after it use alpha FF, which is 255, so the colour is fully opaque
 * and hides whatever is drawn under it.
 */
val ColorScheme.colorFF00164F: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF00164F)
        else Color(0xFF00164F)
    }

val ColorScheme.colorFF0058FF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF0058FF)
        else Color(0xFF0058FF)
    }

val ColorScheme.colorFF00A69A: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF00A69A)
        else Color(0xFF00A69A)
    }

val ColorScheme.colorFF00C2A1: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF00C2A1)
        else Color(0xFF00C2A1)
    }

val ColorScheme.colorFF00D2AF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF00D2AF)
        else Color(0xFF00D2AF)
    }

val ColorScheme.colorFF025CBD: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF025CBD)
        else Color(0xFF025CBD)
    }

val ColorScheme.colorFF0277DE: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF0277DE)
        else Color(0xFF0277DE)
    }

val ColorScheme.colorFF092119: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF092119)
        else Color(0xFF092119)
    }

val ColorScheme.colorFF0E3465: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF0E3465)
        else Color(0xFF0E3465)
    }

val ColorScheme.colorFF112422: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF112422)
        else Color(0xFF112422)
    }

val ColorScheme.colorFF121E29: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF121E29)
        else Color(0xFF121E29)
    }

val ColorScheme.colorFF13C8C2: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF13C8C2)
        else Color(0xFF13C8C2)
    }

val ColorScheme.colorFF1687FF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF1687FF)
        else Color(0xFF1687FF)
    }

val ColorScheme.colorFF17C3B2: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF17C3B2)
        else Color(0xFF17C3B2)
    }

val ColorScheme.colorFF1A54B4: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF1A54B4)
        else Color(0xFF1A54B4)
    }

val ColorScheme.colorFF1D2EA4: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF1D2EA4)
        else Color(0xFF1D2EA4)
    }

val ColorScheme.colorFF205F6A: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF205F6A)
        else Color(0xFF205F6A)
    }

val ColorScheme.colorFF20FFDA: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF20FFDA)
        else Color(0xFF20FFDA)
    }

val ColorScheme.colorFF271993: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF271993)
        else Color(0xFF271993)
    }

val ColorScheme.colorFF277C82: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF277C82)
        else Color(0xFF277C82)
    }

val ColorScheme.colorFF2FA37E: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF2FA37E)
        else Color(0xFF2FA37E)
    }

val ColorScheme.colorFF307DAC: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF307DAC)
        else Color(0xFF307DAC)
    }

/**
 * Equal red, green and blue bytes, 0x33 or 51 each, make this a neutral dark grey with no hue.
 */
val ColorScheme.colorFF333333: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF333333)
        else Color(0xFF333333)
    }

val ColorScheme.colorFF344258: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF344258)
        else Color(0xFF344258)
    }

val ColorScheme.colorFF366CFF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF366CFF)
        else Color(0xFF366CFF)
    }

/**
 * As with the others, the returned value comes only from the Color literal, and the hex in the
 * property name is never read by the code, so renaming or recolouring must keep the two aligned by
 * hand.
 */
val ColorScheme.colorFF36C9FF: Color
    @Composable
    get() {
        return if (isSystemInDarkTheme()) Color(0xFF36C9FF)
        else Color(0xFF36C9FF)
    }
