/*
 * Wraps one placement pass as a function object: when invoked with a placement scope, it passes
 * that scope, the measurables and their measured placeables to mMeasurer.performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintPlacement(
    private val mMeasurer: Measurer2,
    private val measurables: List<Measurable>,
    private val constraints: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        mMeasurer.performLayout(scope, measurables, constraints)
    }
}
