/*
 * Block results of parseMarkdownBlocks: a heading, paragraph or quote, each carrying only its
 * text.
 */
package com.bribelia.module_func_device.utils

sealed interface MarkdownBlock {
    data class Heading(val text: String) : MarkdownBlock

    data class Paragraph(val text: String) : MarkdownBlock

    data class Quote(val text: String) : MarkdownBlock
}
