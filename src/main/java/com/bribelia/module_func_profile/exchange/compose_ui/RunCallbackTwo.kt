/*
 * Wraps a no-argument callback as a function object that forwards each call to it unchanged.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

class RunCallbackTwo(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
