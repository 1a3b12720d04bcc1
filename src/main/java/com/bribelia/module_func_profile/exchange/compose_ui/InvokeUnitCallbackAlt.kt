/*
 * Function-object wrapper that passes each invoke call straight on to the given callback.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

class InvokeUnitCallbackAlt(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
