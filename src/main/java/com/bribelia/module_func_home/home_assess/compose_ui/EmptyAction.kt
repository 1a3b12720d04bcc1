/*
 * Do-nothing no-argument callback, kept as a single shared object.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

object EmptyAction : () -> Unit {
    override fun invoke() = Unit

}
