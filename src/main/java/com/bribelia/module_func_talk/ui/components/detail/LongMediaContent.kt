/*
 * Shows a vertical list of landing-page media items, rendering each as a 16:9 video block or a
 * full-width image, and reports scroll progress upward. The main composable owns a LazyListState
 * that a snapshotFlow watches. Each scroll change is mapped by coerceScrollProgress to a 0..1
 * value and passed to onProgress. isVideo chooses the branch for each item, and a video with a
 * blank url falls back to LongMediaVideoEmptyHint. An empty list shows centered text and reports
 * progress 0.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.bribelia.module_business_base.compose_widget.LongImageItem
import com.bribelia.module_func_talk.data.models.AiInterviewGoodsDetailResponse

/**
 * 长图内容组件
 * 支持独立滚动与异步图片加载，并上抛滚动进度回调。
 *
 * 实现要点：
 * 1. 使用 [LazyColumn] 仅组合可见项
 * 2. 使用 nestedScrollInterop 与父级嵌套列表协同滚动
 */

@Composable
fun LongMediaContent(
    modifier: Modifier = Modifier,
    mediaList: List<AiInterviewGoodsDetailResponse.LandingPageComponentBean>,
    onProgress: (Float) -> Unit = {},
    emptyText: String = "暂无内容",
    emptyVideoHint: String = "视频地址为空"
) {
    val listState = rememberLazyListState()
    val connection = rememberNestedScrollInteropConnection()
    // 100dp converted to pixels for the current density. At density 3 this is 300px, the
    // first-item offset at which progress reaches 1.
    val progressThresholdPx = with(LocalDensity.current) { 100.dp.toPx() }

    // 将列表滚动位置转换为 0~1 的进度并回调
    LaunchedEffect(listState) {
        // snapshotFlow re-runs this read when the list index or offset changes. It emits only when
        // the result differs from the previous value, so onProgress is not called again for the
        // same progress.
        snapshotFlow { listState.coerceScrollProgress(progressThresholdPx) }
            .collect { progress -> onProgress(progress) }
    }

    if (mediaList.isEmpty()) {
        // Keyed on Unit, so it runs once when the empty branch enters composition and resets the
        // consumer to 0.
        LaunchedEffect(Unit) { onProgress(0f) }
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = emptyText,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Returning here skips the LazyColumn, so listState is never attached to a list while
        // mediaList is empty.
        return
    }

    // 使用 LazyColumn 进行懒加载，仅组合可见的图片项
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(connection),
        state = listState
    ) {
        // The index keeps keys unique even when two items share type, url and cover, which
        // LazyColumn requires. Null fields appear in the key as the text "null".
        itemsIndexed(
            items = mediaList,
            key = { index, item ->
                "${index}_${item.type}_${item.data?.url}_${item.data?.cover}"
            }
        ) { _, item ->
            if (isVideo(item)) {
                // A blank url counts as missing, so the item shows the empty-video hint instead of
                // a player.
                val videoUrl = item.data?.url?.takeIf { it.isNotBlank() }
                // A null background url is passed to AsyncImage as an empty string.
                val bgUrl = item.data?.backgroundImgUrl
                if (videoUrl != null) {
                    // 背景图铺满 16:9 区域，视频播放器叠加其上
                    LongMediaVideoBackground(
                        modifier = Modifier.fillMaxWidth(),
                        url = bgUrl ?: ""
                    ) {
                        // muted defaults to true and autoplay to false when the item data leaves
                        // them null.
                        VideoPlayerWithMuteComposable(
                            videoUrl = videoUrl,
                            modifier = Modifier
                                .padding(horizontal = 33.dp)
                                .fillMaxWidth(),
                            coverUrl = item.data?.cover,
                            muted = item.data?.muted ?: true,
                            autoPlay = item.data?.autoplay ?: false
                        )
                    }
                } else {
                    LongMediaVideoEmptyHint(
                        modifier = Modifier.fillMaxWidth(),
                        text = emptyVideoHint
                    )
                }
            } else {
                // 非视频项按图片展示：宽度占满
                val imageUrl = item.data?.url?.takeIf { it.isNotBlank() }
                // An image item without a usable url renders nothing, but it still takes a slot
                // and a key in the list.
                if (imageUrl != null) {
                    LongImageItem(
                        imageUrl = imageUrl,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * Any item past the first counts as fully scrolled. Within the first item, progress grows linearly
 * with its offset. With a 300px threshold, an offset of 150px gives 0.5 and an offset of 450px is
 * clamped to 1.
 */
private fun LazyListState.coerceScrollProgress(thresholdPx: Float): Float = when {
    firstVisibleItemIndex > 0 -> 1f
    else -> (firstVisibleItemScrollOffset / thresholdPx).coerceIn(0f, 1f)
}

private fun isVideo(bean: AiInterviewGoodsDetailResponse.LandingPageComponentBean): Boolean {
    val type = bean.type
    // The match ignores case, so "VIDEO" and "Video" both count, and a null type is treated as an
    // image.
    return type != null && type.equals("video", ignoreCase = true)
}

@Composable
private fun LongMediaVideoBackground(
    modifier: Modifier = Modifier,
    url: String,
    content: @Composable BoxScope.() -> Unit
) {
    // aspectRatio sets the height from the width, so the box is 9/16 of the row width. FillBounds
    // stretches the background image to that box without keeping its own proportions.
    Box(
        modifier = modifier.aspectRatio(16f / 9f),
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = url,
            contentDescription = "视频背景图片",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // Drawn after the image, so the player stacks on top and is centered by the box alignment.
        content()
    }
}

@Composable
private fun LongMediaVideoEmptyHint(modifier: Modifier = Modifier, text: String) {
    // Uses the same 16:9 box as the video background, so an item with an empty url keeps the
    // height of a playable video.
    Box(
        modifier = modifier
            .aspectRatio(16f / 9f)
            .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
