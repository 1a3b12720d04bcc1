/*
 * Picks a bubble by fromAi. Only AI messages get the item and text callbacks, so user bubbles
 * cannot respond to them.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk.chat

import androidx.compose.runtime.Composable
import com.bribelia.module_func_talk.data.models.ChatMessage

@Composable
fun ChatMessageRow(
    msg: ChatMessage,
    onItemClick: ((Int) -> Unit)? = null,
    onTextClick: ((String) -> Unit)? = null,
) {
    if (msg.fromAi) {
        AiMessageBubble(msg, onItemClick, onTextClick)
    } else {
        UserMessageBubble(msg)
    }
}
