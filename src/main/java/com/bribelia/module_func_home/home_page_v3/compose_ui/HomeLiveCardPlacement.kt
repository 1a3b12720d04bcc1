/*
 * Placement step for the live card. When invoked inside a placement scope, it passes the captured
 * measurer, placeables and id-to-placeable mapping to Measurer2.performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class HomeLiveCardPlacement(
    private val measurer: Measurer2,
    private val placeables: List<Placeable>,
    private val mapping: Map<Any?, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, placeables, mapping)
    }
}
