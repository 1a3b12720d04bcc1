/*
 * Holds a no-argument callback and runs it each time invokeAction is called.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

/**
 * 主动调用动作
 */
class InvokeAction(
    private val onClick:()->Unit
) {
    fun invokeAction() {
        onClick()
    }
}
