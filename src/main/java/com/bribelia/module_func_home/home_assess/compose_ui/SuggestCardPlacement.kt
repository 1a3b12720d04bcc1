/*
 * Placement block that, when run in a placement scope, asks the given Measurer2 to position the
 * measured items, passing the id map along unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class SuggestCardPlacement(
    private val measurer: Measurer2,
    private val items: List<*>,
    private val idMap: Map<*, *>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        this.measurer.performLayout(
            scope,
            this.items,
            this.idMap
        )
    }
}
