package com.bribelia.module_business_base.helper

import android.content.Context
import android.graphics.Bitmap

/** A blurred copy of a bitmap: shrunk by the radius and scaled back with filtering. */
object BlurBitmapUtil {
    fun getBlurBitmap(context: Context, bitmap: Bitmap, radius: Float): Bitmap {
        val factor = radius.coerceAtLeast(1f)
        val small = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width / factor).toInt().coerceAtLeast(1),
            (bitmap.height / factor).toInt().coerceAtLeast(1),
            true
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}
