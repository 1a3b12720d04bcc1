/*
 * Keeps two reusable RowScope composable lambdas, each drawing one fixed text label: one at 14sp
 * and one at 18sp. Each is built once and shared by every caller that uses it.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object ComposableSingletonsFreeMedicalApplySuccessPage {
  internal val `lambda-1`: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "去添加", fontSize = 14.sp)
  }

  internal val `lambda-3`: @Composable RowScope.() -> Unit = @Composable {
    Text(text = "查看义诊预约", fontSize = 18.sp)
  }
}
