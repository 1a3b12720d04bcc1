/*
 * Renders a list of strings as small tag chips in a horizontally scrolling row, plus a device
 * preview. TaskTags lays out one TaskTag per entry with 8 dp gaps and top alignment. Each TaskTag
 * is a Box with the theme's outlineVariant background in the extraSmall shape and centred text.
 * The preview wraps sample tags in AppTheme so the theme values resolve.
 */
package com.bribelia.module_func_mall.ui.components.common

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.normal10
import com.bribelia.module_base.compose.DevicePreviews

/**
 * A row of tags with a horizontal scrolling behavior
 */
@Composable
internal fun TaskTags(
    modifier: Modifier = Modifier,
    tags: List<String>,
) {
    // The caller's modifier comes before horizontalScroll, and rememberScrollState keeps the
    // offset across recompositions.
    Row(
        modifier
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // An empty list gives an empty row; duplicate strings each render their own tag.
        tags.forEach { TaskTag(text = it) }
    }
}

@Composable
fun TaskTag(
    modifier: Modifier = Modifier,
    text: String
) {
    // Padding precedes height, so the text area is 16 dp and, with 1 dp above and below, the tag
    // is 18 dp tall.
    Box(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.outlineVariant,
                MaterialTheme.shapes.extraSmall,
            )
            .padding(horizontal = 4.dp, vertical = 1.dp)
            .height(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            style = MaterialTheme.typography.normal10
        )
    }
}

@Composable
@DevicePreviews
fun TaskTagsPreview() {
    // Rendered inside AppTheme so the MaterialTheme colours, shapes and the normal10 style come
    // from the app theme.
    AppTheme {
        TaskTags(tags = listOf("技能", "成长", "习惯", "干货", "方法"))
    }
}
