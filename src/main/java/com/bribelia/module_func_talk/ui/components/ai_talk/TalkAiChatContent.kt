/*
 * Renders chat messages in a LazyColumn, optionally preceded by a logo item, and keeps the list
 * scrolled toward the newest message. Separate LaunchedEffects scroll on a change of message
 * count, of the last message's content or resources, of scrollTarget, and of an integer scroll
 * request. That request lives in scrollState2, which each row receives through a
 * ScrollStateSetter; the effect turns a nonzero value into a pixel offset and then resets it to
 * zero. When both showLogoHeader and onTopVisibilityChanged are given, a snapshotFlow reports
 * whether the first list item is on screen, but only when that answer changes.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_talk.data.models.ChatMessage
import com.bribelia.module_func_talk.data.models.RoomResourceMapData
import com.bribelia.module_func_talk.ui.components.ai_talk.chat.ChatMessageRow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged

@Composable
fun TalkAiChatContent(
    messages: List<ChatMessage>,
    modifier: Modifier = Modifier,
    scrollTarget: Int = 0,
    showLogoHeader: Boolean = false,
    listState: LazyListState? = null,
    onTopVisibilityChanged: ((Boolean) -> Unit)? = null,
    onContentClick: ((String) -> Unit)? = null,
    breathing: Boolean = false
) {
    // A caller-supplied state lets the parent read or drive the same scroll position; otherwise a
    // locally remembered state is used.
    val scrollState = listState ?: rememberLazyListState()

    // Gives the index of the last item. The logo header sits at index 0, so messages shift down by
    // one. For example, 4 messages with a header gives 4, and without one gives 3; an empty list
    // gives 0.
    fun computeLastIndex(count: Int, includeTrailing: Boolean): Int {
        if (count <= 0) return 0
        return count - 1 + if (includeTrailing) 1 else 0
    }

    // Matches the type case-insensitively, so "IMG" and "Image" also count as images.
    fun hasImageResources(resources: List<RoomResourceMapData>): Boolean =
        resources.any { resource ->
            when (resource.type.lowercase()) {
                "img", "image" -> true
                else -> false
            }
        }

    LaunchedEffect(showLogoHeader, onTopVisibilityChanged, scrollState) {
        // The collection runs only if there is both a header to track and a callback to notify. If
        // either key changes, the effect restarts with the new values.
        if (!showLogoHeader || onTopVisibilityChanged == null) return@LaunchedEffect

        val isTopItemVisible: () -> Boolean = {
            val layoutInfo = scrollState.layoutInfo
            when {
                // An empty list, or one with no laid-out items yet, counts as top-visible. This
                // ensures the callback reports true before the first layout.
                layoutInfo.totalItemsCount == 0 -> true
                layoutInfo.visibleItemsInfo.isEmpty() -> true
                else -> layoutInfo.visibleItemsInfo.any { it.index == 0 }
            }
        }

        // snapshotFlow re-reads layoutInfo on every layout change. distinctUntilChanged forwards
        // only transitions, for example true then false as message 0 scrolls away.
        snapshotFlow { isTopItemVisible() }
            .distinctUntilChanged()
            .collect(TopItemVisibilityCollector(onTopVisibilityChanged))
    }

    // Runs when a message is added or removed, or when the header is toggled. This keeps the
    // newest message in view.
    LaunchedEffect(messages.size, showLogoHeader) {
        if (messages.isNotEmpty()) {
            scrollState.animateScrollToItem(
                index = computeLastIndex(messages.size, showLogoHeader)
            )
        }
    }

    // 滚动状态
    val scrollState2 = remember { mutableIntStateOf(0) }
    // Density and screen configuration are needed to convert the dp constants below into pixels.
    val density = LocalDensity.current
    val configuration = LocalConfiguration.current

    val lastMessage = messages.lastOrNull()
    // Collecting the last message's states makes streamed content or resource updates recompose
    // this function. The collected values then become keys of the next effect.
    val lastContentValue = lastMessage?.contentState
        ?.collectAsState()
        ?.value
    val lastResourcesValue = lastMessage?.resourceState
        ?.collectAsState()
        ?.value

    // 自动滚动到底部
    LaunchedEffect(lastContentValue, lastResourcesValue, showLogoHeader) {
        if (messages.isNotEmpty()) {
            val resources = lastResourcesValue.orEmpty()
            // When the last message carries an image resource, this effect skips the scroll
            // entirely. A text-only update scrolls with animation.
            val shouldAnimate = !hasImageResources(resources)
            if (shouldAnimate) {
                // If another key change arrives during the 50 ms wait, this coroutine is cancelled
                // and restarted, so bursts of updates trigger a single scroll.
                delay(50)
                scrollState.animateScrollToItem(
                    index = computeLastIndex(messages.size, showLogoHeader)
                )
            }
        }
    }

    // 处理滚动到特定位置
    LaunchedEffect(scrollState2.intValue, showLogoHeader) {
        // Zero means no pending request, so resetting to zero below makes the restarted effect do
        // nothing.
        if (scrollState2.intValue != 0) {
            delay(50)
            val count = messages.size
            if (count > 0) {
                delay(200)
                with(density) {
                    val screenHeight = configuration.screenHeightDp.dp
                        .toPx()
                        .toInt()
                    val jumpThreshold = 16.dp.toPx().toInt()
                    val itemSimilar = 200.dp.toPx().toInt()
                    // For example, at density 2 on a 640 dp screen: screenHeight is 1280,
                    // itemSimilar is 400 and jumpThreshold is 32. A request of 600 then gives
                    // -(600 + 400 - 1280 + 32) = 248 px.
                    val offsetValue = -(scrollState2.intValue + itemSimilar - screenHeight + jumpThreshold)
                    scrollState.scrollToItem(
                        index = computeLastIndex(count, showLogoHeader),
                        scrollOffset = offsetValue
                    )
                }
                // Clearing the request lets a later request with the same value trigger again,
                // because ScrollStateSetter ignores writes of the current value.
                scrollState2.intValue = 0
            }
        }
    }

    // scrollTarget 变化时滚动到最后一项
    LaunchedEffect(scrollTarget, showLogoHeader) {
        // Only a positive scrollTarget scrolls. Changing it back to 0 or to a negative value does
        // nothing.
        if (scrollTarget > 0 && messages.isNotEmpty()) {
            delay(50)
            scrollState.animateScrollToItem(
                index = computeLastIndex(messages.size, showLogoHeader)
            )
        }
    }

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = scrollState,
            horizontalAlignment = Alignment.Start
        ) {
            // This header item occupies index 0, which is why computeLastIndex adds one when
            // showLogoHeader is true.
            if (showLogoHeader) {
                item {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        AiTalkLogo(
                            size = 80.dp,
                            breathing = breathing
                        )
                    }
                }
            }

            // Keying by id keeps each row's remembered state attached to its message when items
            // shift. LazyColumn requires these ids to be unique.
            items(
                count = messages.size,
                key = { index -> messages[index].id }
            ) { index ->
                val message = messages[index]
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = if (message.fromAi) {
                        Arrangement.Start
                    } else {
                        Arrangement.End
                    }
                ) {
                    // Each row gets its own remembered setter, but every setter writes into the
                    // same scrollState2.
                    val scrollSetter = remember { ScrollStateSetter(scrollState2) }

                    ChatMessageRow(
                        message,
                        scrollSetter,
                        onContentClick
                    )
                }
            }
        }
    }
}

/**
 * Sample conversation for the previews, alternating user and AI messages with distinct ids.
 */
internal fun buildSampleMessages(): List<ChatMessage> = listOf(
    ChatMessage.create(
        "0001",
        "你好呀，请介绍下你自己吧",
        false
    ),
    ChatMessage.create(
        "0002",
        "您好呀！我叫小念，能陪你谈天说地，也能帮你出谋划策，不管是分享快垒，还是聊聊烦心事，我都在这陪着你呢。",
        true
    ),
    ChatMessage.create(
        "0003",
        "你好，小念，我是阿远，我有好多问题想问你，我是阿远，我有好多问题想问你，我是阿远，我有好多问题想问你，我是阿远，我有好多问题想问你，我是阿远，我有好多问题想问你",
        false
    ),
    ChatMessage.create(
        "0004",
        "我能回答，你问吧",
        true
    )
)

/**
 * Preview with the logo header and breathing animation, on a padded white background.
 */
@DevicePreviews
@Composable
fun TalkAiChatContentPreview() {
    AppTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            TalkAiChatContent(
                messages = buildSampleMessages(),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .heightIn(min = 240.dp),
                showLogoHeader = true,
                breathing = true
            )
        }
    }
}

@Composable
@Preview(
    name = "聊天 · 小智",
    widthDp = 360,
    heightDp = 640,
    showBackground = true
)
/**
 * Uses the defaults, so there is no header and no external list state.
 */
fun TalkAiChatContentKetchumPreview() {
    AppTheme {
        TalkAiChatContent(messages = buildSampleMessages())
    }
}

@Composable
@Preview(
    name = "聊天 · 小智 + 顶栏大Logo",
    widthDp = 360,
    heightDp = 640,
    showBackground = true
)
/**
 * Same as above, but with the logo header placed before the messages.
 */
fun TalkAiChatContentKetchumWithLeadingLogoPreview() {
    AppTheme {
        TalkAiChatContent(
            messages = buildSampleMessages(),
            showLogoHeader = true
        )
    }
}
