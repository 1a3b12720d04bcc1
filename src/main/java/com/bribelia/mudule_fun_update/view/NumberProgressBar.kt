/*
 * A horizontal progress bar with the percentage text riding at the end of the reached part.
 * Attributes from the theme or layout override the default colours and text size. `onMeasure`
 * takes its height from the text. `onDraw` lays out, from left to right, the reached bar, the
 * text, and the unreached bar in the space left over.
 */
package com.bribelia.mudule_fun_update.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.bribelia.mudule_fun_update.R

/**
 * A horizontal progress bar with the percentage written at the end of the reached part.
 * Colours and text size come from the AppUpdate_NumberProgressBar attributes.
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    /**
     * Values of 0 or below are ignored, so `onDraw`'s divisions by `max` never see zero.
     */
    var max = 100
        set(value) {
            if (value > 0) field = value
            invalidate()
        }

    /**
     * Clamped against the current `max`, so set `max` first when changing both.
     */
    var progress = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    private var reachedColor = Color.parseColor("#00C2A1")
    private var unreachedColor = Color.parseColor("#E5E5E5")
    private var textColor = Color.parseColor("#00C2A1")
    private var textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)
    private val barHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2f, resources.displayMetrics)
    private val textGap = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Each attribute falls back to the field's default when absent, and the array is recycled
        // once read.
        val a = context.obtainStyledAttributes(attrs, R.styleable.AppUpdate_NumberProgressBar, defStyleAttr, 0)
        reachedColor = a.getColor(R.styleable.AppUpdate_NumberProgressBar_progress_reached_color, reachedColor)
        unreachedColor = a.getColor(R.styleable.AppUpdate_NumberProgressBar_progress_unreached_color, unreachedColor)
        textColor = a.getColor(R.styleable.AppUpdate_NumberProgressBar_progress_text_color, textColor)
        textSize = a.getDimension(R.styleable.AppUpdate_NumberProgressBar_progress_text_size, textSize)
        a.recycle()
    }

    /**
     * Width follows the default view sizing. Height is the text height plus vertical padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        paint.textSize = textSize
        val height = (paint.descent() - paint.ascent()).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        paint.textSize = textSize
        // Uses integer percentage. For example, progress 37 with max 80 gives 3700 / 80, which is
        // 46%.
        val text = "${progress * 100 / max}%"
        val textWidth = paint.measureText(text)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        // With left 0, right 200, text 30 wide and gap 3, `available` is 164. At 50 of 100,
        // `reachedEnd` is 82, the text starts at 85 and the unreached bar starts at 118.
        val available = right - left - textWidth - 2 * textGap
        val reachedEnd = left + available * progress / max
        paint.color = reachedColor
        if (progress > 0) canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, paint)
        paint.color = textColor
        // The baseline is offset so the text's glyph box is centred on the bar.
        canvas.drawText(text, reachedEnd + textGap, centerY - (paint.descent() + paint.ascent()) / 2, paint)
        val unreachedStart = reachedEnd + textWidth + 2 * textGap
        paint.color = unreachedColor
        // Skipped when the text reaches the right edge, as at 100%.
        if (unreachedStart < right) canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, paint)
    }
}
