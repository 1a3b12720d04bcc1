/*
 * Keeps one reusable RowScope composable lambda that draws a fixed 18sp text label, so it can fill
 * a Material3 Button's content slot.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object ComposableSingletonsFreeMedicalApplyFailPage {
  internal val `lambda-1`: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "提交", fontSize = 18.sp)
  }
}
