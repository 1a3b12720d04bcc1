/*
 * A reusable constraint block for a ConstraintLayout child: it places the child 10dp below the
 * given reference and stretches it down to the parent's bottom.
 */
package com.bribelia.module_func_login.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class CountryCodeConstraints(
    iconRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    private val reference = iconRef

    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            anchor = reference.bottom,
            margin = 10.dp
        )
        // Linking both the top and the bottom gives a vertical span that fillToConstraints can
        // fill.
        scope.bottom.linkTo(anchor = scope.parent.bottom)
        scope.height = Dimension.fillToConstraints // 确保高度能够填充到底部
    }
}
