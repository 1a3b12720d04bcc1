/*
 * Folds the text of an AppCompatTextView to a given number of lines and returns, through
 * resultBlock, a SpannableStringBuilder made of the kept text, an ellipsis, a coloured clickable
 * suffix and, optionally, an icon. suffixGenerateSpannableWithTextViewLine cuts at the TextView's
 * real laid-out lines. suffixTextViewGenerateSpannable instead works from a per-line character
 * count, measured with a StaticLayout at the parent's usable width. Both defer their work with
 * View.post so that layout and widths exist first. A folded result and an expanded result are
 * built together, and each one's click span hands the other to resultBlock, so resultBlock is
 * called once at first and again on every click.
 */
package com.bribelia.module_business_base.helper

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.Spanned.SPAN_INCLUSIVE_INCLUSIVE
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_business_base.widget.VerticalImageSpan
import com.bribelia.module_resource.R

/**
 * 一个特殊的帮助测量文字的类
 */
object TextCountMeasureHelper {

    /**
     * 往字符串append前几行文字
     */
    private fun AppCompatTextView.appendFirstLines(maxLines: Int, function: (StringBuilder) -> Unit) {
        // TextView.lineCount is 0 before layout, so in that case this branch also runs and passes
        // the whole text on unchanged.
        if (maxLines >= lineCount) {
            function.invoke(StringBuilder(text.toString()))
            return
        }
        // With no layout the callback is never invoked. Each line's substring includes its own
        // trailing space or newline, so for maxLines 2 and lines "abc ", "def ", "gh" the builder
        // holds "abc def ".
        layout?.let {
            val builder = StringBuilder()
            val text = text.toString()
            for (i in 0 until maxLines) {
                val line = text.substring(it.getLineStart(i), it.getLineEnd(i))
                builder.append(line)
            }
            function.invoke(builder)
        }
    }

    private fun View.measureAvailableWidth(textView: AppCompatTextView, function: (Int) -> Unit) {
        // The result is the parent's width minus its horizontal padding, minus the TextView's
        // start and end margins when its params carry margins. For example, 1080 − 32 − 32 − 16 −
        // 16 gives 984 px.
        var availableWidth = this.width - this.paddingStart - this.paddingEnd
        availableWidth -= (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        availableWidth -= (textView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0
        // The result is a character offset: how many characters of the text's first line, with
        // line breaks read as spaces, fit in availableWidth. Callers use it as characters per line.
        function.invoke(textView.computeFirstLineEnd(availableWidth))
    }

    /**
     * 往字符串append后缀
     */

    private fun buildFoldedText(
        iconId: Int?,
        suffixDesc: String,
        suffixColorId: Int?,
        foldColorId: Int?,
        textView: AppCompatTextView,
        parentView: View,
        resultBlock: (SpannableStringBuilder) -> Unit,
        foldSuffixDesc: String,
        clickable: Boolean?,
        text: StringBuilder
    ) {
        // The end index is exclusive, so suffixDesc.length + 1 characters are dropped, or one more
        // when an icon will be added. For 50 characters and a two-character suffixDesc,
        // substring(0, 47) is kept. The text must be longer than that cut, or the end index goes
        // negative and substring throws.
        val suffixS = text
            .toString()
            .substring(0, if (iconId == null || iconId == 0) {
                text.lastIndex - suffixDesc.length
            } else {
                // 由于此时还没有加icon，所以要-1
                text.lastIndex - suffixDesc.length - 1
            }
            )
        val builder = StringBuilder(suffixS)
        builder.append("...")
        // The ellipsis colour covers the kept text and "..."; the suffix colour covers the suffix
        // label. A null id falls back to the default colour resource.
        val ellipsisColorSpan = ForegroundColorSpan(AppKit.getColor(suffixColorId ?: R.color.mr_color_72767E))
        val suffixColorSpan = ForegroundColorSpan(AppKit.getColor(foldColorId ?: R.color.mr_color_5292FF))

        // 不带空格的suffixStr的文字内容
        val unclickableSpan = SpannableStringBuilder()
        // The labeled run lets the no-icon case leave with return@bitmap and still reach the final
        // resultBlock call.
        run bitmap@{
            // The folded text is the trimmed lines, then "...", then suffixDesc.
            unclickableSpan.append(builder).append(suffixDesc)

            // 带空格的suffixStr的文字内容
            // 带空格的点击跳转的内容span
            val availableTextBuilder = StringBuilder(
                textView.text.toString()
            ).append("\n")

            // The expanded text is filled in only when the post on parentView runs. That happens
            // after the folded text has already been delivered at the end of this method, so until
            // then the folded click hands over an empty builder.
            val clickableSpan = SpannableStringBuilder()
            parentView.postMeasureAvailableWidth(textView) {
                // 需要补空格的数量，等于整个区域的可容纳文字量，减去要显示的实际文字
                repeat(it * 4 - 4 * foldSuffixDesc.length) { space ->
                    availableTextBuilder.append(" ")
                }
                // The expanded text's label span sends the folded text back to resultBlock, but
                // only when clickable is exactly true.
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        if (clickable == true) {
                            resultBlock.invoke(unclickableSpan)
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = AppKit.getColor(foldColorId ?: R.color.mr_color_5292FF)
                        ds.isUnderlineText = false
                        ds.clearShadowLayer()
                    }

                }.let { suffixClickSpan ->
                    // 带空格
                    clickableSpan
                        .append(availableTextBuilder)
                        .append(foldSuffixDesc)
                        .setSpan(suffixClickSpan, availableTextBuilder.length, availableTextBuilder.length + foldSuffixDesc.length, SPAN_INCLUSIVE_EXCLUSIVE)
                    // The full text, newline and padding take the ellipsis colour. The label
                    // range, from availableTextBuilder.length to that plus foldSuffixDesc.length,
                    // gets both the click span and the suffix colour.
                    clickableSpan
                        .setSpan(ellipsisColorSpan, 0, availableTextBuilder.length, SPAN_INCLUSIVE_EXCLUSIVE)
                    clickableSpan
                        .setSpan(suffixColorSpan, availableTextBuilder.length, availableTextBuilder.length + foldSuffixDesc.length, SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            // 不带空格
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (clickable == true) {
                        resultBlock.invoke(clickableSpan)
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = AppKit.getColor(foldColorId ?: R.color.mr_color_5292FF)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }

            }.let { suffixClickSpan ->

                unclickableSpan
                    .setSpan(suffixClickSpan, builder.length, builder.length + suffixDesc.length, SPAN_INCLUSIVE_EXCLUSIVE)
                unclickableSpan
                    .setSpan(ellipsisColorSpan, 0, builder.length, SPAN_INCLUSIVE_EXCLUSIVE)
                unclickableSpan
                    .setSpan(suffixColorSpan, builder.length, builder.length + suffixDesc.length, SPAN_INCLUSIVE_EXCLUSIVE)


            }

            // When there is no icon, the icon steps are skipped, and the folded text is delivered
            // as built so far.
            if (iconId == null || iconId == 0) {
                return@bitmap
            }
            //设置icon
            val bitmap = BitmapFactory.decodeResource(AppKit.getResources(), iconId)
            val drawable: Drawable = BitmapDrawable(AppKit.getResources(), bitmap)
            // 空格，为了正常显示icon
            unclickableSpan.append(" ")
            // 设置图标的宽高
            val wh = 9.dpToPx()
            drawable.setBounds(0, 0, wh, wh)

            // 图标span
            unclickableSpan.setSpan(
                VerticalImageSpan(AppKit.context, iconId),
                builder.length + suffixDesc.length,
                builder.length + suffixDesc.length + 1,
                SPAN_INCLUSIVE_INCLUSIVE
            )
        }

        // Runs inside the posted appendFirstLines callback, so the caller receives the folded text
        // after layout.
        resultBlock.invoke(unclickableSpan)
    }


    /**
     * 针对textview传入的参数，生成一个带后缀的SpannableStringBuilder
     */
    fun suffixGenerateSpannableWithTextViewLine(
        textView: AppCompatTextView,
        maxLines: Int,
        parentView: View,
        resultBlock: (SpannableStringBuilder) -> Unit,
        suffixDesc: String,
        foldSuffixDesc: String,
        @ColorRes suffixColorId: Int? = R.color.mr_color_72767E,
        @ColorRes foldColorId: Int? = R.color.mr_color_5292FF,
        clickable: Boolean?,
        alone: Boolean? = false,
        @DrawableRes iconId: Int? = null,
        ellipsis: String? = null
    ) {
        // LinkMovementMethod is what routes taps to ClickableSpans. The transparent highlight
        // colour hides the tap highlight on the span.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = AppKit.getColor(R.color.mr_trans)
        // The text already fits. With alone true it still gets the ellipsis (default "..."), the
        // coloured suffixDesc and any icon. Otherwise it is returned plain. Neither path adds a
        // click span.
        if (textView.lineCount <= maxLines) {
            if (alone == true) {
                val append = ellipsis ?: "..."
                val suffixS = StringBuilder(textView.text.toString()).append(append)
                val ellipsisColorSpan = ForegroundColorSpan(AppKit.getColor(suffixColorId ?: R.color.mr_color_72767E))
                val suffixColorSpan = ForegroundColorSpan(AppKit.getColor(foldColorId ?: R.color.mr_color_5292FF))
                val unclickableSpan = SpannableStringBuilder()
                // For text "Hi" with no ellipsis given, suffixS is "Hi..." (length 5). A
                // suffixDesc of length 2 is then coloured over 5..7, and the icon space would sit
                // at 7..8.
                unclickableSpan.append(suffixS).append(suffixDesc)
                unclickableSpan.setSpan(ellipsisColorSpan, 0, suffixS.length, SPAN_INCLUSIVE_EXCLUSIVE)
                unclickableSpan.setSpan(suffixColorSpan, suffixS.length, suffixS.length + suffixDesc.length, SPAN_INCLUSIVE_EXCLUSIVE)
                if (iconId != null && iconId != 0) {
                    //设置icon
                    val bitmap = BitmapFactory.decodeResource(AppKit.getResources(), iconId)
                    val drawable: Drawable = BitmapDrawable(AppKit.getResources(), bitmap)
                    // 空格，为了正常显示icon
                    unclickableSpan.append(" ")
                    // 设置图标的宽高
                    val wh = 9.dpToPx()
                    drawable.setBounds(0, 0, wh, wh)

                    // 图标span
                    unclickableSpan.setSpan(
                        VerticalImageSpan(AppKit.context, iconId),
                        suffixS.length + suffixDesc.length,
                        suffixS.length + suffixDesc.length + 1,
                        SPAN_INCLUSIVE_INCLUSIVE
                    )

                    resultBlock.invoke(unclickableSpan)
                    return
                }
                resultBlock.invoke(unclickableSpan)
                return
            }
            // A plain copy with no spans is returned, since nothing needs folding.
            val builder = SpannableStringBuilder(textView.text.toString())
            resultBlock.invoke(builder)
            return
        }
        // The text is longer than maxLines, so line extraction waits for the post, when the layout
        // is available.
        textView.postAppendFirstLines(maxLines) {
            buildFoldedText(iconId, suffixDesc, suffixColorId, foldColorId, textView, parentView, resultBlock, foldSuffixDesc, clickable, it)
        }
    }

    /**
     * Folds by counting characters: maxLines × characters-per-line stands for the visible
     * capacity. Unlike the line-based variant, the click spans here act without any clickable
     * check, and no icon is supported.
     */
    fun suffixTextViewGenerateSpannable(
        textView: AppCompatTextView,
        maxLines: Int,
        parentView: View,
        resultBlock: (SpannableStringBuilder) -> Unit,
        suffixDesc: String,
        foldSuffixDesc: String,
        @ColorRes suffixColorId: Int? = R.color.mr_color_72767E,
        @ColorRes foldColorId: Int? = R.color.mr_color_5292FF
    ) {
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = AppKit.getColor(R.color.mr_trans)
        // text view的文本
        val text = textView.text.toString()
        parentView.postMeasureAvailableWidth(textView) { width ->
            if (maxLines * width >= text.length) {
                resultBlock.invoke(SpannableStringBuilder(text))
                return@postMeasureAvailableWidth
            }
            // 不带空格的suffixStr的文字内容
            val unclickableText = text.substring(0, (maxLines * width - suffixDesc.length).coerceAtLeast(0))
            val unclickableSpan = SpannableStringBuilder()
            unclickableSpan.append(StringBuilder(unclickableText).append("...")).append(suffixDesc)

            // 带空格的suffixStr的文字内容
            // 带空格的点击跳转的内容span
            val clickableSpan = SpannableStringBuilder()
            // Same padding rule as the line-based path: 4 × (width − foldSuffixDesc.length) spaces
            // after the full text and a newline.
            val availableTextBuilder = StringBuilder(text).append("\n")
            // 需要补空格的数量，等于整个区域的可容纳文字量，减去要显示的实际文字
            repeat(4 * width - 4 * foldSuffixDesc.length) { space ->
                availableTextBuilder.append(" ")
            }
            // 带空格
            clickableSpan.append(availableTextBuilder).append(foldSuffixDesc)

            // 仅仅不带空格
            var ellipsisColorSpan = ForegroundColorSpan(AppKit.getColor(suffixColorId ?: R.color.mr_color_72767E))
            val suffixColorSpan = ForegroundColorSpan(AppKit.getColor(foldColorId ?: R.color.mr_color_5292FF))
            // Tapping the label in the expanded text delivers the folded text again.
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    resultBlock.invoke(unclickableSpan)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = AppKit.getColor(foldColorId ?: R.color.mr_color_5292FF)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }

            }.let { suffixClickSpan ->

                // 带空格
                clickableSpan
                    .setSpan(suffixClickSpan, availableTextBuilder.length, availableTextBuilder.length + foldSuffixDesc.length, SPAN_INCLUSIVE_EXCLUSIVE)
                clickableSpan
                    .setSpan(ellipsisColorSpan, 0, availableTextBuilder.length, SPAN_INCLUSIVE_EXCLUSIVE)
                clickableSpan
                    .setSpan(suffixColorSpan, availableTextBuilder.length, availableTextBuilder.length + foldSuffixDesc.length, SPAN_INCLUSIVE_EXCLUSIVE)

            }

            // Tapping the suffix in the folded text delivers the expanded text. That text is
            // complete here, because it is built before the folded text is delivered.
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    resultBlock.invoke(clickableSpan)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = AppKit.getColor(foldColorId ?: R.color.mr_color_5292FF)
                    ds.isUnderlineText = false
                    ds.clearShadowLayer()
                }

            }.let { suffixClickSpan ->
                unclickableSpan
                    .setSpan(suffixClickSpan, unclickableText.length + 3, unclickableText.length + suffixDesc.length + 3, SPAN_INCLUSIVE_EXCLUSIVE)
                unclickableSpan
                    .setSpan(ellipsisColorSpan, 0, unclickableText.length + 3, SPAN_INCLUSIVE_EXCLUSIVE)
                unclickableSpan
                    .setSpan(suffixColorSpan, unclickableText.length + 3, unclickableText.length + suffixDesc.length + 3, SPAN_INCLUSIVE_EXCLUSIVE)
            }

            // The folded text is delivered first; later clicks swap between the two builders.
            resultBlock.invoke(unclickableSpan)
        }
    }

    //获取文置第一行文字
    private fun AppCompatTextView.computeFirstLineEnd(width: Int): Int {
        // Newlines become spaces so the StaticLayout's first line ends only by width wrapping. For
        // example, "ab\ncd" is measured as "ab cd".
        val text = text.toString().replace('\n', ' ')
        return computeLineEnd(text, paint, width)
    }

    private fun View.postMeasureAvailableWidth(textView: AppCompatTextView, function: (Int) -> Unit) {
        // Posting defers the measurement until after the parent has been laid out, so its width
        // and padding are real values.
        this.post {
            measureAvailableWidth(textView, function)
        }
    }

    private fun AppCompatTextView.postAppendFirstLines(maxLines: Int, function: (StringBuilder) -> Unit) {
        // Posting defers the work until after the TextView has a layout, so its line starts and
        // ends can be read.
        this.post {
            appendFirstLines(maxLines, function)
        }
    }

    private fun computeLineEnd(text: String?, paint: TextPaint, width: Int): Int {
        // Null or empty text gives 0, which makes the character capacity 0.
        if (text.isNullOrEmpty()) {
            return 0
        }

        // The layout uses the TextView's own paint, so the wrap point matches the font size and
        // style it draws with.
        val staticLayout = StaticLayout.Builder.obtain(text, 0, text.length, paint, width).build()
        // The end offset of line 0 equals the number of characters on the first line when the text
        // wraps at that width.
        return staticLayout.getLineEnd(0)
    }
}
