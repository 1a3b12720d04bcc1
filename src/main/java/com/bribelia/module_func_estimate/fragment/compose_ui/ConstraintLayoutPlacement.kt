/*
 * Packages a constraint-layout placement step as a function value. When invoked with a placement
 * scope, it passes the stored measurer, measurables and measured placeables to performLayout.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeablesByMeasurables: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeablesByMeasurables)
    }
}
