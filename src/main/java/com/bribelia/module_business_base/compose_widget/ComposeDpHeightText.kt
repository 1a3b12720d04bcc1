/*
 * Renders Material3 text whose line height is given in dp rather than sp, converting it with the
 * current LocalDensity before passing it to Text.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun ComposeDpHeightText(dpHeight: Dp,textDesc: String, modifier: Modifier) {
    Text(
        text = textDesc, modifier = modifier,
        lineHeight = with(LocalDensity.current) {
            // toSp divides by both density and font scale, so the line height keeps the same dp
            // size whatever the user's font size setting.
            dpHeight.toSp()
        })
}

@Composable
fun ComposeDpHeightWrapperText(dpHeight: Dp,textDesc: String, modifier: Modifier) {
    val lineHeightDp = with(LocalDensity.current) {
        dpHeight.toSp()
    }
    Box (contentAlignment = Alignment.TopStart){
    }
    Text(
        text = textDesc, modifier = modifier,
        lineHeight = lineHeightDp)

}
