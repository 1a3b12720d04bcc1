/*
 * Places a composable above the given reference, with its bottom 11 dp over the reference's top
 * and its start edge lined up with the reference's start.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowRefStartConstraints(
    private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(reference.top, margin = 11.dp)
            start.linkTo(reference.start)
        }
    }
}
