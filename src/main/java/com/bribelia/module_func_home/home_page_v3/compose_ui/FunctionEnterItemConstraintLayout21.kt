/*
 * Places children after a measure pass. It keeps a Measurer2, the measurables and a map from each
 * measurable to its placeable, and when invoked as a placement block it runs performLayout with
 * them in the given PlacementScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class FunctionEnterItemConstraintLayout21(measurer: Measurer2, measurables: List<Measurable>, contraintDsl: Map<Measurable, Placeable>) : Function1<Placeable.PlacementScope,Unit> {

    private val _measurer = measurer
    private val _measurables = measurables
    private val _contraintDsl = contraintDsl

    @Override
    override operator fun invoke(placeIt: androidx.compose.ui.layout.Placeable.PlacementScope){
        // performLayout is called with _measurer as receiver and placeIt as the PlacementScope.
        with(_measurer) { placeIt.performLayout(_measurables, _contraintDsl) } }


}
