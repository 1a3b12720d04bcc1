/*
 * Singleton Boolean callback that discards its argument and does nothing.
 */
package com.bribelia.module_func_live.im_page.compose_ui

object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
