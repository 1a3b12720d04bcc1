/*
 * Holds four fixed rounded-corner shapes for book store cards. They are built once in the static
 * initializer and shared through the INSTANCE singleton's getters. Rounded corners use 12 dp and
 * noCornerShape uses 0 dp, so cards can be drawn with the top, the bottom, all or no corners
 * rounded.
 */
package com.bribelia.module_func_home.book_store.component;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.unit.Dp;

import org.jetbrains.annotations.NotNull;

/**
 * Custom shapes for book store cards
 */
@StabilityInferred(parameters = 1)
public final class BookStoreShapes {

    public static final int $stable = 0;

    @NotNull
    public static final BookStoreShapes INSTANCE = new BookStoreShapes();
    @NotNull
    public static final RoundedCornerShape topCornerShape;
    @NotNull
    public static final RoundedCornerShape bottomCornerShape;
    @NotNull
    public static final RoundedCornerShape allCornerShape;
    @NotNull
    public static final RoundedCornerShape noCornerShape;

    static {
        // One 12 dp radius is shared by every rounded corner below, so changing it here changes
        // all three rounded shapes together.
        float s = (float) 12;
        // Default-argument call: mask 12 leaves bottomEnd and bottomStart at their defaults
        topCornerShape = RoundedCornerShapeKt.c(Dp.constructor_impl(s), Dp.constructor_impl(s), 0.0F, 0.0F, 12, null);
        // This value is passed as the fourth argument, bottomStart, while the third argument gives
        // bottomEnd the same 12 dp, so both bottom corners match.
        float bottomStart = Dp.constructor_impl(s);
        // Default-argument call: mask 3 leaves topStart and topEnd at their defaults
        bottomCornerShape = RoundedCornerShapeKt.c(0.0F, 0.0F, Dp.constructor_impl(s), bottomStart, 3, null);
        // The single-radius form applies one size to all four corners; noCornerShape below uses it
        // with 0 dp to get square corners.
        allCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(s));
        noCornerShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(0));
    }

    @NotNull
    public final RoundedCornerShape getTopCornerShape() {
        return topCornerShape;
    }

    @NotNull
    public final RoundedCornerShape getBottomCornerShape() {
        return bottomCornerShape;
    }

    @NotNull
    public final RoundedCornerShape getAllCornerShape() {
        return allCornerShape;
    }

    @NotNull
    public final RoundedCornerShape getNoCornerShape() {
        return noCornerShape;
    }
}
