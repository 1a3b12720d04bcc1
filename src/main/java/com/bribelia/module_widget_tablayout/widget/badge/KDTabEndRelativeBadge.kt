package com.bribelia.module_widget_tablayout.widget.badge

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.Px
import com.bribelia.module_widget_tablayout.dpToPx
import com.bribelia.module_widget_tablayout.getBaselineToCenter
import com.bribelia.module_widget_tablayout.widget.KDTab

class KDTabEndRelativeBadge(tab: KDTab) : KDNumberBadge(tab) {
    /**
     * Horizontal distance from the right boundary of the tab to the badge center; set in dp, read in pixels.
     */
    @get:Px
    @Px
    var marginEnd: Float = 0F
        set(value) {
            field = dpToPx(tab.context, value)
        }

    /**
     * Vertical distance from the top boundary of the tab to the badge center; set in dp, read in pixels.
     */
    @get:Px
    @Px
    var marginTop: Float = 0F
        set(value) {
            field = dpToPx(tab.context, value)
        }

    override fun draw(canvas: Canvas) {
        if (!show) return

        paint.color = bgColor
        // The center is marginEnd left of the tab's right edge; with width 120 and marginEnd 10, x
        // is 110.
        canvas.drawCircle(
            tab.width - marginEnd, marginTop,
            size / 2 * fraction, paint
        )
        if (showCount) {
            paint.color = countTextColor
            // Text scales with fraction so it stays in proportion to the circle.
            paint.textSize = countTextSize * fraction
            paint.textAlign = Paint.Align.CENTER
            paint.getFontMetrics(fontMetrics)
            val xPos = tab.width - marginEnd
            // Shifts the baseline so the digits sit centered on the circle's center.
            val yPos = getBaselineToCenter(fontMetrics) + marginTop
            canvas.drawText(count.toString(), xPos, yPos, paint)
        }
    }
}
