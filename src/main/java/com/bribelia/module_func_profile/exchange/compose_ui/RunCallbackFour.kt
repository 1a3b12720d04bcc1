/*
 * Wraps a no-argument callback as a function object; invoking it simply runs that callback.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

class RunCallbackFour(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback.invoke()
    }
}
