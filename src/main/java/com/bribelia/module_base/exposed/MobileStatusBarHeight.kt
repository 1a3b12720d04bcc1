/*
 * Compose modifiers that pad the top by AppKit's status bar height and the bottom by its
 * navigation bar height, converting those pixel values to dp with the current LocalDensity.
 */
package com.bribelia.module_base.exposed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.bribelia.module_base.AppKit

@Composable
fun Modifier.mobileStatusTopHeight(): Modifier {
    val density = LocalDensity.current
    return padding(top = density.run { AppKit.appStatusBarHeight.toDp() })
}

@Composable
fun Modifier.mobileNavigationBottomHeight(): Modifier {
    val density = LocalDensity.current
    return padding(bottom = density.run { AppKit.appNavigationBarHeight.toDp() })
}
