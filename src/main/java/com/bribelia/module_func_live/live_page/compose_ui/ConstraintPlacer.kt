/*
 * Runs the placement step of a constraint layout. When invoked in a Placeable.PlacementScope, it
 * calls the measurer's performLayout extension with the given measurables and their placeables, so
 * measuring must already have filled the placeables map.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacer constructor(

    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: Map<Measurable, Placeable?>

) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, this@ConstraintPlacer.placeables) }
    }

}
