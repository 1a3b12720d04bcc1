/*
 * Chooses a Material 3 color scheme and applies it to the given content. On Android 12 and later,
 * when dynamicColor is on, it uses the dynamic light or dark scheme from the context; otherwise it
 * uses one of the fixed schemes defined below. After each successful composition it copies the
 * scheme's primary color into the hosting activity's status bar.
 */
package com.bribelia.module_widget_picker.demo_use.theme

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat

private val DarkColorScheme = darkColorScheme(
    primary = Purple80,
    secondary = PurpleGrey80,
    tertiary = Pink80
)

private val LightColorScheme = lightColorScheme(
    primary = Purple40,
    secondary = PurpleGrey40,
    tertiary = Pink40
)

@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    // 动态配色：Android 12+ 可用；关闭可强制使用你的品牌色
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit
) {
    // Dynamic schemes need API 31 (S), so older devices always fall through to the fixed schemes,
    // whatever dynamicColor is set to.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            val context = LocalContext.current
            if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
        }
        darkTheme -> DarkColorScheme
        else -> LightColorScheme
    }

    // 同步状态栏颜色与内容区深浅色
    val view = LocalView.current
    // In layout preview the view's context is not an Activity, so skipping here keeps
    // updateStatusBar's cast from running there.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful recomposition, so the window follows the current
        // colorScheme and darkTheme values.
        SideEffect {
            updateStatusBar(view, colorScheme, darkTheme)
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography,
        content = content
    )
}

private fun updateStatusBar(view: View, scheme: ColorScheme, darkTheme: Boolean) {
    // The cast throws ClassCastException if the view's context is not itself an Activity, such as
    // a wrapped context.
    val window = (view.context as Activity).window
    // 简洁做法：让状态栏与 primary 一致（也可用 surface / surfaceVariant）
    window.statusBarColor = scheme.primary.toArgb()
    // The controller can be null, and then the status bar icon appearance is left as it is.
    ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars = darkTheme
}
