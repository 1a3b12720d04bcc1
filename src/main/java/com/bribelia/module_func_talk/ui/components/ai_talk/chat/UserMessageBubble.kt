/*
 * Draws a user message as a single Text styled by the skin, which recomposes as the content state
 * changes.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.eltetec.module_theme_mental.shape8_0_8_8
import com.bribelia.module_func_talk.data.models.ChatMessage
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin

/**
 * 用户气泡。
 */
@Composable
fun UserMessageBubble(msg: ChatMessage) {
    val skin = LocalTalkAiSkin.current

    val text: String by msg.contentState.collectAsState()

    // Modifier order matters here: the first padding is an outer 16×8 dp margin, then the
    // background is drawn with shape8_0_8_8, then the inner 14×12 dp padding insets the text.
    // Unlike the AI bubble, the background is applied even when its colour is transparent. A null
    // skin text colour falls back to onTertiaryContainer.
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(
                skin.userBubbleBackgroundColor,
                shape = MaterialTheme.shapes.shape8_0_8_8
            )
            .padding(horizontal = 14.dp, vertical = 12.dp),
        color = skin.userBubbleTextColor ?: MaterialTheme.colorScheme.onTertiaryContainer,
        lineHeight = 22.sp,
        style = MaterialTheme.typography.bodyMedium
    )
}
