/*
 * Wraps a no-argument callback so calling the adapter runs that callback.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

/**
 * 功能：回调适配器实现
 */
class CallbackAdapter(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        callback()
    }
}
