/*
 * Constrains an element to sit below another reference and span the parent's full width down to
 * its bottom edge. Both sizes use fillToConstraints, so they come from the four links rather than
 * from the content.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** Fills the space between [reference]'s bottom and the parent's remaining edges. */
class ConstrainFillBelowReference(
  private val reference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
  override fun invoke(scope: ConstrainScope) {
    // Because the top follows the reference's bottom, the filled height shrinks as that reference
    // grows.
    scope.top.linkTo(reference.bottom)
    scope.start.linkTo(scope.parent.start)
    scope.end.linkTo(scope.parent.end)
    scope.bottom.linkTo(scope.parent.bottom)
    scope.height = Dimension.fillToConstraints
    scope.width =
        Dimension.fillToConstraints
  }
}
