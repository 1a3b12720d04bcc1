/*
 * Returns the placement step for a custom layout. When it is run in a PlacementScope, the measurer
 * places each content measurable using the cache that maps measurables to their placeables.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

//measurer布局
fun CountryCodeItemConstraintPlacement(measurer: Measurer2, contentMeasurables: List<Measurable>, containerStructureCache: Map<Measurable, Placeable>): Placeable.PlacementScope.() -> Unit {
    return placement@{
        with(measurer) {
            performLayout(
                this@placement,
                contentMeasurables,
                containerStructureCache,
            )
        }
    }
}
