/*
 * Holds the tag strings and regular expressions used to find markup inside AI talk content: table
 * tags, numeric progress labels, option tags, and fixed event markers for report generation and
 * for ending. Each Regex is built lazily through a Kotlin Lazy on its first getter call, so each
 * pattern compiles once and only if it is used.
 */
package com.bribelia.module_func_talk.data.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TalkAiContentTagConstants {

    @NotNull
    public static final String FILE_SCRIPT_REGEX = "<table\\s+name\\s*=\\s*\"(.*?)\"\\s*/>";

    @NotNull
    public static final Lazy tableTagRegexLazy = LazyKt.lazy(TalkAiContentTagConstants::createTableTagRegex);

    @NotNull
    public static final Lazy progressLabelRegexLazy = LazyKt.lazy(TalkAiContentTagConstants::createProgressLabelRegex);

    @NotNull
    public static final Lazy optionWrappedRegexLazy = LazyKt.lazy(TalkAiContentTagConstants::createOptionWrappedRegex);

    @NotNull
    public static final Lazy optionPlainRegexLazy = LazyKt.lazy(TalkAiContentTagConstants::createOptionPlainRegex);

    public static final int $stable = 8;

    @NotNull
    public static final String INLINE_QUESTION_PREFIX = "inline:question:";

    @NotNull
    public static final TalkAiContentTagConstants INSTANCE = new TalkAiContentTagConstants();

    @NotNull
    public static final String GENERATE_REPORT_REMARK = "(<event>gen_reporting</event>)";

    /**
     * Matches a parenthesised label of two integers and a text part; for (3-10-intro), group 1 is
     * 3 and group 2 is 10, spaces are allowed around the numbers and dashes, and the text part
     * cannot contain ')'.
     */
    @NotNull
    public static final String PROGRESS_LABEL_REGEX = "\\(\\s*(\\d+)\\s*-\\s*(\\d+)\\s*-\\s*[^)]*\\)";

    @NotNull
    public static final String SERVICE_FINISH = "(<event>ending</event>)";

    public static final Regex createTableTagRegex() {
        return new Regex(FILE_SCRIPT_REGEX, RegexOption.IGNORE_CASE);
    }

    public static final Regex createProgressLabelRegex() {
        return new Regex(PROGRESS_LABEL_REGEX);
    }

    /**
     * Matches an option tag still wrapped in parentheses; for (<option>Yes</option>), group 1 is
     * Yes, and [\s\S]*? lets the content span newlines but stops at the first closing tag.
     */
    public static final Regex createOptionWrappedRegex() {
        return new Regex("\\(\\s*<option>([\\s\\S]*?)</option>\\s*\\)", RegexOption.IGNORE_CASE);
    }

    /**
     * Same capture without the surrounding parentheses, so it also matches the inner tag of a
     * wrapped option.
     */
    public static final Regex createOptionPlainRegex() {
        return new Regex("<option>([\\s\\S]*?)</option>", RegexOption.IGNORE_CASE);
    }

    @NotNull
    public final Regex getTableTagRegex$module_func_talk_official32Release() {
        // The cast is needed because the Lazy field is raw; the first call runs
        // createTableTagRegex, and later calls return the same Regex.
        return (Regex) tableTagRegexLazy.getValue();
    }

    @NotNull
    public final Regex getProgressLabelRegex$module_func_talk_official32Release() {
        return (Regex) progressLabelRegexLazy.getValue();
    }

    @NotNull
    public final Regex getOptionWrappedRegex$module_func_talk_official32Release() {
        return (Regex) optionWrappedRegexLazy.getValue();
    }

    @NotNull
    public final Regex getOptionPlainRegex$module_func_talk_official32Release() {
        return (Regex) optionPlainRegexLazy.getValue();
    }
}
