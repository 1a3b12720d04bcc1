/*
 * Defines the app's Material 3 corner shapes. One `Shapes` set feeds the theme, and a flat list of
 * extension properties gives fixed-radius shapes by name. Each getter builds a new
 * `RoundedCornerShape` on every read and ignores its receiver, so any `Shapes` instance returns
 * the same shape.
 */
package com.eltetec.module_theme_mental

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The positional arguments fill `Shapes` in order: extraSmall 4dp, small 8dp, medium 12dp, large
 * 16dp and extraLarge 28dp.
 */
val defaultShape = Shapes(
    RoundedCornerShape(4.dp),
    RoundedCornerShape(8.dp),
    RoundedCornerShape(12.dp),
    RoundedCornerShape(16.dp),
    RoundedCornerShape(28.dp)
)


/**
 * The four-value form runs topStart, topEnd, bottomEnd, bottomStart, so this rounds only the
 * bottom-end corner by 8dp.
 */
val Shapes.shape0_0_8_0 : Shape
get() = RoundedCornerShape(0.dp, 0.dp, 8.dp, 0.dp)

val Shapes.shape0_8_0_0 : Shape
get() = RoundedCornerShape(0.dp, 8.dp, 0.dp, 0.dp)

val Shapes.shape10 : Shape
get() = RoundedCornerShape(10.dp)

val Shapes.shape11 : Shape
get() = RoundedCornerShape(11.dp)

val Shapes.shape12 : Shape
get() = RoundedCornerShape(12.dp)

val Shapes.shape12_12_0_0 : Shape
get() = RoundedCornerShape(12.dp, 12.dp, 0.dp, 0.dp)

val Shapes.shape13 : Shape
get() = RoundedCornerShape(13.dp)

val Shapes.shape14 : Shape
get() = RoundedCornerShape(14.dp)

val Shapes.shape15 : Shape
get() = RoundedCornerShape(15.dp)

val Shapes.shape16 : Shape
get() = RoundedCornerShape(16.dp)

val Shapes.shape18 : Shape
get() = RoundedCornerShape(18.dp)

val Shapes.shape19 : Shape
get() = RoundedCornerShape(19.dp)

val Shapes.shape2 : Shape
get() = RoundedCornerShape(2.dp)

val Shapes.shape20 : Shape
get() = RoundedCornerShape(20.dp)

/**
 * A radius far above usual component heights makes a capsule once Compose scales down the
 * overlapping corners.
 */
val Shapes.shape200 : Shape
get() = RoundedCornerShape(200.dp)

val Shapes.shape22 : Shape
get() = RoundedCornerShape(22.dp)

val Shapes.shape28 : Shape
get() = RoundedCornerShape(28.dp)

val Shapes.shape3 : Shape
get() = RoundedCornerShape(3.dp)

val Shapes.shape31 : Shape
get() = RoundedCornerShape(31.dp)

val Shapes.shape36 : Shape
get() = RoundedCornerShape(36.dp)

val Shapes.shape4 : Shape
get() = RoundedCornerShape(4.dp)

val Shapes.shape40 : Shape
get() = RoundedCornerShape(40.dp)

val Shapes.shape45 : Shape
get() = RoundedCornerShape(45.dp)

val Shapes.shape4_0_0_4 : Shape
get() = RoundedCornerShape(4.dp, 0.dp, 0.dp, 4.dp)

val Shapes.shape50 : Shape
get() = RoundedCornerShape(50.dp)

val Shapes.shape6 : Shape
get() = RoundedCornerShape(6.dp)

val Shapes.shape8 : Shape
get() = RoundedCornerShape(8.dp)

val Shapes.shape8_0_8_8 : Shape
get() = RoundedCornerShape(8.dp, 0.dp, 8.dp, 8.dp)

val Shapes.shape8_8_8_0 : Shape
get() = RoundedCornerShape(8.dp, 8.dp, 8.dp, 0.dp)

val Shapes.shape99 : Shape
get() = RoundedCornerShape(99.dp)

/**
 * Rounds only the start-side corners, so the left edge is round in left-to-right layouts and the
 * right edge in right-to-left.
 */
val Shapes.shape99_0_0_99 : Shape
get() = RoundedCornerShape(99.dp, 0.dp, 0.dp, 99.dp)
