/*
 * Provides two composable lambdas through private getters. One renders TodaySloganHeader with its
 * default arguments. The other renders nothing, so the header can be set against an empty slot.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.runtime.Composable

private val sloganHeaderLambda @Composable get() = @Composable { TodaySloganHeaderContent() }

private val emptySloganHeaderLambda @Composable get() = @Composable { emptySloganHeaderContent() }

@Composable
private fun TodaySloganHeaderContent() {
    TodaySloganHeader()
}

@Composable
private fun emptySloganHeaderContent() {
    /* 空壳，无任何内容 */
}
