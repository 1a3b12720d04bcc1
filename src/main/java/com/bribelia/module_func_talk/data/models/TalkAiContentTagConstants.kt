/*
 * Holds the tag strings and regexes used to spot table, option, progress and event markers inside
 * AI talk content.
 */
package com.bribelia.module_func_talk.data.models

object TalkAiContentTagConstants {

    /**
     * Captures the name of a self-closing table tag. For example, <table name="a"/> gives "a".
     */
    const val FILE_SCRIPT_REGEX = "<table\\s+name\\s*=\\s*\"(.*?)\"\\s*/>"

    const val INLINE_QUESTION_PREFIX = "inline:question:"

    const val GENERATE_REPORT_REMARK = "(<event>gen_reporting</event>)"

    /**
     * Captures the first two numbers of a parenthesised label. For example, "(3 - 10 - 第一部分)"
     * gives "3" and "10".
     */
    const val PROGRESS_LABEL_REGEX = "\\(\\s*(\\d+)\\s*-\\s*(\\d+)\\s*-\\s*[^)]*\\)"

    const val SERVICE_FINISH = "(<event>ending</event>)"

    // Each regex is compiled once on first access.
    internal val tableTagRegex by lazy { Regex(FILE_SCRIPT_REGEX, RegexOption.IGNORE_CASE) }

    internal val progressLabelRegex by lazy { Regex(PROGRESS_LABEL_REGEX) }

    /**
     * [\s\S] lets the option text span line breaks. This form needs the surrounding parentheses;
     * the next regex accepts a bare option.
     */
    internal val optionWrappedRegex by lazy { Regex("\\(\\s*<option>([\\s\\S]*?)</option>\\s*\\)", RegexOption.IGNORE_CASE) }

    internal val optionPlainRegex by lazy { Regex("<option>([\\s\\S]*?)</option>", RegexOption.IGNORE_CASE) }
}
