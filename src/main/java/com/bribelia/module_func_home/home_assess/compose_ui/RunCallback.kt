/*
 * Wraps a no-argument callback in a function object that calls it.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

class RunCallback(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
