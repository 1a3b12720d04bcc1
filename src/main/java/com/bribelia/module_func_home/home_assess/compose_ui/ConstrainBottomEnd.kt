package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/** Places the element near the parent's bottom end corner. */
object ConstrainBottomEnd : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    // The 160.dp bottom margin lifts it well above the parent's bottom edge.
    scope.bottom.linkTo(scope.parent.bottom, 160.dp)
    scope.end.linkTo(scope.parent.end, 16.dp)
  }
}
