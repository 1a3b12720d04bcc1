/*
 * Singleton no-argument callback that does nothing when it is invoked.
 */
package com.bribelia.module_func_live.im_page.compose_ui

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
