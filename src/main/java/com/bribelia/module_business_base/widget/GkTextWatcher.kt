/*
 * Limits a TextView's text by a weighted length and can show a live counter. Each onTextChanged
 * walks the text one char at a time and adds a weight per char. As soon as the running total
 * passes maxLength, it hands the accepted prefix to the OnOverUpdateStrategy, restores the cursor
 * and may show a toast. After each accepted char the counter is rebuilt through buildCounterText,
 * either as plain digits or as a current/max span.
 */
package com.bribelia.module_business_base.widget

import android.annotation.SuppressLint
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.internal.TextWatcherAdapter
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster
import java.util.regex.Pattern

/**
 * TextWatcherAdapter is a restricted Material component API, which lint would otherwise flag.
 */
@SuppressLint("RestrictedApi")
class GkTextWatcher(
    private val targetTextView: TextView,
    private val maxLength: Int,
    private val counterView: TextView? = null,
    private val useRichCounter: Boolean = false,
    private val onOverUpdateStrategy: OnOverUpdateStrategy = NormalOnOverUpdateStrategy(),
    private val overLimitCallback: ((Int) -> Boolean)? = null
) : TextWatcherAdapter() {

    init {
        // The counter starts at 0 even if the view already holds text; it is only corrected on the
        // next change.
        counterView?.text = buildCounterText(0)
    }

    /**
     * The two-part current/max span is always built, but it is returned only when useRichCounter
     * is set; otherwise just the current number is returned as a plain string.
     */
    private fun buildCounterText(currentLength: Int): CharSequence =
        SpannableBuilderUtil.handleRichText(
            listOf(
                RichText(14, R.dimen.sp_14, "$currentLength/", "#666666", false),
                RichText(14, R.dimen.sp_14, "$maxLength", "#FF3636", false)
            )
        )
            .let {
                if (useRichCounter)
                    it
                else
                    "$currentLength"
            }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
        // A maxLength of zero or less turns off all counting and truncation.
        if (maxLength > 0) {
            var textLength = 0
            val stringBuilder = StringBuilder()
            var selectionEnd = 0
            // Empty text skips the loop below, so the counter has to be reset here.
            if (s.isEmpty()) counterView?.text = buildCounterText(0)
            for (index in 0 until s.length) {
                val substring = s[index].toString()
                // Each surrogate half counts 2, so a two-unit emoji counts 4. Chars matched by
                // CHN_FILTER_PATTERN count 1; Chinese characters, the listed full-width
                // punctuation and whitespace count 2. E.g. "ab中" totals 4, so with maxLength 3 the
                // text is cut to "ab".
                textLength += when {
                    EMOJI_PATTERN.matcher(substring).find() -> substring.length shl 1
                    CHN_FILTER_PATTERN.matcher(substring).find() -> substring.length
                    else -> substring.length shl 1
                }
                if (textLength <= maxLength) {
                    stringBuilder.append(substring)
                    counterView?.text = buildCounterText(textLength)
                } else {
                    if (targetTextView is EditText) {
                        // The cursor is read before the strategy replaces the text, so the earlier
                        // position can be reused afterwards.
                        selectionEnd = targetTextView.selectionEnd
                    }
                    onOverUpdateStrategy.onOverUpdate(targetTextView, stringBuilder)
                    if (targetTextView is EditText) {
                        // If the saved cursor was at 0 or at or past the end of the kept prefix,
                        // it moves to the end of the text; otherwise it returns to where it was.
                        targetTextView.setSelection(
                            if (selectionEnd <= 0 || selectionEnd >= stringBuilder.toString().length)
                                targetTextView.text.length
                            else
                                selectionEnd
                        )
                    }
                    // A toast appears only when a callback exists and returns false; with no
                    // callback, the truncation happens silently.
                    if (overLimitCallback != null && !overLimitCallback.invoke(maxLength)) {
                        Toaster.show("不可超过${maxLength}字符")
                    }
                    // Stops the scan at the first overflow, so the counter keeps the last accepted
                    // total.
                    return
                }
            }
        }
    }

    companion object {
        /**
         * The leading ^ negates the class, so this matches any char outside the listed Chinese
         * range, punctuation and whitespace.
         */
        val CHN_FILTER_PATTERN: Pattern =
            Pattern.compile(
                "[^" +//全部不包含
                        "\\u4E00-\\u9FA5|" +//常用中文
                        "\\u3002|" +//。
                        "\\uFF1F|" +//？
                        "\\uFF01|" +//！
                        "\\uFF0C|" +//，
                        "\\u3001|" +//、
                        "\\uFF1B|" +//；
                        "\\uFF1A|" +//：
                        "\\u201C|" +//“
                        "\\u201D|" +//”
                        "\\u2018|" +//‘
                        "\\u2019|" +//’
                        "\\uFF08|" +//（
                        "\\uFF09|" +//）
                        "\\u300A|" +//《
                        "\\u300B|" +//》
                        "\\u3008|" +//〈
                        "\\u3009|" +//〉
                        "\\u3010|" +//【
                        "\\u3011|" +//】
                        "\\u300E|" +//『
                        "\\u300F|" +//』
                        "\\u300C|" +//「
                        "\\u300D|" +//」
                        "\\uFE43|" +//﹃
                        "\\uFE44|" +//﹄
                        "\\u3014|" +//〔
                        "\\u3015|" +//〕
                        "\\u2014|" +//—
                        "\\uFF5E|" +//～
                        "\\uFE4F|" +//﹏
                        "\\uFFE5|" +//￥
                        "\\s]"
            )

        /**
         * 表情符占位符为长度2
         */
        val EMOJI_PATTERN = Pattern.compile("[\\uD800-\\uDBFF|\\uDC00-\\uDFFF]")
    }

    /**
     * Decides how the truncated prefix is applied to the view; it is called only when the limit is
     * exceeded.
     */
    interface OnOverUpdateStrategy {
        fun onOverUpdate(targetTextView: TextView, sb: StringBuilder)
    }

    class NormalOnOverUpdateStrategy : OnOverUpdateStrategy {
        override fun onOverUpdate(targetTextView: TextView, sb: StringBuilder) {
            // Replaces the whole text with the plain prefix, which drops any spans the text
            // carried.
            targetTextView.text = sb.toString()
        }
    }
}
