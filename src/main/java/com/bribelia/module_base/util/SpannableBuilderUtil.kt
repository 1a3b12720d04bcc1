/*
 * Builds one SpannableStringBuilder from a list of RichText runs, appending each run's text and
 * covering exactly that range with colour, size and typeface spans, plus optional strikethrough
 * and click spans. Runs are handled in list order, so each run's start offset is the builder's
 * length just before its text is appended. A null or empty list returns an empty builder.
 */
package com.bribelia.module_base.util

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

object SpannableBuilderUtil {
    private fun createBuilder() = SpannableStringBuilder()
    private fun Lazy<SpannableStringBuilder>.resolveBuilder() = value
    fun handleRichText(list: List<RichText>?): SpannableStringBuilder {
        val builder = lazy {
            createBuilder()
        }
        list?.forEach {
            // start and end bracket only this run's text; after "ab" and then "cde", the second
            // run spans 2 to 5.
            val start = builder.resolveBuilder().length
            builder.resolveBuilder().append(it.textContent)
            val end = builder.resolveBuilder().length
            val strikethroughSpan: StrikethroughSpan?
            if (it.useStrikethroughSpan == true) {
                strikethroughSpan = StrikethroughSpan()
                builder.resolveBuilder()
                    .setSpan(strikethroughSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // Color.parseColor throws IllegalArgumentException for a colour string it cannot
            // parse, and the exception propagates out of handleRichText.
            val colorSpan = ForegroundColorSpan(Color.parseColor(it.textColor))
            // 字色
            builder.resolveBuilder()
                .setSpan(colorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The true flag treats textSize as dip, so 12 means 12 dp rather than 12 pixels.
            val textSizeSpan = AbsoluteSizeSpan((it.textSize), true)
            builder.resolveBuilder()
                .setSpan(textSizeSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // A set fontTypeFace takes priority, and fontStyleBold is then ignored.
            val typefaceSpan = if (it.fontTypeFace == null) {
                if (it.fontStyleBold) StyleSpan(Typeface.BOLD) else StyleSpan(Typeface.NORMAL)
            } else it.fontTypeFace?.let { typeface ->
                CustomTypefaceSpan(it.textContent, typeface)
            }
            builder.resolveBuilder()
                .setSpan(typefaceSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (it.clickAction != null) {
                // Clicks only fire if the TextView has a movement method such as
                // LinkMovementMethod; this method does not set one.
                builder.resolveBuilder().setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        it.clickAction?.invoke(widget)
                        if (widget is TextView) {
                            widget.highlightColor = Color.TRANSPARENT // 点击背景色设为透明
                        }
                    }

                    // Replaces ClickableSpan's default link styling, restoring the run's own
                    // colour and removing the underline and shadow.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = Color.parseColor(it.textColor) // 字体颜色修改
                        ds.isUnderlineText = false // 去掉下划线
                        ds.clearShadowLayer()
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // The lazy builder is created here if the loop never touched it.
        return builder.resolveBuilder()
    }
}
