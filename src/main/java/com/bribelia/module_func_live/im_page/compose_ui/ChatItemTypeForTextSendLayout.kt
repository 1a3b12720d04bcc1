/*
 * Placement block for a custom layout. When Compose runs the placement step, it hands the given
 * measurables and their already-measured placeables to Measurer2.performLayout, which positions
 * them.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ChatItemTypeForTextSendLayout(private val measurer: Measurer2, private val measurables: List<Measurable>, private val placeableMap: MutableMap<Measurable, Placeable>): (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(
                measurables,
                placeableMap
            )
        }
    }
}
