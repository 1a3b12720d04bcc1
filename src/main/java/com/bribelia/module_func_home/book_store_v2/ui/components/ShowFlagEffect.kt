/*
 * Builds a suspend coroutine block that sets showPreBookDialog to true when it runs.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

fun showFlagEffect(showPreBookDialog: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    showPreBookDialog.value = true
}
