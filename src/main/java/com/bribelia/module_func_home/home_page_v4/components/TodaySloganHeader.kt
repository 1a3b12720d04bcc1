/*
 * Draws the top header of the Today home page: a logo image at the start and a slot supplied by
 * the caller at the end of the same full-width box. The modifier chain applies the caller's
 * modifier first, then the status-bar inset, then fixed padding. This places the row below the
 * system status bar and inside a 28dp start and 16dp end margin.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_resource.R

/**
 * Today 首页顶部的 Slogan Header：左侧为 Logo，右侧为 [content] 插槽。
 *
 * @param modifier  作用于外层容器的 Modifier（内部会再叠加 `statusBarsPadding` 与内边距）。
 * @param content   右侧操作区插槽。
 */
@Composable
fun TodaySloganHeader(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
) {
    // A Box lays out its children independently. The logo takes the CenterStart default from
    // contentAlignment, while the slot overrides it with its own CenterEnd alignment.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 28.dp, top = 16.dp, end = 16.dp, bottom = 12.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The model is a drawable resource id, not a URL. The height is fixed at 36dp, and
        // ContentScale.Inside only scales the image down, keeping its aspect ratio.
        AsyncImage(
            model = R.drawable.icon_top_slogan,
            contentDescription = "top slogan",
            modifier = Modifier.height(36.dp),
            contentScale = ContentScale.Inside,
        )
        // The inner Box wraps the slot so that several children passed in content stack at its
        // top-start corner.
        Box(
            modifier = Modifier.align(Alignment.CenterEnd),
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }
}

@DevicePreviews
@Composable
fun TodaySloganHeaderPreview() {
    AppTheme {
        // With the default empty slot, the preview shows the logo alone.
        TodaySloganHeader()
    }
}
