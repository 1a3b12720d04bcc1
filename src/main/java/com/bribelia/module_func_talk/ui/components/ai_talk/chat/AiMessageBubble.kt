/*
 * Draws an AI reply as a skinned bubble whose text and resource cards come from the message's
 * state, so the bubble redraws as either changes. Resource cards show only when the list is
 * non-empty, and the item and text callbacks pass straight through to them.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelia.module_func_talk.data.models.ChatMessage
import com.bribelia.module_func_talk.data.models.RoomResourceMapData
import com.bribelia.module_func_talk.ui.components.ai_talk.chat.attachments.ChatAttachments
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin

/**
 * AI 气泡 + 资源卡片。
 */
@Composable
fun AiMessageBubble(
    msg: ChatMessage,
    onItemClick: ((Int) -> Unit)? = null,
    onTextClick: ((String) -> Unit)? = null
) {
    val skin = LocalTalkAiSkin.current
    // Collecting both states here makes the bubble recompose whenever the message content or its
    // resource list changes.
    val text: String by msg.contentState.collectAsState()
    val resources: List<RoomResourceMapData> by msg.resourceState.collectAsState()

    // This first padding comes before the background, so it acts as an outer margin of 14×8 dp
    // around the painted bubble.
    var bubbleModifier = Modifier
        .padding(horizontal = 14.dp, vertical = 8.dp)
    // A transparent skin colour skips the background call, so no rounded shape is drawn at all.
    if (skin.aiBubbleBackgroundColor != Color.Transparent)
        // The top-start corner is square and the other three corners are rounded at 8 dp.
        bubbleModifier = bubbleModifier.background(
            skin.aiBubbleBackgroundColor,
            RoundedCornerShape(topStart = 0.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
        )
    // Padding added after the background sits inside the painted area, which keeps the text 14×12
    // dp from the bubble's edge.
    bubbleModifier = bubbleModifier.padding(horizontal = 14.dp, vertical = 12.dp)

    Column(modifier = bubbleModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // When the skin's text colour is null, the colour falls back to the theme's
        // onPrimaryContainer.
        Text(
            text = text,
            color = skin.aiBubbleTextColor ?: MaterialTheme.colorScheme.onPrimaryContainer,
            lineHeight = 22.sp,
            style = MaterialTheme.typography.bodyMedium
        )
        if (resources.isNotEmpty()) {
            ChatAttachments(resources, onItemClick, onTextSelected = onTextClick)
        }
    }
}
