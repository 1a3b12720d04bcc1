package com.bribelia.module_widget_tablayout.widget.indicator

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import com.bribelia.module_widget_tablayout.KDTabLayout
import com.bribelia.module_widget_tablayout.dpToPx
import com.bribelia.module_widget_tablayout.widget.KDTabIndicator

/**
 * A rounded bar under the selected tab that slides to the next one as the pager scrolls; its
 * start and end edges each follow their own interpolator, so the bar can stretch on the way.
 * Sizes are dp. [mode]: [MODE_FIXED] a bar [indicatorWidth] wide centred on the tab,
 * [MODE_TAB] as wide as the tab, [MODE_CONTENT] as wide as the tab's content.
 */
class KDRecIndicator(tabLayout: KDTabLayout) : KDTabIndicator(tabLayout) {
    var indicatorWidth = 20f
    var indicatorHeight = 2f
    var color: Int = Color.BLACK
    var cornerRadius = 0f
    var marginBottom = 0f
    var mode = MODE_TAB
    var startInterpolator: Interpolator = LinearInterpolator()
    var endInterpolator: Interpolator = LinearInterpolator()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    private fun px(dp: Float) = dpToPx(tabLayout.context, dp)

    override fun init() {
        rect.setEmpty()
    }

    override fun getHeight(): Int = (px(indicatorHeight) + px(marginBottom)).toInt()

    override fun onTabScrolled(position: Int, positionOffsetPixels: Int, positionOffset: Float) {
        val current = bounds(position) ?: return
        val next = bounds(position + 1) ?: current
        rect.left = current.left + (next.left - current.left) * startInterpolator.getInterpolation(positionOffset)
        rect.right = current.right + (next.right - current.right) * endInterpolator.getInterpolation(positionOffset)
        rect.bottom = tabLayout.height - px(marginBottom)
        rect.top = rect.bottom - px(indicatorHeight)
        postInvalidate()
    }

    private fun bounds(position: Int): RectF? {
        val tab = tabLayout.getTab(position) ?: return null
        return when (mode) {
            MODE_FIXED -> {
                val center = (tab.left + tab.right) / 2f
                RectF(center - px(indicatorWidth) / 2, 0f, center + px(indicatorWidth) / 2, 0f)
            }
            MODE_CONTENT -> {
                tab.computeContentBounds()
                RectF(tab.contentRect)
            }
            else -> RectF(tab.left.toFloat(), 0f, tab.right.toFloat(), 0f)
        }
    }

    override fun draw(canvas: Canvas) {
        if (rect.width() <= 0f) return
        paint.color = color
        canvas.drawRoundRect(rect, px(cornerRadius), px(cornerRadius), paint)
    }

    companion object {
        const val MODE_FIXED = 0
        const val MODE_TAB = 1
        const val MODE_CONTENT = 2
    }
}
