/*
 * Adapts placement to a function of Placeable.PlacementScope: when the layout's placement phase
 * calls it, it passes that scope, the stored measurables and the measurable-to-placeable map
 * straight to routine.performLayout.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * 【构建布局】类封装，使用 routine 和 measurables 来定位组合中的可组合项
 */
class ConstraintLayoutPlacement(
    private val routine: Measurer2,
    private val measurables: List<Measurable>,
    private val constraints: Map<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        routine.performLayout(scope, measurables, constraints)
    }
}
