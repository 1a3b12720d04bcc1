/*
 * Wraps a callback in its own function object; invoking it only calls the wrapped callback.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

class ForwardAction(
    private val callback: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        this.callback()
    }
}
