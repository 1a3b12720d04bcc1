/*
 * Draws a row of star icons filled from left to right in proportion to progress over maxValue. A
 * partly filled star is drawn by clipping the full-star bitmap over the empty one. Star size
 * starts as the selected bitmap's pixel size unless XML attributes override width, height or
 * spacing. onMeasure sizes the view to exactly fit the row and ignores the parent's specs. Setting
 * progress or max redraws the view, and changing the count requests a relayout.
 */
package com.bribelia.module_func_service.match_tutor.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.bribelia.module_func_service.R

class StarProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var starCount = 5
    private var maxValue = 5
    private var progress = 0f

    private val starFullBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.service_icon_rating_selected)
    private val starEmptyBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.service_icon_rating_normal)
    private var starWidth: Float = starFullBitmap.width.toFloat()
    private var starHeight: Float = starFullBitmap.height.toFloat()
    private var starSpacing: Float = 10f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.StarProgressView)
        // Both bitmaps are scaled to this box when drawn, so the empty icon takes the same size
        // even if its own pixels differ.
        starWidth = ta.getDimension(R.styleable.StarProgressView_starWidth, starWidth)
        starHeight = ta.getDimension(R.styleable.StarProgressView_starHeight, starHeight)
        starSpacing = ta.getDimension(R.styleable.StarProgressView_starSpacing, starSpacing)
        ta.recycle()
    }

    private fun scaleBitmap(bitmap: Bitmap, width: Float, height: Float): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, width.toInt(), height.toInt(), true)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Multiplied by starCount below, this gives the number of filled stars. For example,
        // progress 3.5 out of 5 with 5 stars gives 3.5.
        val filledStars = progress / maxValue

        for (i in 0 until starCount) {
            val leftOffset = i * (starWidth + starSpacing)
            val destRect = RectF(leftOffset, 0f, leftOffset + starWidth, starHeight)

            // 绘制空心星
            canvas.drawBitmap(scaleBitmap(starEmptyBitmap, starWidth, starHeight), null, destRect, null)

            // 绘制实心部分
            val fillWidth = when {
                // With 3.5 filled, stars 0 to 2 get full width, star 3 gets 0.5 × starWidth and
                // star 4 gets 0.
                filledStars * starCount > i + 1 -> starWidth
                filledStars * starCount > i -> (filledStars * starCount - i) * starWidth
                else -> 0f
            }

            // The save and restore around the clip stop one star's clip from narrowing the next
            // star's drawing.
            canvas.save()
            canvas.clipRect(leftOffset, 0f, leftOffset + fillWidth, starHeight)
            canvas.drawBitmap(scaleBitmap(starFullBitmap, starWidth, starHeight), null, destRect, null)
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 5 stars 40 wide with spacing 10 give 5×40 + 4×10 = 240, and toInt truncates
        // any fraction.
        val totalWidth = starCount * starWidth + (starCount - 1) * starSpacing
        setMeasuredDimension(totalWidth.toInt(), starHeight.toInt())
    }

    fun setMaxValue(max: Int) {
        maxValue = max
        invalidate()
    }

    fun setProgress(value: Float) {
        // Progress is clamped against the max in force at call time. With max 0, progress becomes
        // 0 and 0/0 is NaN in onDraw, so no star is filled.
        progress = value.coerceIn(0f, maxValue.toFloat())
        invalidate()
    }

    fun setStarCount(count: Int) {
        starCount = count
        requestLayout()
    }
}
