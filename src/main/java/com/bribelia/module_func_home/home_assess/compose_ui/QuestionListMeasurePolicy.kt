/*
 * Measures and places a ConstraintLayout's children through a Measurer2: performMeasure fills a
 * placeable map and returns the container size, then performLayout places the children from that
 * same map inside the layout block, so measuring must come before layout.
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

internal class QuestionListMeasurePolicy(
    private val sourceState: MutableState<*>,
    private val measurer: Measurer2,
    private val constraintSetForDsl: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val layoutState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        // The value is discarded; reading it inside measure makes Compose rerun this measurement
        // when that state changes.
        sourceState.value

        val containerSize = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSetForDsl,
            measurables,
            placeableMap,
            optimizationLevel
        )

        // Read for the same reason, so a change to this state also triggers remeasurement.
        layoutState.value
        return layout(containerSize.width, containerSize.height) {
            measurer.performLayout(this, measurables, placeableMap)
        }
    }
}
