/*
 * An ImageSpan that rewrites the line's font metrics so the image sits vertically centred on the
 * middle of the text rather than on the baseline.
 */
package com.bribelia.module_business_base.widget

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {
        //图片的绘制范围
        val mDrawable: Drawable = getDrawable()
        val bounds = mDrawable.bounds

        //获取字符的上下左右边范围
        val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
        //计算y方向的中心位置
        val fontCenter =
            (fmPaint.top + fmPaint.bottom) / 2
        if (fmi != null) { //用来控制y轴，top、bottom分别为该点上下边的y轴坐标，ascent、descent为该点矩形的上下边y轴坐标
            // Centres the image height on the font centre; e.g. top -30 and bottom 8 give centre
            // -11, so a 20 px image gets ascent -21 and descent 9.
            fmi.ascent = fontCenter - bounds.height() / 2
            fmi.descent = fontCenter + bounds.height() / 2
            fmi.top = fmi.ascent
            fmi.bottom = fmi.descent
        }
        // The span's width is taken as bounds.right, which equals the image width only when its
        // bounds start at x 0.
        return bounds.right //x轴上，该点矩形的右边x坐标
    }
}
