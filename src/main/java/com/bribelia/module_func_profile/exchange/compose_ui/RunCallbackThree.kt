/*
 * Wraps a no-argument callback in a function object that calls it once per invoke.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

class RunCallbackThree(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
