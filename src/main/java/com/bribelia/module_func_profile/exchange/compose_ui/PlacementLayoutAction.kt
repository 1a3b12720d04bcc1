/*
 * Holds the placement step of a layout pass as a function object: when it is called with a
 * PlacementScope, it runs the measurer's performLayout on the stored measurables and their
 * placeables map.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

// 布局动作类
internal class PlacementLayoutAction(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val layoutMap: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, layoutMap) }
    }
}
