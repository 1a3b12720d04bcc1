/*
 * Inline runs from parseMarkdownInline: plain text or bold text, with the markers removed.
 */
package com.bribelia.module_func_device.utils

sealed interface MarkdownInline {
    data class Plain(val text: String) : MarkdownInline

    data class Bold(val text: String) : MarkdownInline
}
