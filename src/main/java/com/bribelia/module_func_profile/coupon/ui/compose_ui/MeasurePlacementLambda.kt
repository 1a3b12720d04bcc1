/*
 * Placement block for the layout that ConstraintMeasurePolicy returns: when placement runs, it
 * passes the scope, the measurables and the placeables map from the same measure pass to
 * measurer2.performLayout.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

private class MeasurePlacementLambda(
    private val measurer2: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer2.performLayout(
            placementScope,
            measurables,
            placeables
        )
    }
}
