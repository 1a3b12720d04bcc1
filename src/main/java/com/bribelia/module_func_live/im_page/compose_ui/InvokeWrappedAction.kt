/*
 * Function object that forwards each call unchanged to the action it wraps.
 */
package com.bribelia.module_func_live.im_page.compose_ui

class InvokeWrappedAction(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        action.invoke()
    }
}
