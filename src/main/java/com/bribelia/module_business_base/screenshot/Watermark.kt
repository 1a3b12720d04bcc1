/*
 * Three Bitmap extensions draw text watermarks and return a new bitmap, leaving the receiver
 * unchanged. Each one copies the receiver into a mutable ARGB_8888 bitmap, wraps it in a Canvas,
 * draws with an anti-aliased Paint and returns the copy. addAdvancedWatermark places a list of
 * configs at positions given as fractions of the image size. addTiledWatermark rotates the whole
 * canvas once and fills it with a staggered grid. addWatermark anchors one text to a corner or to
 * the centre. Every rotation sits between canvas.save and canvas.restore, so later drawing is not
 * rotated.
 */
package com.bribelia.module_business_base.screenshot

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import kotlin.math.hypot

// 批量添加水印
fun Bitmap.addAdvancedWatermark(watermarks: List<WatermarkConfig>): Bitmap {
    // The copy is requested as mutable because a Canvas can only draw into a mutable bitmap.
    val workingBitmap = this.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(workingBitmap)

    watermarks.forEach { config ->
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
            color = config.color
            // Alpha is set after color because setting color also replaces alpha with the colour's
            // own alpha.
            alpha = config.alpha
            textSize = config.textSize
            textAlign = config.textAlign
        }

        val textBounds = Rect().apply {
            paint.getTextBounds(config.text, 0, config.text.length, this)
        }

        // 计算实际位置（相对位置转换为绝对位置）
        val x = width * config.positionX
        val y = height * config.positionY

        // Each watermark gets its own save/restore pair, so one config's rotation never carries
        // over to the next.
        canvas.save()

        // 以目标坐标为中心旋转
        canvas.rotate(config.rotation, x, y)

        // 按对齐方式调整绘制起点
        when (config.textAlign) {
            // drawText treats y as the text baseline, and the Paint's textAlign decides whether x
            // is the left edge, centre or right edge of the text.
            Paint.Align.CENTER -> canvas.drawText(config.text, x, y, paint)
            Paint.Align.RIGHT -> canvas.drawText(config.text, x, y, paint)
            else -> canvas.drawText(config.text, x, y, paint)
        }

        canvas.restore()
    }

    return workingBitmap
}

// 添加平铺水印
fun Bitmap.addTiledWatermark(
    watermarkText: String,
    fontSize: Float = 40f,
    color: Int = Color.WHITE,
    alpha: Int = 64,          // 半透明 (25%)
    rotation: Float = -45f,    // 经典45度角
    spacingX: Float = 150f,    // 水印横向间距
    spacingY: Float = 150f     // 水印纵向间距
): Bitmap {
    // 1. 创建可修改的位图副本
    val workingBitmap = this.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(workingBitmap)

    // 2. 配置画笔参数
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        this.color = color
        this.alpha = alpha
        this.textSize = fontSize
        textAlign = Paint.Align.LEFT
    }

    // 3. 计算文字尺寸（含间距）
    val textBounds = Rect().apply {
        paint.getTextBounds(watermarkText, 0, watermarkText.length, this)
    }
    // The grid step is the measured text size plus the spacing, so 200 px of text with spacingX
    // 150 gives a 350 px column step.
    val textWidth = textBounds.width() + spacingX
    val textHeight = textBounds.height() + spacingY

    // 4. 计算平铺行列数
    val diagonal = hypot(width.toFloat(), height.toFloat())
    // With a diagonal of 2203 and a step of 350, this gives 6 + 2 = 8 columns.
    val columns = (diagonal / textWidth).toInt() + 2
    val rows = (diagonal / textHeight).toInt() + 2

    // 5. 旋转画布后平铺绘制
    canvas.save()
    // Rotates about the bitmap centre for the whole grid, so a single save/restore wraps every
    // tile.
    canvas.rotate(rotation, width / 2f, height / 2f)  // 全局旋转
    // Shifts the diagonal-sized square so that it is centred on the bitmap, for example (1080 -
    // 2203) / 2 ≈ -561 on x.
    canvas.translate((width - diagonal) / 2f, (height - diagonal) / 2f)

    // The inclusive range -1..rows draws rows + 2 lines, which adds one extra line past each edge
    // of the square.
    for (row in -1..rows) {
        for (col in -1..columns) {
            val x = col * textWidth
            // Even columns drop by half a row to stagger the text. Because Kotlin's % keeps the
            // sign, column -1 gives -1 and is not shifted.
            val y = row * textHeight + (if (col % 2 == 0) textHeight/2 else 0f) // 交错排列

            canvas.drawText(watermarkText, x, y, paint)
        }
    }
    canvas.restore()

    return workingBitmap
}

// 添加单个水印
fun Bitmap.addWatermark(
    watermarkText: String,
    position: WatermarkPosition = WatermarkPosition.BOTTOM_RIGHT,
    textSize: Float = 40f,
    color: Int = Color.WHITE,
    alpha: Int = 128,        // 半透明
    rotation: Float = 0f,     // 旋转角度
    margin: Float = 20f       // 边距
): Bitmap {
    // 创建可修改的副本
    val resultBitmap = this.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(resultBitmap)

    // 文字画笔设置
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        this.color = color
        this.alpha = alpha
        this.textSize = textSize
        textAlign = Paint.Align.LEFT
    }

    // 文字边界计算
    val textBounds = Rect()
    paint.getTextBounds(watermarkText, 0, watermarkText.length, textBounds)

    // 计算位置
    val (x, y) = when (position) {
        // y is a baseline, so adding the text height puts the glyph tops about one margin below
        // the top edge.
        WatermarkPosition.TOP_LEFT -> margin to textBounds.height() + margin
        WatermarkPosition.TOP_RIGHT -> width - textBounds.width() - margin to textBounds.height() + margin
        WatermarkPosition.BOTTOM_LEFT -> margin to height - margin
        WatermarkPosition.BOTTOM_RIGHT -> width - textBounds.width() - margin to height - margin
        // For a 1080x1920 bitmap and 200x40 text, this gives x = 440 and baseline y = 980, which
        // centres the text bounds.
        WatermarkPosition.CENTER -> (width - textBounds.width())/2f to (height + textBounds.height())/2f
    }

    // 旋转画布
    canvas.save()
    // The pivot is roughly the centre of the text box: half the width to the right of x, and half
    // the height above the baseline.
    canvas.rotate(
        rotation,
        x + textBounds.width()/2f,
        y - textBounds.height()/2f
    )

    // 绘制文字
    canvas.drawText(watermarkText, x, y, paint)
    canvas.restore()

    return resultBitmap
}
