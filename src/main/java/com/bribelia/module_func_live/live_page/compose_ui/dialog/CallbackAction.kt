/*
 * Wraps a no-argument block as a function object that runs it when invoked.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

class CallbackAction(val block: () -> Unit) : () -> Unit {
    fun runCallback() {
        block()
    }

    override fun invoke() {
        runCallback()
    }
}
