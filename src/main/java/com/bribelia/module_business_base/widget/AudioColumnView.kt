/*
 * Draws three white rounded vertical bars whose heights jump randomly, like an audio level meter.
 * onMeasure splits the width into seven equal slots and sets the range for the random values from
 * the height. onDraw places the bars in slots 1, 3 and 5. While animating is true, each draw
 * launches a main-thread coroutine that waits 350 ms, picks new heights and calls invalidate,
 * which runs onDraw again, so the loop keeps itself going. start() and stop() only flip the flag
 * and redraw.
 */
package com.bribelia.module_business_base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 类描述：音频动画控件
 */
class AudioColumnView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    /* 控件的宽高 */
    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    /* 每一个竖条的宽度，总宽按3个竖条和4个间距均分 */
    private var columnWidth: Double = 0.0

    /* 每一个竖条的最大高度 */
    private var maxBarHeight: Int = 0

    /**
     * Each value is drawn from [0, maxBarHeight) and becomes the bar's top after multiplying by 5,
     * so a bigger value gives a shorter bar; e.g. viewHeight 100 and value 4 give a bar from y 20
     * to y 90.
     */
    private var barHeightLeft: Int = 0
    private var barHeightMiddle: Int = 0
    private var barHeightRight: Int = 0
    private val barCount = 3

    private var paint = Paint()

    /* 控制语音动画 */
    private var animating: Boolean = true

    /* 计算每个竖条的位置 */
    private var barRectLeft = RectF()
    private var barRectMiddle = RectF()
    private var barRectRight = RectF()

    private var random: Random? = null

    init {
        //私有方法初始化
        initState()
    }

    /**
     * 初始化参数和画笔
     */
    private fun initState() {
        //创建随机对象
        random = Random()
        //设置画笔颜色
        paint.color = Color.WHITE
        //设置风格为实线
        paint.style = Paint.Style.FILL
    }

    /**
     * 开始绘制
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Each draw schedules exactly one next update. Once animating is false, no further update
        // is scheduled and the bars keep their last heights.
        if (animating) {
            GlobalScope.launch(Dispatchers.Main) {
                /* 每 350ms 切换一次竖条的高度 */
                delay(350L)
                // Random.nextInt(bound) throws unless bound is positive, so the view must be at
                // least 5 pixels tall before drawing while animating.
                random?.run {
                    barHeightLeft = nextInt(maxBarHeight)
                    barHeightMiddle = nextInt(maxBarHeight)
                    barHeightRight = nextInt(maxBarHeight)
                    invalidate()
                }
            }
        }
        /*
            RectF 用四个浮点型数据表示 left、top、right、bottom，屏幕左上角是（0，0）。
            每个竖条宽 columnWidth，竖条之间间隔一个 columnWidth，
            top 由随机高度决定，bottom 为 viewHeight 的 0.9 倍。
         */
        barRectLeft.set(
            columnWidth.toFloat(), (barHeightLeft * 5).toFloat(),
            (columnWidth * 2).toFloat(), (viewHeight * 0.9).toFloat()
        )
        barRectMiddle.set(
            (columnWidth * 3).toFloat(), (barHeightMiddle * 5).toFloat(),
            (columnWidth * 4).toFloat(), (viewHeight * 0.9).toFloat()
        )
        barRectRight.set(
            (columnWidth * 5).toFloat(), (barHeightRight * 5).toFloat(),
            (columnWidth * 6).toFloat(), (viewHeight * 0.9).toFloat()
        )
        // Using half the bar width as the corner radius gives each bar fully rounded ends.
        canvas.drawRoundRect(barRectLeft, barRectLeft.width() * 0.5f, barRectLeft.width() * 0.5f, paint)
        canvas.drawRoundRect(
            barRectMiddle,
            barRectMiddle.width() * 0.5f,
            barRectMiddle.width() * 0.5f,
            paint
        )
        canvas.drawRoundRect(barRectRight, barRectRight.width() * 0.5f, barRectRight.width() * 0.5f, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //MeasureSpec对象是系统传递过来的高宽的封装。
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        // 总宽分为 竖条数*2+1 份，竖条和间距各占1份
        columnWidth = (viewWidth / (barCount * 2 + 1)).toDouble()
        // Dividing by 5 here matches the *5 in onDraw, so a top computed from a random value stays
        // within viewHeight.
        maxBarHeight = (viewHeight / 5)

    }

    /**
     * 开启动画
     */
    fun start() {
        animating = true
        invalidate()
    }

    /**
     * 停止动画
     */
    fun stop() {
        // An update already scheduled still fires once and changes the heights. The draw it
        // triggers then sees the flag is false and schedules nothing more.
        animating = false
        invalidate()
    }
}
