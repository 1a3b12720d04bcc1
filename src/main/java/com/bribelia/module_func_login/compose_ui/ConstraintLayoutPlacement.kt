/*
 * Holds a measurer, its measurables and a map of placeables, and when invoked with a placement
 * scope passes all three to the measurer's performLayout to place the children.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintLayoutPlacement(
    private val measurer:Measurer2,
    private val measurables: List<Measurable>,
    private val layoutMap: Map<Any, Placeable>
):(Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(
            placementScope,
            measurables,
            layoutMap
        )
    }
}
