/*
 * Serves as the placement step for a received text row. Invoking it with a placement scope runs
 * the measurer's performLayout over the measurables and their placeables, inside the measurer's
 * receiver scope.
 */
package com.bribelia.module_func_live.im_page.compose_ui

class ChatItemTypeForTextReceiveLayoutPlacement(
    private val measurer: androidx.constraintlayout.compose.Measurer2,
    private val measurables: kotlin.collections.List<androidx.compose.ui.layout.Measurable>,
    private val placeableMap: kotlin.collections.MutableMap<androidx.compose.ui.layout.Measurable, androidx.compose.ui.layout.Placeable>
) : kotlin.jvm.functions.Function1<androidx.compose.ui.layout.Placeable.PlacementScope, kotlin.Unit> {
  public override fun invoke(scope: androidx.compose.ui.layout.Placeable.PlacementScope): kotlin.Unit {
    with(measurer) { scope.performLayout(measurables, placeableMap) }
  }
}
