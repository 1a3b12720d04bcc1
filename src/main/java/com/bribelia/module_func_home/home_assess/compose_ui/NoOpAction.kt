/*
 * A shared object implementing () -> Unit whose invoke does nothing.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

/** 无操作 Action。 */
internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
