/*
 * Wraps a no-argument lambda so that invoking the wrapper simply runs it.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

/**
 * 动作包装器
 */
private class ActionWrapper(private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        action()
    }
}
