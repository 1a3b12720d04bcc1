/*
 * Renders the backend media components as one full-width scrolling column, where video entries get
 * a player or an empty-video hint on an optional parsed background, and image entries get a
 * long-image item. A snapshotFlow over the list state turns scroll position into a 0..1 progress
 * value and sends it to onProgress. An empty list shows placeholder text instead and reports 0.
 * parseHexColor supplies the video container colour, and the empty hint copies the player's
 * padding, ratio and shape so both fill the same box.
 */
package com.bribelia.module_func_service.counselor.compose_ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.LongImageItem
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityComponent
import com.bribelia.module_gsy_player_kit.compose.VideoPlayerWithMuteComposable

/**
 * 活动详情媒体内容（纯 Compose）：展示后端下发的视频/图片列表，单列全宽。
 * 视频来自 video_data(url/cover/muted/autoplay/background_color)，图片来自 image_data.url。
 *
 * @param modifier 外层 Modifier（如 padding、background、height）
 * @param list 后端下发的 component.list，每项含 type(image/video)、image_data、video_data
 * @param onProgress 滚动进度回调，取值 0..1（首项滚出 100dp 或越过首项即为 1）
 * @param emptyText 列表为空时的占位文案，由调用方传入资源（默认「暂无内容」）
 * @param videoEmptyHint 视频地址为空时的提示文案（默认「视频地址为空」）
 */
@Composable
fun ActivityMediaContent(
    modifier: Modifier = Modifier,
    list: List<ActivityComponent> = emptyList(),
    onProgress: (Float) -> Unit = {},
    emptyText: String = "暂无内容",
    videoEmptyHint: String = "视频地址为空"
) {
    val listState = rememberLazyListState()
    val nestedScrollConnection = rememberNestedScrollInteropConnection()
    // The 100dp threshold is converted with the current density, so at density 3 it becomes 300px.
    val thresholdPx = with(LocalDensity.current) { 100.dp.toPx() }

    // Keyed on listState, so one collector runs for the lifetime of this list state, and
    // snapshotFlow emits only when the computed value changes.
    LaunchedEffect(listState) {
        snapshotFlow {
            val index = listState.firstVisibleItemIndex
            val offset = listState.firstVisibleItemScrollOffset
            // Example: at index 0 with offset 150 and a 300px threshold this gives 0.5, and any
            // first visible index above 0 pins it to 1.
            if (index > 0) 1f else (offset / thresholdPx).coerceIn(0f, 1f)
        }.collect { onProgress(it) }
    }

    if (list.isEmpty()) {
        // Runs once when the empty branch enters composition, so the caller sees progress reset to
        // 0.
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
        // Returning here means the LazyColumn is not composed, so listState is never attached to a
        // list.
        return
    }
    LazyColumn(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection),
        state = listState
    ) {
        items(
            count = list.size,
            key = { i ->
                val (type, url, cover) = if (list[i].type == "video") {
                    Triple("video", list[i].getVideoData()?.url, list[i].getVideoData()?.cover)
                } else {
                    Triple("image", list[i].getImageData()?.url, null)
                }
                "${i}_${type}_${url}_${cover}"
            }
        ) { i ->
            val item = list[i]
            if (item.type == "video") {
                val video = item.getVideoData()
                // A missing or blank URL becomes null, which selects the empty-hint branch below.
                val url = video?.url?.takeIf { it.isNotBlank() }
                // Parsing reruns only when the colour string changes, and a null result falls back
                // to the surface colour.
                val bgColor = remember(video?.backgroundColor) { parseHexColor(video?.backgroundColor) }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(bgColor ?: MaterialTheme.colorScheme.surface),
                    contentAlignment = Alignment.TopStart
                ) {
                    if (url != null) {
                        VideoPlayerWithMuteComposable(
                            videoUrl = url,
                            modifier = Modifier
                                .padding(horizontal = 12.dp)
                                .fillMaxWidth(),
                            coverUrl = video?.cover,
                            muted = video?.muted ?: true,
                            autoPlay = video?.autoplay ?: false,
                            resumeOnResume = false,
                            aspectRatio = 1.7817259f,
                            shape = MaterialTheme.shapes.large
                        )
                    } else {
                        ActivityMediaVideoEmptyHint(
                            modifier = Modifier.fillMaxWidth(),
                            text = videoEmptyHint
                        )
                    }
                }
            } else {
                // An image entry with a missing or blank URL emits nothing for its row.
                val url = item.getImageData()?.url?.takeIf { it.isNotBlank() }
                if (url != null) {
                    LongImageItem(
                        imageUrl = url,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * The preview uses the default empty list, so it shows the emptyText placeholder.
 */
@DevicePreviews
@Composable
private fun ActivityMediaContentPreview() {
    AppTheme {
        ActivityMediaContent()
    }
}


/**
 * 视频地址为空时的占位提示（后端未下发 url 时展示）
 */
@Composable
private fun ActivityMediaVideoEmptyHint(
    modifier: Modifier = Modifier,
    text: String
) {
    Box(
        modifier = modifier
            .padding(horizontal = 12.dp)
            .fillMaxWidth()
            .aspectRatio(1.7817259f)
            .clip(MaterialTheme.shapes.large)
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

/**
 * 解析后台下发的 background_color 为 Compose Color。
 * 支持 #RRGGBB 格式（如 #4A90E2），其他格式返回 null（不给容器设置背景）。
 */
private fun parseHexColor(colorString: String?): Color? {
    if (colorString.isNullOrBlank()) return null
    // removePrefix strips at most one leading "#", so "##4A90E2" is left with 7 characters and
    // fails the length check.
    val hex = colorString.removePrefix("#")
    // Only six hex digits pass this check, so "#FFF" or an eight-digit ARGB string returns null.
    if (hex.length != 6) return null
    return runCatching {
        // An opaque FF alpha is prepended, so "4A90E2" becomes 0xFF4A90E2, and toInt keeps that
        // 32-bit pattern. Non-hex characters throw inside runCatching and yield null.
        Color(("FF" + hex).toLong(16).toInt())
    }.getOrNull()
}
