/*
 * Turns a Unit flow into navigation: each emitted value opens the booking success route through
 * TheRouter.
 */
package com.bribelia.module_func_home.book_store_v2.ui.screens

import com.therouter.TheRouter

import kotlinx.coroutines.flow.FlowCollector

object NavigateToSuccessCollector : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        navigateToSuccess(value)
    }

    suspend fun navigateToSuccess(value: Unit) {
        TheRouter.build("/home/book_store_v2_book_success").navigation()
    }
}
