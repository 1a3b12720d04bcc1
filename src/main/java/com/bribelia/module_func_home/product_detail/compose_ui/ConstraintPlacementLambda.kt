/*
 * Wraps a Measurer2 layout pass as a placement function: when invoked inside a PlacementScope, it
 * places the held measurables using the shared measurable-to-placeable map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintPlacementLambda(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placementDependencies: MutableMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer2 on PlacementScope, so the measurer must
        // be the receiver.
        with(measurer) {
            scope.performLayout(measurables, placementDependencies)
        }
    }
}
