/*
 * Supplies one shared composable lambda that draws a fixed single-line text tag. The tag uses
 * green 10sp text on a tinted resource background and has no parameters, so its text and colors
 * are the same at every call site.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelia.module_resource.R

/**
 * Modifier order matters here. The background comes before the padding, so the tinted area also
 * covers the 4dp side insets. defaultMinSize keeps the tag at least 28 by 16dp even when its text
 * measures smaller.
 */
internal object ChatItemTextForSendSingletons {
    // Single-line tag label with a tinted background
    val teacherTag: @Composable () -> Unit = {
        Text(
            "明师",
            Modifier
                .defaultMinSize(
                    minWidth = 28.dp,
                    minHeight = 16.dp,
                )
                .background(colorResource(R.color.mr_color_E5FAF7))
                .padding(start = 4.dp, end = 4.dp),
            textAlign = TextAlign.Start,
            maxLines = 1,
            style = TextStyle(
                color = colorResource(R.color.gx_text_primary_green_color),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
            )
        )
    }
}
