/*
 * Helpers that find, extract and strip the table tags and progress labels an AI reply may contain,
 * using regexes from TalkAiContentTagConstants. They also cut off a table or option tag left
 * unfinished at the end of the text; the message pipeline calls these sanitize functions first and
 * the removal functions later.
 */
package com.bribelia.module_func_talk.data.models

object TalkAiContentTagKit {
    fun removeFileTableTag(content: String): String =
        TalkAiContentTagConstants.tableTagRegex.replace(content, "")

    fun containsFileTable(content: String): Boolean =
        TalkAiContentTagConstants.tableTagRegex.containsMatchIn(content)

    fun extractTableName(content: String): String? {
        val match = TalkAiContentTagConstants.tableTagRegex.find(content)
        // Group 1 of the first match, or null when nothing matches or the regex has no such group.
        return match?.groupValues?.getOrNull(1)
    }

    fun containsProgressLabel(content: String): Boolean =
        TalkAiContentTagConstants.progressLabelRegex.containsMatchIn(content)

    fun isProgressLabel(content: String): Boolean =
        TalkAiContentTagConstants.progressLabelRegex.matches(content)

    fun extractParenthesesContent(content: String): String? {
        val match = TalkAiContentTagConstants.progressLabelRegex.find(content)
        // Returns the whole matched text, not only what lies inside the parentheses.
        return match?.value
    }

    fun extractProgressLabelContent(content: String): String? {
        // "(50%)" gives "50%"; text not wrapped in parentheses on both ends gives null.
        return if (content.startsWith("(") && content.endsWith(")")) {
            content.substring(1, content.length - 1)
        } else {
            null
        }
    }

    fun sanitizeIncompleteTableTag(content: String): String {
        var startIndex = content.indexOf("<table", 0, ignoreCase = true)
        if (startIndex < 0) return content
        val tagEndIndex = content.indexOf("/>", startIndex)
        // Only the first "<table" is checked, so "Hi <table name=a" becomes "Hi ".
        if (tagEndIndex == -1) {
            return content.substring(0, startIndex)
        }
        return content
    }

    fun sanitizeIncompleteOptionTag(content: String): String {
        var startIndex = 0
        while (true) {
            val start = content.indexOf("<option", startIndex, ignoreCase = true)
            if (start < 0) return content
            val endTag = "</option>"
            val endIndex = content.indexOf(endTag, start, ignoreCase = true)
            // "A<option>x</option>B<option>y" becomes "A<option>x</option>B"; closed options are
            // stepped over.
            if (endIndex < 0) {
                return content.substring(0, start)
            }
            startIndex = endIndex + endTag.length
        }
    }
}
