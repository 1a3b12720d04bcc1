/*
 * Constrains a ConstraintLayout child to its parent's bottom-end corner, 100 dp above the bottom
 * and 16 dp in from the end.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object BottomEndConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        constraints.apply{
            bottom.linkTo(parent.bottom,100.dp)
            end.linkTo(parent.end,16.dp)
        }
    }
}
