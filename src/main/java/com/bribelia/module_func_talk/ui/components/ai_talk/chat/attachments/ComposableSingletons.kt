/*
 * Design-time preview of ChatAttachmentOptions at full width with 16 dp padding. It is fed by
 * samplePayload() and a no-op selection callback, so taps have no effect.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk.chat.attachments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview
@Composable
private fun ChatAttachmentOptionsPreview() {
    ChatAttachmentOptions(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        payload = samplePayload(),
        onSelect = { },
    )
}
