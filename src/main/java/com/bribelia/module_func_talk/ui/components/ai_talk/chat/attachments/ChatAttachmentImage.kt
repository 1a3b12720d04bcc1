/*
 * Renders an image attachment by handing its url, a full-width modifier and the optional index
 * callback to ScrollableWideImage.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk.chat.attachments

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.bribelia.module_func_talk.ui.components.ai_talk.ScrollableWideImage

/**
 * 聊天消息中的图片附件 UI。
 *
 * - url 为空白时不显示
 * - 宽度填满可用空间
 */
@Composable
fun ChatAttachmentImage(
    url: String,
    onSelect:((Int)->Unit)?,
    modifier: Modifier = Modifier,
) {
    if (url.isBlank()) return

    // fillMaxWidth is chained onto the caller's modifier, so modifiers the caller set still apply.
    ScrollableWideImage(url, modifier.fillMaxWidth(), onSelect)

}
