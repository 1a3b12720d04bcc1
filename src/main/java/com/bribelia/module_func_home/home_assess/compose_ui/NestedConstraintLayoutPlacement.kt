/*
 * Placement step for NestedConstraintLayoutMeasurePolicy. It positions children through the
 * measurer using the same measurables list and placeables map built during measure, so it must run
 * only after that measure has completed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class NestedConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(innerScope: Placeable.PlacementScope) {
        measurer.performLayout(innerScope, measurables, placeables)
    }
}
