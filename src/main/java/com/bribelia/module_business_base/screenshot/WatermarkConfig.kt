/*
 * Holds watermark text and position with drawing defaults: size 80, gray, alpha 128 of 255,
 * rotated -45 degrees, left-aligned.
 */
package com.bribelia.module_business_base.screenshot

import android.graphics.Color
import android.graphics.Paint

data class WatermarkConfig(
    val text: String,
    val positionX: Float,
    val positionY: Float,
    val textSize: Float = 80f,
    val color: Int = Color.GRAY,
    val alpha: Int = 128,
    val rotation: Float = -45f,
    val textAlign: Paint.Align = Paint.Align.LEFT
)
