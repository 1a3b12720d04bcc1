/*
 * Measure policy that hands measurement and placement to a Measurer2 working from an inline
 * constraint set. During measure it reads two states so that later writes to them trigger a
 * remeasure. It then calls performMeasure with a fresh placeables map and returns a layout whose
 * placement block, MeasurePlacementLambda, works from the same measurables and map.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ConstraintMeasurePolicy(
    private val remeasureState: MutableState<Unit>,
    private val measurer2: Measurer2,
    private val constraintSetForInlineDsl: ConstraintSetForInlineDsl,
    private val maxApplyCount: Int,
    private val remeasureRequestReceiver: MutableState<Unit>
) : MeasurePolicy {

    @Suppress("INVISIBLE_MEMBER")
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // A new map is made for each pass and shared only between this measure call and its
        // placement block.
        val placeables = mutableMapOf<Measurable, Placeable>()
        // Reading the value inside measure subscribes this layout to the state, so
        // ConstraintContent's writes can cause a remeasure.
        remeasureState.value //get State's

        val measureResult = measurer2.performMeasure(
            constraints,
            layoutDirection,
            constraintSetForInlineDsl,
            measurables,
            placeables,
            maxApplyCount
        )

        remeasureRequestReceiver.value //get State's

        return layout(
            width = measureResult.width,
            height = measureResult.height,
            placementBlock = MeasurePlacementLambda(
                measurer2 = measurer2,
                measurables = measurables,
                placeables = placeables
            )
        )
    }
}
