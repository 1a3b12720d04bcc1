package com.bribelia.module_base.util

import android.graphics.Bitmap
import coil3.size.Size
import coil3.transform.Transformation

/**
 * Crops one horizontal band of a long image: band [segmentIndex] of [segmentHeight] px, counted
 * in the image's full height [totalHeight]. The decoded bitmap may be scaled down, so the band is
 * scaled to the bitmap's own height; the last band ends at the bottom edge.
 */
class SegmentCropTransformation(
    private val segmentIndex: Int,
    private val segmentHeight: Int,
    private val totalHeight: Int,
) : Transformation() {

    override val cacheKey: String = "SegmentCrop($segmentIndex,$segmentHeight,$totalHeight)"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        if (totalHeight <= 0 || segmentHeight <= 0) return input
        val scale = input.height.toFloat() / totalHeight
        val top = (segmentIndex * segmentHeight * scale).toInt().coerceIn(0, input.height - 1)
        val segmentCount = (totalHeight / segmentHeight).coerceAtLeast(1)
        val bottom = if (segmentIndex >= segmentCount - 1) input.height
        else ((segmentIndex + 1) * segmentHeight * scale).toInt().coerceIn(top + 1, input.height)
        return Bitmap.createBitmap(input, 0, top, input.width, bottom - top)
    }
}
