/*
 * Builds the chat message list for a lazy list. Running it adds one item per message in the
 * state's current list, tagged with the message type as its content type. For each message it sets
 * whether a time tag shows by comparing it with the message that follows, then picks a renderer
 * from the message type.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_business_base.entity.message.ChatMsgType

class ListScrollStateCallback(
    private val messagesState: State<List<ChatMessage>>
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        addMessageItems(scope)
    }

    private fun addMessageItems(scope: LazyListScope) {
        scope.itemsIndexed(
            items = messagesState.value,
            contentType = { _, item ->
                // 告诉 Compose：这个 item 属于哪种消息类型
                item.msgType
            }
        ) { position, item ->
            val nextIndex = position + 1
            // The last message has no successor, so getOrNull gives null and its tag stays off;
            // for example, times 0 and 300000 ms show a tag, while 0 and 299999 do not.
            val nextItem = messagesState.value.getOrNull(nextIndex)
            // 与下一条消息时差不小于 5 分钟时显示当前消息的时间标
            item.msgTimeTagShow = nextItem != null &&
                    nextItem.msgTime - item.msgTime >= 5 * 60 * 1000

            // Types not listed fall to the empty branch, so they still take an item slot but draw
            // nothing.
            when (item.msgType) {
                ChatMsgType.TYPE_FOR_TEXT_NOTICE -> {
                    renderChatMsgTypeForTip(item)
                }

                ChatMsgType.TYPE_FOR_TEXT_SEND -> {
                    renderChatMessageAvatar(item)
                }

                ChatMsgType.TYPE_FOR_TEXT_RECEIVE -> {
                    renderChatMessageBubble(item)
                }

                ChatMsgType.TYPE_FOR_QUESTION_CARD_RECEIVE -> {
                    ChatItemTypeForQuestionCardReceive(item)
                }

                ChatMsgType.TYPE_FOR_WX_CARD_RECEIVE -> {
                    renderChatMessageText(item)
                }

                else -> {
                    // 其他类型不渲染
                }
            }
        }
    }
}
