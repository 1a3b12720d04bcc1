/*
 * Measure policy for the nested constraint layout. It asks the measurer to size and measure all
 * children against the inline constraint set, then reports that size. Placement is left to
 * NestedConstraintLayoutPlacement, which reuses the placeables collected here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

internal class NestedConstraintLayoutMeasurePolicy(
    private val readState: MutableState<Unit>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val writeState: MutableState<Unit>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        var size: IntSize
        // A new map is made for each pass; performMeasure fills it and the placement block
        // receives it.
        val placeables: MutableMap<Measurable, Placeable> = mutableMapOf()
        // Read only to subscribe this measure pass, so a write to the state runs measurement
        // again.
        readState.value
        size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            placeables,
            optimizationLevel
        )
        // Also read only for its subscription.
        writeState.value
        return layout(
            width = size.width,
            height = size.height,
            placementBlock = NestedConstraintLayoutPlacement(measurer, measurables, placeables)
        )
    }
}
