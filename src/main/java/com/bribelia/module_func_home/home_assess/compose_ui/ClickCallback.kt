/*
 * Wraps a lambda as a click handler that simply forwards to it.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

class ClickCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
