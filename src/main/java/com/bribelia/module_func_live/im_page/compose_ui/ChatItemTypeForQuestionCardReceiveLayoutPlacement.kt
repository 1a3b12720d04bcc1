/*
 * Acts as the placement lambda for a constraint layout. When invoked with a placement scope, it
 * passes the measurables and their measured placeables to the measurer's performLayout.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ChatItemTypeForQuestionCardReceiveLayoutPlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) { with(measurer) { scope.performLayout(measurables, placeableMap) } }
}
