/*
 * Adapts a stored no-argument action into a callable object that runs it when invoked.
 */
package com.bribelia.module_func_login.compose_ui

class ActionRunner(
    private val action: () -> Unit
):() -> Unit {
    override fun invoke(){
        run()
    }

    private fun run(){
        action.invoke()
    }
}
