/*
 * Wraps a measurer's layout step as a placement function: invoke passes the placement scope,
 * stored placeables and measured-height map to performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class SolutionHeaderConstraintLayout2_1(

    private val `$measurer`: Measurer2,
    private val `$measurables`: List<Placeable>,

    private val `$contentMeasuredHeight`: Map<*, *>,
) : Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(`$this$layout`: Placeable.PlacementScope) {
        `$measurer`.performLayout(`$this$layout`, `$measurables`, `$contentMeasuredHeight`)
    }
}
