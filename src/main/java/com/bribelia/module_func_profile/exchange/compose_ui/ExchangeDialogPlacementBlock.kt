/*
 * Placement block run after measuring that asks Measurer2 to place each measurable using the
 * placeables stored in the map its measure pass filled.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ExchangeDialogPlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeables: Map<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeables)
    }
}
