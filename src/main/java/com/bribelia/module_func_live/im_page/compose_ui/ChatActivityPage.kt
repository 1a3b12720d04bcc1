/*
 * Builds the customer service chat screen in Compose. ChatActivityPage collects the message list
 * and the new-message state from the view model and creates the list state and a set of
 * MutableState flags. It hands all of them to ChatActivityConstraintContent, which lays out the
 * screen and writes the flags back. Two effects react to that shared state: one brings the list to
 * its latest message, the other watches the list's top. The remaining functions draw single
 * message kinds inside a shared padded row, and draw the input bar.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_func_live.im_page.mvvm.viewmodel.ChatPageViewModel
import com.bribelia.module_func_live.live_page.compose_ui.ChatItemTextNotice
import com.bribelia.module_resource.R
import kotlin.jvm.internal.Ref

/**
 * 客服会话页: title bar, the message list and the input bar, laid out by
 * [ChatActivityConstraintContent]. The messages come from [ChatPageViewModel]; a page of history is
 * loaded whenever the list rests at its top, so the latest ones load when the page opens.
 */
@Composable
fun ChatActivityPage(
    onBack: () -> Unit,
    vm: ChatPageViewModel,
    updateMsgPageList: () -> Unit,
) {
    // Each emitted list recomposes the page, and its size is also a key of the scroll effect
    // below.
    val messages by vm.chatMessageListUiData.collectAsState()
    // Wraps the newest list in a State whose identity stays the same across recompositions, so the
    // content can read the current messages through it.
    val messagesState = rememberUpdatedState(messages)
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // Owned here and shared by reference with both the layout and the top-of-list collector.
    val showLoading = remember { mutableStateOf(false) }
    // Another part of the screen sets this to true to ask for focus to be dropped; the check below
    // handles and resets it.
    val hideKeyboard = remember { mutableStateOf(false) }
    // Starts true, so the first batch of messages also brings the list to its end.
    val autoScroll = remember { mutableStateOf(true) }
    val atBottom = remember { mutableStateOf(true) }
    val sent = remember { mutableStateOf(false) }
    val loadEnabled = remember { mutableStateOf(true) }
    // The collected value is itself a mutable state; its value is read as a key and cleared by the
    // effect below.
    val newMessage by vm.newMessageFlow.collectAsState()

    // Clearing focus hides the soft keyboard, and resetting the flag in the same pass makes it
    // happen once per request.
    if (hideKeyboard.value) {
        LocalFocusManager.current.clearFocus()
        hideKeyboard.value = false
    }
    // A new message (sent or received) brings the list to its end.
    LaunchedEffect(newMessage.value, messages.size) {
        // The effect restarts when the flag or the list size changes. It scrolls if a message was
        // flagged or auto-scroll is on, e.g. 20 messages growing to 21 with autoScroll true
        // scrolls even without the flag.
        if (newMessage.value || autoScroll.value) {
            ScrollToLatestLambda(vm, listState)
            // Clearing the flag changes a key, so the effect runs once more with it false and
            // scrolls again only while autoScroll is on.
            newMessage.value = false
        }
    }
    // Pulling the list to its top loads the older messages.
    LaunchedEffect(listState) {
        // A plain boolean box shared with the collector across emissions; since it is not Compose
        // state, changing it causes no recomposition.
        val paused = Ref.BooleanRef()
        // Emits the first item's scroll offset paired with whether item 0 is first visible;
        // snapshotFlow skips a pair equal to the previous one, so only real scroll changes reach
        // the collector.
        snapshotFlow {
            listState.firstVisibleItemScrollOffset to (listState.firstVisibleItemIndex == 0)
        }.collect(TypingIndicatorCollector(paused, 0, showLoading, loadEnabled, vm))
    }
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // ChatActivityConstraintContent returns a composable lambda, and the trailing () calls it
        // at once inside this layout's scope.
        ChatActivityConstraintContent(
            constraintScope = this,
            onBack = onBack,
            showLoadingState = showLoading,
            listState = listState,
            listVisibleState = messagesState,
            hideKeyboardState = hideKeyboard,
            autoScrollState = autoScroll,
            atBottomState = atBottom,
            viewModel = vm,
            messages = messages,
            onScrollEnd = updateMsgPageList,
            coroutineScope = scope,
            sentState = sent,
        )()
    }
}

/**
 * Tip messages reuse the live page's text notice directly, without the padded row the other
 * renderers use.
 */
@Composable
fun renderChatMsgTypeForTip(item: ChatMessage) = ChatItemTextNotice(item)

/**
 * Each renderer below gets its content from a factory that returns a composable, then calls it at
 * once inside ChatItemRow's ConstraintLayout scope.
 */
@Composable
fun renderChatMessageAvatar(item: ChatMessage) = ChatItemRow {
    ChatItemTypeForTextSendContent(this, item)()
}

@Composable
fun renderChatMessageBubble(item: ChatMessage) = ChatItemRow {
    ChatItemTypeForTextReceiveConstraintLayoutContent(this, item)()
}

@Composable
fun ChatItemTypeForQuestionCardReceive(item: ChatMessage) = ChatItemRow {
    ChatItemTypeForQuestionCardReceiveConstraintLayout(this, item)()
}

@Composable
fun renderChatMessageText(item: ChatMessage) = ChatItemRow {
    ChatItemTypeForWxCardReceiveContent(this, item)()
}

@Composable
private fun ChatItemRow(content: @Composable androidx.constraintlayout.compose.ConstraintLayoutScope.() -> Unit) {
    // Every wrapped message gets a full-width row with 12dp on each side and 20dp above, which is
    // the only gap between messages.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 12.dp, top = 20.dp, end = 12.dp),
        content = content,
    )
}

/**
 * The input bar: a text field and 发送. Sending hands the text to [sendTextMessageHandler], clears
 * the field and lets the list follow to the new message.
 */
@Composable
fun updateListScrollState(
    shouldAutoScrollState: MutableState<Boolean>,
    isAtBottomState: MutableState<Boolean>,
    sendTextMessageHandler: (String) -> Unit,
    listState: LazyListState,
) {
    // The draft is remembered here, so it lasts only while this bar stays in composition.
    val text = remember { mutableStateOf("") }
    // Written on every composition: it becomes true once the list cannot scroll further forward,
    // meaning its end is showing.
    isAtBottomState.value = !listState.canScrollForward
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .navigationBarsPadding()
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = Modifier.weight(1f),
            placeholder = { Text("请输入消息", fontSize = 14.sp) },
        )
        Text(
            text = "发送",
            color = Color.White,
            fontSize = 15.sp,
            modifier = Modifier
                .clip(RoundedCornerShape(18.dp))
                .background(colorResource(R.color.gx_text_primary_green_color))
                .padding(horizontal = 16.dp, vertical = 8.dp)
                .clickable {
                    // A draft that is empty or only whitespace, e.g. "  ", does nothing; a
                    // non-blank draft is sent untrimmed, with its surrounding spaces kept.
                    if (text.value.isNotBlank()) {
                        sendTextMessageHandler(text.value)
                        text.value = ""
                        shouldAutoScrollState.value = true
                    }
                },
        )
    }
}
