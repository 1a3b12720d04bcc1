/*
 * Wraps the placement step of a constraint layout as a function object; when invoked with a
 * placement scope it passes the stored measurables and their placeables to the measurer, which
 * positions them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class SolutionDetailCardLayoutPlacement(
    private val measurer: Measurer2,
    private val placeables: List<Measurable>,
    private val map: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, placeables, map)
    }
}
