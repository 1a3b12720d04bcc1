@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * 文件：ConstraintPlacementLambda.kt
 * 作用：ConstraintLayout 的放置回调——交给 measurer 执行布局
 */
internal class ConstraintPlacementLambda(
    private val measurer: Measurer2,
    private val list: List<*>,
    private val map: Map<*, *>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        // Layout is done entirely by the measurer; list and map are handed over as received.
        measurer.performLayout(p1, list, map)
    }
}
