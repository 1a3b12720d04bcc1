/*
 * Splits text into blocks line by line, then finds bold spans within one block's text; a heading
 * or quote line closes any open paragraph.
 */
package com.bribelia.module_func_device.utils

private val headingRegex = Regex("^#{1,6}\\s+(.*)$")
private val quoteRegex = Regex("^>\\s?(.*)$")
/**
 * Non-greedy, so "**a** and **b**" yields two bold spans; the dot skips newlines, so bold never
 * crosses lines.
 */
private val boldRegex = Regex("\\*\\*(.+?)\\*\\*")

fun parseMarkdownBlocks(content: String): List<MarkdownBlock> {
    val blocks = mutableListOf<MarkdownBlock>()
    val paragraphLines = StringBuilder()

    fun flushParagraph() {
        val text = paragraphLines.toString().trim()
        if (text.isNotEmpty()) {
            blocks += MarkdownBlock.Paragraph(text)
        }
        paragraphLines.clear()
    }

    content.lines().forEach { rawLine ->
        val line = rawLine.trim()
        val heading = headingRegex.find(line)
        val quote = quoteRegex.find(line)

        when {
            line.isEmpty() -> flushParagraph()
            heading != null -> {
                flushParagraph()
                blocks += MarkdownBlock.Heading(heading.groupValues[1].trim())
            }

            quote != null -> {
                flushParagraph()
                blocks += MarkdownBlock.Quote(quote.groupValues[1].trim())
            }

            else -> {
                // The raw line's leading spaces are kept and lines are joined with '\n';
                // flushParagraph trims only the ends of the whole paragraph.
                paragraphLines.append(rawLine.trimEnd())
                paragraphLines.append('\n')
            }
        }
    }

    // Without this, a last paragraph with no blank line after it would be dropped.
    flushParagraph()
    return blocks
}

fun parseMarkdownInline(text: String): List<MarkdownInline> {
    val parts = mutableListOf<MarkdownInline>()
    var cursor = 0

    boldRegex.findAll(text).forEach { match ->
        if (match.range.first > cursor) {
            parts += MarkdownInline.Plain(text.substring(cursor, match.range.first))
        }
        parts += MarkdownInline.Bold(match.groupValues[1])
        // Example: "a**b**c" gives Plain("a"), Bold("b"), Plain("c"); an empty string gives an
        // empty list.
        cursor = match.range.last + 1
    }

    if (cursor < text.length) {
        parts += MarkdownInline.Plain(text.substring(cursor))
    }

    return parts
}
