/*
 * Each call sets a new ShapeAppearanceModel on the view, replacing whatever shape it had before.
 */
package com.bribelia.module_business_base.helper

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.ShapeAppearanceModel

/** Shapes a ShapeableImageView: rounded corners in dp, or a circle. */
object ShapeImageViewHelper {

    fun buildCornerMode(imageView: ShapeableImageView, cornerDp: Float) {
        // dp is turned into pixels with the display density; for example, 8dp at density 3 gives a
        // 24px radius.
        val radius = cornerDp * imageView.resources.displayMetrics.density
        imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, radius)
            .build()
    }

    fun buildRoundMode(imageView: ShapeableImageView) {
        // The relative size overrides the 0f radius with half the shorter side of the bounds, so a
        // square view becomes a circle.
        imageView.shapeAppearanceModel = ShapeAppearanceModel.builder()
            .setAllCorners(CornerFamily.ROUNDED, 0f)
            .setAllCornerSizes(RelativeCornerSize(0.5f))
            .build()
    }
}
