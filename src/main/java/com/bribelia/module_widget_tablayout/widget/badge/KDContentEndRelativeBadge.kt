package com.bribelia.module_widget_tablayout.widget.badge

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.Px
import com.bribelia.module_widget_tablayout.dpToPx
import com.bribelia.module_widget_tablayout.getBaselineToCenter
import com.bribelia.module_widget_tablayout.widget.KDTab

class KDContentEndRelativeBadge(tab: KDTab) : KDNumberBadge(tab) {

    /**
     * Horizontal distance from the end(right) edge of the content; set in dp, read in pixels.
     */
    @get:Px
    @Px
    var xBias = 0F
        set(value) {
            field = dpToPx(tab.context, value)
        }

    /**
     * Vertical distance from the top edge of the content; set in dp, read in pixels.
     */
    @get:Px
    @Px
    var yBias = 0F
        set(value) {
            field = dpToPx(tab.context, value)
        }

    override fun draw(canvas: Canvas) {
        if (!show) return
        // Refreshes contentRect before it is read below.
        tab.computeContentBounds()

        // Subtracting tab.left turns the content's right edge into a tab-local x; with right 180
        // and left 100, baseX is 80.
        val baseX = tab.contentRect.right - tab.left
        val baseY = tab.contentRect.top

        paint.color = bgColor
        canvas.drawCircle(
            baseX + xBias, baseY + yBias,
            size / 2 * fraction, paint
        )

        if (showCount) {
            paint.color = countTextColor
            paint.textSize = countTextSize * fraction
            paint.textAlign = Paint.Align.CENTER
            paint.getFontMetrics(fontMetrics)
            val xPos = baseX + xBias
            // The baseline offset centers the digits vertically on the circle's center.
            val yPos = baseY + getBaselineToCenter(fontMetrics) + yBias
            canvas.drawText(count.toString(), xPos, yPos, paint)
        }
    }
}
