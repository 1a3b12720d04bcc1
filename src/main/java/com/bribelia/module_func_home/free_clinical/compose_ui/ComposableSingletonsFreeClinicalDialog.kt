/*
 * Keeps one reusable composable lambda that shows FreeClinicalDialog with three empty callbacks.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import androidx.compose.runtime.Composable

object ComposableSingletonsFreeClinicalDialog {
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
    FreeClinicalDialog(
      {},
      {},
      {}
    )
  }
}
