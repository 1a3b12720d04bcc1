/*
 * Draws a section heading row: a bold 16sp title at the start and, only when showMore is true, a
 * "more" icon pushed to the row's end that runs onClick without a ripple. The function returns
 * before building any layout when title is null or blank, so callers can pass raw data and nothing
 * is drawn for an empty title. The preview wraps the title in AppTheme so that the MaterialTheme
 * color lookup resolves.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.R

/**
 * 文件描述: Discover V3 通用分区标题与更多入口。
 *
 * 使用场景:
 * - 分区标题与可选“更多”入口统一复用的组件。
 */

/*
分区标题与可选“更多”入口。

使用场景:
- 大部分分区标题与“更多”入口统一复用的组件。
 */
@Composable
internal fun DiscoverV3SectionTitle(
    modifier: Modifier = Modifier,
    title: String?,
    showMore: Boolean = false,
    onClick: () -> Unit = {},
) {
    // 标题为空或空白时不渲染
    if (title.isNullOrBlank()) return
    // fillMaxWidth is appended after the caller's modifier, so the weighted Spacer below has spare
    // width to fill and can push the icon to the end.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // title is smart-cast to a non-null String here because of the early return above.
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // With showMore false, only the title is laid out and onClick is never attached to
        // anything.
        if (showMore) {
            // 将“更多”入口推到行尾
            Spacer(modifier = Modifier.weight(1f))
            // Only this inner row receives taps, so clicking the title does nothing, and
            // fillMaxHeight lets the tap area stretch beyond the icon's 28dp when the row allows
            // it.
            val clickModifier =
                Modifier
                    .fillMaxHeight()
                    .noRippleClickable(onClick = onClick)
            Row(
                modifier = clickModifier,
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // A local drawable resource is passed as the AsyncImage model, and
                // ContentScale.Fit keeps its aspect ratio inside the 51x28dp box.
                AsyncImage(
                    model = R.drawable.icon_more_activity,
                    contentDescription = "更多测评",
                    modifier = Modifier.size(51.dp, 28.dp),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }
}

/**
 * The preview shows the icon variant with showMore set to true.
 */
@Preview(showBackground = true)
@Composable
private fun DiscoverV3SectionTitlePreview() {
    AppTheme {
        DiscoverV3SectionTitle(title = "标题", showMore = true)
    }
}
