/*
 * Wraps a no-argument callback as a function object that calls it unchanged on each invoke.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

class RunCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
