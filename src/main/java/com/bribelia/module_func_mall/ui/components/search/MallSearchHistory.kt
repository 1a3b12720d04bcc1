/*
 * Renders a mall search-history block: a header row with a title and a delete icon, followed by a
 * wrapping flow of pill-shaped keyword tags. MallSearchHistory builds the layout and turns each
 * HistoryItem into a SearchHistoryTag, sending that tag's tap back through onItemClick with the
 * same item. The icon calls onClear. No state is kept here: the caller owns the list, so the block
 * disappears only when the caller supplies an empty list after clearing. A preview shows the
 * component inside the app theme with generated sample items.
 */
package com.bribelia.module_func_mall.ui.components.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.shape99
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_mall.data.models.MallSearchHistoryResponse
import com.bribelia.module_resource.R

/**
 * 商城搜索历史组件
 *
 * 展示搜索历史记录，支持点击和删除。
 *
 * @param modifier 修饰符，用于调整组件布局
 * @param list 历史记录列表
 * @param onItemClick 点击历史记录的回调
 * @param onClear 清空历史记录的回调
 */
@Composable
fun MallSearchHistory(
    modifier: Modifier = Modifier,
    list: List<MallSearchHistoryResponse.HistoryItem> = emptyList(),
    onItemClick: (MallSearchHistoryResponse.HistoryItem) -> Unit = {},
    onClear: () -> Unit = {},
) {
    // With an empty list nothing is emitted, not even the header, so the block takes up no space.
    if (list.isNotEmpty()) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 头部：标题和清空按钮
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "搜索历史",
                    color = MaterialTheme.colorScheme.onTertiaryContainer,
                    style = MaterialTheme.typography.bodySmall
                )
                // The tap target is a 16dp box, the same size as the icon. Unlike the tags, it
                // uses the standard clickable, so tapping it shows a ripple.
                Box(
                    modifier = Modifier
                        .size(16.dp)
                        .clickable { onClear() },
                    contentAlignment = Alignment.Center
                ) {
                    // The drawable is tinted with onSurfaceVariant, so its original colours are
                    // replaced by the theme colour.
                    Image(
                        painter = painterResource(R.drawable.ic_delete),
                        contentDescription = "删除",
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurfaceVariant)
                    )
                }
            }
            // 历史记录标签流式布局
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Tags follow list order, and FlowRow starts a new line when a row is full, with
                // 8dp gaps in both directions. Each lambda captures its own item, so a tap reports
                // exactly the entry that was touched.
                list.forEach { item ->
                    SearchHistoryTag(
                        text = item.keyword,
                        onClick = { onItemClick(item) }
                    )
                }
            }
        }
    }
}

@Composable
fun SearchHistoryTag(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Modifier order matters here. Clipping before background makes the fill follow the shape99
    // outline, and putting noRippleClickable before padding makes the padded area part of the
    // touch target.
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.shape99)
            .background(MaterialTheme.colorScheme.surface)
            .noRippleClickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@DevicePreviews
@Composable
fun MallSearchHistoryPreview() {
    AppTheme {
        Surface(modifier = Modifier.fillMaxSize()) {
            MallSearchHistory(
                list = List(5) {
                    // Because it runs from 0 to 4, the five items get ids 0 to 4, keywords 关键词0 to
                    // 关键词4, and searchTime strings "0" to "4".
                    MallSearchHistoryResponse.HistoryItem(
                        historyId = it,
                        keyword = "关键词$it",
                        searchTime = it.toString()
                    )
                },
                onItemClick = {},
                onClear = {}
            )
        }
    }
}
