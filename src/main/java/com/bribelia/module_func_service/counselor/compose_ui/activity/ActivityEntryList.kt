/*
 * Shows activity entries as a vertically scrolling list of tappable image banners.
 * ActivityEntryList sets up the lazy column, and buildEntryItems emits one ActivityEntryCard per
 * entry. Each card loads its image and reports taps back through onEntryClick with the tapped
 * entry. The preview renders the list with no entries.
 */
package com.bribelia.module_func_service.counselor.compose_ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse

/**
 * 用途描述   Activity 页的项目入口列表项。
 */
@Composable
fun ActivityEntryList(
    modifier: Modifier = Modifier,
    entries: List<ActivityPageResponse.EntryComponentData> = emptyList(),
    onEntryClick: (ActivityPageResponse.EntryComponentData) -> Unit = {}
) {
    // Items are composed lazily as they scroll into view, with 12dp of padding around the list and
    // 12dp between items.
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentPadding = PaddingValues(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The LazyColumn content scope is passed in explicitly so that item building can live in a
        // plain, non-composable helper.
        buildEntryItems(
            entries = entries,
            onEntryClick = onEntryClick,
            lazyListScope = this
        )
    }
}

@Composable
private fun ActivityEntryCard(
    modifier: Modifier = Modifier,
    data: ActivityPageResponse.EntryComponentData,
    onClick: () -> Unit
) {
    val shape = MaterialTheme.shapes.medium
    // A null image becomes an empty model, and the title serves as the accessibility description.
    // Crop scales the image to fill the full width and the 120dp height, cutting off whatever
    // overflows.
    AsyncImage(
        model = data.image.orEmpty(),
        contentDescription = data.title,
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp)
            .clip(shape)
            .noRippleClickable(onClick = onClick),
        contentScale = ContentScale.Crop
    )
}

/**
 * This helper must be called from inside a LazyColumn content block, because it adds items through
 * that block's scope.
 */
private fun buildEntryItems(
    entries: List<ActivityPageResponse.EntryComponentData>,
    onEntryClick: (ActivityPageResponse.EntryComponentData) -> Unit,
    lazyListScope: LazyListScope
) {
    with(lazyListScope) {
        items(
            count = entries.size,
            // Combine the position with the sub page key, or else the title, so every item key is unique
            key = { index -> "$index:${entries[index].subPageKey ?: entries[index].title}" }
        ) { index ->
            val data = entries[index]
            // The click lambda captures the entry itself, so callers receive the data and not just
            // an index.
            ActivityEntryCard(
                data = data,
                onClick = { onEntryClick(data) }
            )
        }
    }
}

@DevicePreviews
@Composable
private fun ActivityEntryListPreview() {
    AppTheme {
        // With the default empty list, the preview shows only the padded background.
        ActivityEntryList(
            modifier = Modifier.fillMaxWidth()
        )
    }
}
