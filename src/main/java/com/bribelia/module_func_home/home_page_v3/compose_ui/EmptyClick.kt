/*
 * Stateless shared no-op callback; invoking it does nothing.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

object EmptyClick : () -> Unit {
    override fun invoke() = Unit
}
