/*
 * Placement block for a custom layout: when invoked with a placement scope, it has the Measurer2
 * place the measurables using the placeables already measured in placeableMap.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(it: Placeable.PlacementScope) {
        with(measurer) { it.performLayout(measurables, placeableMap) }
    }
}
