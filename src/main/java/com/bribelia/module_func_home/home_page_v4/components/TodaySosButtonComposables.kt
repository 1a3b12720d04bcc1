/*
 * Renders TodaySosButton with its default arguments, exposed through a private composable lambda
 * getter.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.runtime.Composable

private val todaySosButtonLambda @Composable get() = @Composable { TodaySosButtonContent() }

@Composable
private fun TodaySosButtonContent() {
    TodaySosButton()
}
