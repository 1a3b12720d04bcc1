/*
 * Puts a composable 12 dp below the given reference and centers it horizontally in the parent;
 * with no width set, it keeps its own measured width.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowRefSideConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(reference.bottom, margin = 12.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
