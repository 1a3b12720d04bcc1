/*
 * Renders a message's resource list as a vertical stack of attachments. Each RoomResourceMapData
 * is converted to a ChatAttachment, and its subtype selects the image, video or options
 * composable. Image taps go out through onImageClick and option choices through onTextSelected,
 * while unsupported entries add nothing.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk.chat.attachments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_talk.data.models.RoomResourceMapData
import com.bribelia.module_func_talk.ui.components.ai_talk.chat.model.ChatAttachment
import com.bribelia.module_func_talk.ui.components.ai_talk.chat.model.toChatAttachment

@Composable
fun ChatAttachments(
    resources: List<RoomResourceMapData>,
    onImageClick: ((Int) -> Unit)?,
    modifier: Modifier = Modifier,
    onTextSelected: ((String) -> Unit)? = null
) {
    // An empty list returns before the Column is built, so no 12 dp top padding is left behind.
    if (resources.isEmpty()) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        resources.forEach { resource ->
            val attachment = resource.toChatAttachment()
            // Keying on both mappingKey and the converted attachment gives each item its own
            // composition group. If the attachment for the same key changes, it starts with fresh
            // state instead of reusing the old one.
            key(resource.mappingKey, attachment) {
                when (attachment) {
                    is ChatAttachment.Image -> ChatAttachmentImage(
                        url = attachment.url,
                        onSelect = onImageClick
                    )
                    is ChatAttachment.Video -> ChatAttachmentVideo(url = attachment.url)
                    is ChatAttachment.Questions -> ChatAttachmentOptions(
                        payload = attachment.payload,
                        onSelect = { selected -> onTextSelected?.invoke(selected) },
                        modifier = Modifier.fillMaxWidth()
                    )
                    is ChatAttachment.Unsupported -> Unit
                }
            }
        }
    }
}
