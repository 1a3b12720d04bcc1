/*
 * Keeps one reusable composable lambda that shows FreeClinicalFloatButton called with no
 * arguments.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import androidx.compose.runtime.Composable

object ComposableSingletonsFreeClinicalFloatButton {
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
    FreeClinicalFloatButton()
  }
}
