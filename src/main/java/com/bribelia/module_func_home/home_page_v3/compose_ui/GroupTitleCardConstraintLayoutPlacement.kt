/*
 * Returns a placement lambda that, given a Placeable.PlacementScope, has measurer performLayout on
 * measuablesList using the measured placeables in the constraintSet map; nothing is placed until
 * the lambda is invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal fun GroupTitleCardConstraintLayoutPlacement(
    measurer: Measurer2,
    measuablesList: List<Measurable>,
    constraintSet: MutableMap<Measurable, Placeable>,
): (Placeable.PlacementScope) -> Unit = { it ->
    measurer.performLayout(it, measuablesList, constraintSet)
}
