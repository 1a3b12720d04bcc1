@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * 约束布局的放置回调，交由 Measurer2 完成子项放置
 */
class ConstraintLayoutPlacement(
    private val measurer: Measurer2,
    private val args: List<Any?>,
    private val configuration: MutableMap<Any, Any?>
) : Function1<Placeable.PlacementScope, Unit> {

    /**
     * Placement is delegated to the measurer, with args and configuration passed through
     * unchanged.
     */
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, args, configuration)
    }
}
