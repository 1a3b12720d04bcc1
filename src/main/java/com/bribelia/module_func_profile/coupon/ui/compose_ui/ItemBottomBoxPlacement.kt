/*
 * Wraps a Measurer2 as a placement lambda: invoking it with a placement scope passes the stored
 * measurables and their measured placeables to performLayout.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ItemBottomBoxPlacement(
	private val measurer: Measurer2,
	private val measurables: List<Measurable>,
	private val measureResults: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
	override fun invoke(placementScope: Placeable.PlacementScope) {
		measurer.performLayout(
			placementScope,
			measurables,
			measureResults
		)
	}
}
