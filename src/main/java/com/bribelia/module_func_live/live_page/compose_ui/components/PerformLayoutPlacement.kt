/*
 * Wraps Measurer2.performLayout as a placement lambda, so the captured measurables and their
 * placeables are placed when the layout runs its placement step.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class PerformLayoutPlacement(
    private val measurer: Measurer2,
    private val list: List<Measurable>,
    private val map: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) supplies the Measurer2 receiver that performLayout needs alongside the
        // placement scope.
        with(measurer) { scope.performLayout(list, map) }
    }
}
