/*
 * Holds a measurer, its measurables and override placeables, and when called with a placement
 * scope hands them to the measurer's performLayout to place the children.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ChatItemTypeForWxCardReceivePlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val overrides: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables, overrides) }
    }
}
