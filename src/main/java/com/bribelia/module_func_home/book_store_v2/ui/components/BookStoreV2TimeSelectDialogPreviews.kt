/*
 * Renders the time-select dialog content twice, once with a 09:00-20:00 limit and once with a null
 * limit, each behind an internal lambda.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.runtime.Composable

internal val timeSelectDialogContentLambda: @androidx.compose.runtime.Composable () -> kotlin.Unit = { renderTimeSelectDialogContent() }

@Composable
fun renderTimeSelectDialogContent() {
    BookStoreV2TimeSelectDialogContent(
        timeLimit = "09:00-20:00",
    )
}

internal val emptyTimeSelectDialogLambda: @androidx.compose.runtime.Composable () -> kotlin.Unit = { renderEmptyTimeSelectDialogContent() }

@Composable
fun renderEmptyTimeSelectDialogContent() {
    // A null timeLimit drives the content's no-limit case.
    BookStoreV2TimeSelectDialogContent(
        timeLimit = null,
    )
}
