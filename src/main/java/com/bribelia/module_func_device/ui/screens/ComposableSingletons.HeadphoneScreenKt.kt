/*
 * Holds one shared row-scope lambda that draws a fixed text label in the theme's medium18 style,
 * fitting content placed inside a Row.
 */
package com.bribelia.module_func_device.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import com.eltetec.module_theme_mental.medium18

internal object `ComposableSingletons$HeadphoneScreenKt` {
    internal val `lambda$-383725674`: @Composable RowScope.() -> Unit =
        { Text(text = "查看报告", style = MaterialTheme.typography.medium18) }
}
