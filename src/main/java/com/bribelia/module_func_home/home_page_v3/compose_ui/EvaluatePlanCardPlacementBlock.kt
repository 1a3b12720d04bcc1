/*
 * Placement step for the card's constraint layout, passing the measured children and their
 * placeables to Measurer2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class EvaluatePlanCardPlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer2 on PlacementScope, so it can only be
        // called inside with(measurer).
        with(measurer) {
            placementScope.performLayout(measurables, placeableMap)
        }
    }
}
