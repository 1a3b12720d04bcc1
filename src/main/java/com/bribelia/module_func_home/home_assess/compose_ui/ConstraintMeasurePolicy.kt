/*
 * Delegates measuring a constraint layout's children to a Measurer2, passing the constraints,
 * layout direction, constraint set and optimization level, then reports a layout of the returned
 * size whose placement runs through ConstraintPlacementBlock.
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
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/**
 * Measures and places the child composables
 * according to specified constraints
 */
class ConstraintMeasurePolicy(
    private val content: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val contentForSemantics: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Filled during performMeasure; the same map goes to the placement block, so placement
        // uses these measurements.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Read only to subscribe this measure pass to the state, so writing it triggers a
        // remeasure.
        content.value
        val measureResult = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeables,
            optimizationLevel
        )
        // Read for the same subscription effect.
        contentForSemantics.value
        return layout(
            measureResult.width,
            measureResult.height,
            placementBlock = ConstraintPlacementBlock(measurer, measurables, placeables)
        )
    }
}
