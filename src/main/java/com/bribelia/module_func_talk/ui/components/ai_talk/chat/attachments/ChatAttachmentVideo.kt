/*
 * Composable for a video attachment URL; a blank URL returns immediately.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk.chat.attachments

import androidx.compose.runtime.Composable

@Composable
fun ChatAttachmentVideo(url: String) {
    if (url.isBlank()) return
    // 视频附件目前不渲染任何内容
}
