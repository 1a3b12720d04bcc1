/*
 * Wraps a no-argument callback in a function object that forwards each invoke to it directly.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

class RunCallbackAlt(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
