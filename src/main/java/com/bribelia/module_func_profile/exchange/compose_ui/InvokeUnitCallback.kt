/*
 * Wraps a no-argument callback as a function object that forwards each invocation to it.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

class InvokeUnitCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
