/*
 * Measures the constraint layout's children with Measurer2 against the inline DSL constraint set,
 * reports the measured size, and hands placement to ConstraintPlacement, which reuses the same
 * measurer and placeables.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2

/** 测量策略：按约束集测量子元素并交由 [ConstraintPlacement] 放置 */
internal class ConstraintMeasurePolicy(
    private val stateBefore: MutableState<Any?>,
    private val measurer: Measurer2,
    private val dsl: ConstraintSetForInlineDsl,
    private val measureId: Int,
    private val stateAfter: MutableState<Any?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Starts empty and is filled by performMeasure; the same map goes to placement, so
        // positions come from this pass.
        val placeables = LinkedHashMap<Measurable, Placeable>()

        // 读取状态以注册依赖
        stateBefore.value

        // The returned size becomes the layout's width and height; measureId is passed through
        // unchanged.
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            dsl,
            measurables,
            placeables,
            measureId
        )

        // 读取状态以注册依赖
        stateAfter.value

        return layout(
            width = size.width,
            height = size.height,
            placementBlock = ConstraintPlacement(measurer, measurables, placeables)
        )
    }
}
