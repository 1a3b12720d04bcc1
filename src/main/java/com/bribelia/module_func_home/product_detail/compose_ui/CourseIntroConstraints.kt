/*
 * Pins a constrained element 100dp above the parent's bottom and 16dp inside its end.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

fun ConstrainScope.constrainBottomEnd() {
    bottom.linkTo(parent.bottom, 100.dp)
    end.linkTo(parent.end, 16.dp)
}
