/*
 * Defines one composable lambda with an empty body, so it draws nothing.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.runtime.Composable

val fixedTabLayoutLambda: @Composable () -> Unit = {
}
