/*
 * Draws a text tab whose colour, size and weight blend between the normal and selected looks as
 * `selectedFraction` changes. One shared paint is restyled by `applyStyle` at the start of each
 * measure, bounds or draw pass, because each pass leaves it in a different state. `onMeasure`
 * sizes the tab for whichever look is wider, so the width does not change while the fraction
 * moves. `computeContentBounds` gives the indicator the text box at the current fraction.
 */
package com.bribelia.module_widget_tablayout.widget.tab

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import com.bribelia.module_widget_tablayout.dpToPx
import com.bribelia.module_widget_tablayout.getBaselineToCenter
import com.bribelia.module_widget_tablayout.widget.KDTab
import kotlin.math.ceil

/**
 * A text tab whose colour and size move between the normal and the selected look as it becomes
 * selected. Text sizes are sp; the selected text may be bold.
 */
class KDColorMorphingTextTab(context: Context, val text: String) : KDTab(context) {
    var selectedTextColor: Int = Color.BLACK
    var normalTextColor: Int = Color.GRAY
    var selectedTextSize = 16f
    var normalTextSize = 14f
    var selectedBold = false
    var horizontalPadding = 12f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val fontMetrics = Paint.FontMetrics()
    private val argb = ArgbEvaluator()

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)

    /**
     * Colour and size are interpolated linearly in `fraction`. For example, with sizes 14 and 16
     * at fraction 0.5 the text is 15sp. Bold turns on as a step once the fraction reaches 0.5.
     */
    private fun applyStyle(fraction: Float) {
        paint.color = argb.evaluate(fraction, normalTextColor, selectedTextColor) as Int
        paint.textSize = sp(normalTextSize + (selectedTextSize - normalTextSize) * fraction)
        paint.typeface = if (selectedBold && fraction >= 0.5f) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }

    /**
     * The width is measured under both the selected and the normal style and the larger is taken,
     * plus the padding on each side. The height uses the normal style's font metrics, since that
     * style is applied last.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        applyStyle(1f)
        val wide = paint.measureText(text)
        applyStyle(0f)
        val width = ceil(maxOf(wide, paint.measureText(text)) + 2 * dpToPx(context, horizontalPadding)).toInt()
        paint.getFontMetrics(fontMetrics)
        val height = ceil(fontMetrics.descent - fontMetrics.ascent).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    /**
     * `left` is in the parent's coordinates while `centerY` is in the tab's own, as `contentRect`
     * requires. The box is descent minus ascent tall and centred on `centerY`. With ascent -30 and
     * descent 8, it is 38 tall and its top is `centerY - 19`.
     */
    override fun computeContentBounds() {
        applyStyle(selectedFraction)
        paint.getFontMetrics(fontMetrics)
        val textWidth = paint.measureText(text)
        val centerX = left + width / 2f
        val centerY = height / 2f
        contentRect.set(
            centerX - textWidth / 2, centerY + fontMetrics.ascent / 2 - fontMetrics.descent / 2,
            centerX + textWidth / 2, centerY - fontMetrics.ascent / 2 + fontMetrics.descent / 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        applyStyle(selectedFraction)
        paint.getFontMetrics(fontMetrics)
        // The baseline is placed so the glyph box is centred. With ascent -30 and descent 8, the
        // text is drawn at `height / 2 + 11`.
        canvas.drawText(text, width / 2f, height / 2f + getBaselineToCenter(fontMetrics), paint)
    }
}
