/*
 * Places the children measured by ConstraintMeasurePolicy by delegating to
 * Measurer2.performLayout.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/** 放置策略：将测量结果位置信息应用到布局中 */
internal class ConstraintPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is called as an extension on the placement scope, so the measurer has to
        // be brought into scope with with().
        with(measurer) { scope.performLayout(measurables, placeables) }
    }

}
