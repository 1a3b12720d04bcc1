/*
 * Holds a question attachment's title and its list of option strings.
 */
package com.bribelia.module_func_talk.ui.components.ai_talk.chat.attachments

data class QuestionAttachmentContent(
    val title: String,
    val options: List<String>
)
