/*
 * Sets up a Material Shapes set for the theme: small and medium components get 4dp rounded
 * corners, and large components get square corners.
 */
package com.bribelia.module_widget_banner.demo.theme;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.Shapes;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

public final class ShapeKt {
    /**
     * The arguments are taken in order as small, medium and large. That is why the third, with a
     * 0dp radius, gives large components sharp corners.
     */
    @NotNull
    public static final Shapes shapes = new Shapes(RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(4)), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(0)));

    @NotNull
    public static final Shapes getShapes() {
        return shapes;
    }
}
