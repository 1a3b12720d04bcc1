/*
 * Measure policy that hands a constraint layout's measuring to Measurer2 and its placing to
 * ExchangeDialogPlacementBlock. Each pass makes a fresh placeable map that performMeasure fills,
 * and the same map and measurables go to the placement block, so measuring must come first.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

private class ExchangeDialogMeasurePolicy(
    private val state: MutableState<*>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val layoutMode: Int,
    private val dependencyState: MutableState<*>
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeables = mutableMapOf<Measurable, Placeable>()
        // The value is unused; reading it during measure makes this layout depend on the state, so
        // a change triggers a new measure pass.
        state.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            placeables,
            layoutMode
        )
        // Read after measuring, again only to record a dependency on this state.
        dependencyState.value
        return layout(size.width, size.height, placementBlock = ExchangeDialogPlacementBlock(measurer, measurables, placeables))
    }
}
